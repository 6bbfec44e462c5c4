/*
 * Holds typed references to the widgets of the activity_blur layout, so callers reach each one
 * through a final field instead of looking it up again. Instances come only from the static
 * methods: inflate builds the layout and passes its root to bind, and bind can also wrap a tree
 * that is already inflated. bind resolves all twenty-nine required child ids in a fixed order. It
 * then either hands every view to the private constructor or throws with the resource name of the
 * first id it could not find. After construction the object keeps no state beyond these
 * references.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.stickerview.BrushView;
import com.brivino.galleryxprivate.stickerview.TouchImageView;

public final class ActivityBlurBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to LinearLayout before storing it
   * here, so the layout's root element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView blurSeekbarIcon;

  @NonNull
  public final TextView blurText;

  @NonNull
  public final LinearLayout blurView;

  @NonNull
  public final SeekBar blurrinessSeekBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final ImageView colorBtn;

  /**
   * Declared as the project's TouchImageView, so the view carrying id drawingImageView must be
   * that class or a subclass. Any other class makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final ImageView fitBtn;

  @NonNull
  public final ImageView grayBtn;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout imageViewContainer;

  /**
   * Same rule with BrushView: the view with id magnifyingView must be of that type for bind to
   * succeed.
   */
  @NonNull
  public final BrushView magnifyingView;

  @NonNull
  public final LinearLayout mainLayOut;

  @NonNull
  public final SeekBar offsetBar;

  @NonNull
  public final ImageView offsetBtn;

  @NonNull
  public final ImageView offsetDemo;

  @NonNull
  public final LinearLayout offsetLayout;

  @NonNull
  public final ImageView offsetSeekbarIcon;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView resetBtn;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ImageView seekbarWidthIcon;

  @NonNull
  public final ImageView undoBtn;

  @NonNull
  public final RelativeLayout widthLayout;

  @NonNull
  public final SeekBar widthSeekBar;

  @NonNull
  public final LinearLayout widthcontainer;

  @NonNull
  public final ImageView zoomBtn;

  private ActivityBlurBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView blurSeekbarIcon, @NonNull TextView blurText,
      @NonNull LinearLayout blurView, @NonNull SeekBar blurrinessSeekBar,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout bottomLay,
      @NonNull ImageView colorBtn, @NonNull TouchImageView drawingImageView,
      @NonNull ImageView fitBtn, @NonNull ImageView grayBtn, @NonNull LinearLayout header,
      @NonNull RelativeLayout imageViewContainer, @NonNull BrushView magnifyingView,
      @NonNull LinearLayout mainLayOut, @NonNull SeekBar offsetBar, @NonNull ImageView offsetBtn,
      @NonNull ImageView offsetDemo, @NonNull LinearLayout offsetLayout,
      @NonNull ImageView offsetSeekbarIcon, @NonNull ImageView preview, @NonNull ImageView resetBtn,
      @NonNull ImageView saveBtn, @NonNull ImageView seekbarWidthIcon, @NonNull ImageView undoBtn,
      @NonNull RelativeLayout widthLayout, @NonNull SeekBar widthSeekBar,
      @NonNull LinearLayout widthcontainer, @NonNull ImageView zoomBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.blurSeekbarIcon = blurSeekbarIcon;
    this.blurText = blurText;
    this.blurView = blurView;
    this.blurrinessSeekBar = blurrinessSeekBar;
    this.bottomBar = bottomBar;
    this.bottomLay = bottomLay;
    this.colorBtn = colorBtn;
    this.drawingImageView = drawingImageView;
    this.fitBtn = fitBtn;
    this.grayBtn = grayBtn;
    this.header = header;
    this.imageViewContainer = imageViewContainer;
    this.magnifyingView = magnifyingView;
    this.mainLayOut = mainLayOut;
    this.offsetBar = offsetBar;
    this.offsetBtn = offsetBtn;
    this.offsetDemo = offsetDemo;
    this.offsetLayout = offsetLayout;
    this.offsetSeekbarIcon = offsetSeekbarIcon;
    this.preview = preview;
    this.resetBtn = resetBtn;
    this.saveBtn = saveBtn;
    this.seekbarWidthIcon = seekbarWidthIcon;
    this.undoBtn = undoBtn;
    this.widthLayout = widthLayout;
    this.widthSeekBar = widthSeekBar;
    this.widthcontainer = widthcontainer;
    this.zoomBtn = zoomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, so the whole tree can be attached or shown
    // through this one view.
    return rootView;
  }

  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from and the
    // root's layout_ attributes are ignored. Use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent, if
    // given, still supplies layout params, and the inflater returns the new root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_blur, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlurBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a search returns null the labeled break
    // leaves id holding exactly that id. The checks stop at the first gap, and ids later in the
    // order are not searched. The declared type of each local also fixes the class required: a
    // view with the right id but the wrong class throws ClassCastException instead of reaching the
    // missing-view path.
    missingId: {
      id = R.id.backBtn;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blur_seekbar_icon;
      ImageView blurSeekbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekbarIcon == null) {
        // Example: if backBtn is found but no view has id blur_seekbar_icon, id already holds that
        // id, the search returns null, the break fires, and the message ends in
        // id/blur_seekbar_icon.
        break missingId;
      }

      id = R.id.blur_text;
      TextView blurText = ViewBindings.findChildViewById(rootView, id);
      if (blurText == null) {
        break missingId;
      }

      id = R.id.blur_view;
      LinearLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurrinessSeekBar;
      SeekBar blurrinessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blurrinessSeekBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.colorBtn;
      ImageView colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.fitBtn;
      ImageView fitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fitBtn == null) {
        break missingId;
      }

      id = R.id.grayBtn;
      ImageView grayBtn = ViewBindings.findChildViewById(rootView, id);
      if (grayBtn == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      RelativeLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.magnifyingView;
      BrushView magnifyingView = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingView == null) {
        break missingId;
      }

      id = R.id.mainLayOut;
      LinearLayout mainLayOut = ViewBindings.findChildViewById(rootView, id);
      if (mainLayOut == null) {
        break missingId;
      }

      id = R.id.offsetBar;
      SeekBar offsetBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetBar == null) {
        break missingId;
      }

      id = R.id.offsetBtn;
      ImageView offsetBtn = ViewBindings.findChildViewById(rootView, id);
      if (offsetBtn == null) {
        break missingId;
      }

      id = R.id.offsetDemo;
      ImageView offsetDemo = ViewBindings.findChildViewById(rootView, id);
      if (offsetDemo == null) {
        break missingId;
      }

      id = R.id.offsetLayout;
      LinearLayout offsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (offsetLayout == null) {
        break missingId;
      }

      id = R.id.offset_seekbar_icon;
      ImageView offsetSeekbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbarIcon == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      ImageView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.seekbar_width_icon;
      ImageView seekbarWidthIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWidthIcon == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.widthLayout;
      RelativeLayout widthLayout = ViewBindings.findChildViewById(rootView, id);
      if (widthLayout == null) {
        break missingId;
      }

      id = R.id.widthSeekBar;
      SeekBar widthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widthSeekBar == null) {
        break missingId;
      }

      id = R.id.widthcontainer;
      LinearLayout widthcontainer = ViewBindings.findChildViewById(rootView, id);
      if (widthcontainer == null) {
        break missingId;
      }

      id = R.id.zoomBtn;
      ImageView zoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. The cast still throws
      // ClassCastException if the passed root is not a LinearLayout.
      return new ActivityBlurBinding((LinearLayout) rootView, backBtn, blurSeekbarIcon, blurText,
          blurView, blurrinessSeekBar, bottomBar, bottomLay, colorBtn, drawingImageView, fitBtn,
          grayBtn, header, imageViewContainer, magnifyingView, mainLayOut, offsetBar, offsetBtn,
          offsetDemo, offsetLayout, offsetSeekbarIcon, preview, resetBtn, saveBtn, seekbarWidthIcon,
          undoBtn, widthLayout, widthSeekBar, widthcontainer, zoomBtn);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // view. For example, the name ends in id/zoomBtn when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
