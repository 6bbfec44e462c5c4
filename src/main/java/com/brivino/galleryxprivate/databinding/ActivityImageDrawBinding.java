/*
 * Maps the activity_image_draw layout onto a holder of eighteen typed child views under a
 * RelativeLayout root: thirteen image views, three LinearLayouts, one inner RelativeLayout and one
 * SeekBar. inflate produces the view tree and passes it to bind. bind checks each ID in a fixed
 * order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent view. Nothing here sets
 * listeners, values or other state; the fields only reference views of the inflated tree.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ActivityImageDrawBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout because bind casts the root to it. getRoot returns it with that
   * narrower type, which the ViewBinding interface allows as a covariant return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView brush;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final ImageView circleFill;

  @NonNull
  public final ImageView color;

  @NonNull
  public final ImageView erase;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final ImageView reset;

  /**
   * The only SeekBar in the holder; nothing here sets its range or listener.
   */
  @NonNull
  public final SeekBar seek;

  @NonNull
  public final LinearLayout seekLay;

  @NonNull
  public final ImageView square;

  @NonNull
  public final ImageView squareFill;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final LinearLayout urrBg;

  /**
   * Takes all eighteen views in the order bind finds them, so bind can pass its locals straight
   * through.
   */
  private ActivityImageDrawBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout bottomLay, @NonNull ImageView brush, @NonNull ImageView circle,
      @NonNull ImageView circleFill, @NonNull ImageView color, @NonNull ImageView erase,
      @NonNull ImageView img, @NonNull ImageView line, @NonNull RelativeLayout mainLay,
      @NonNull ImageView redo, @NonNull ImageView reset, @NonNull SeekBar seek,
      @NonNull LinearLayout seekLay, @NonNull ImageView square, @NonNull ImageView squareFill,
      @NonNull ImageView undo, @NonNull LinearLayout urrBg) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bottomLay = bottomLay;
    this.brush = brush;
    this.circle = circle;
    this.circleFill = circleFill;
    this.color = color;
    this.erase = erase;
    this.img = img;
    this.line = line;
    this.mainLay = mainLay;
    this.redo = redo;
    this.reset = reset;
    this.seek = seek;
    this.seekLay = seekLay;
    this.square = square;
    this.squareFill = squareFill;
    this.undo = undo;
    this.urrBg = urrBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left detached and without container layout params.
   */
  @NonNull
  public static ActivityImageDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false in the inflater call. If attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityImageDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns null when rootView has no descendant with the ID, and that result
   * breaks to the shared error path. The checks run one after another, so if both undo and urr_bg
   * are missing, the error names undo, because it is checked first.
   */
  @NonNull
  public static ActivityImageDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.brush;
      ImageView brush = ViewBindings.findChildViewById(rootView, id);
      if (brush == null) {
        break missingId;
      }

      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circle_fill;
      ImageView circleFill = ViewBindings.findChildViewById(rootView, id);
      if (circleFill == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.erase;
      ImageView erase = ViewBindings.findChildViewById(rootView, id);
      if (erase == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainLay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seek_lay;
      LinearLayout seekLay = ViewBindings.findChildViewById(rootView, id);
      if (seekLay == null) {
        break missingId;
      }

      id = R.id.square;
      ImageView square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_fill;
      ImageView squareFill = ViewBindings.findChildViewById(rootView, id);
      if (squareFill == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = R.id.urr_bg;
      LinearLayout urrBg = ViewBindings.findChildViewById(rootView, id);
      if (urrBg == null) {
        break missingId;
      }

      // Reached once all eighteen lookups are non-null; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new ActivityImageDrawBinding((RelativeLayout) rootView, arrow, bottomLay, brush,
          circle, circleFill, color, erase, img, line, mainLay, redo, reset, seek, seekLay, square,
          squareFill, undo, urrBg);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels apart from variables. id holds the value stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
