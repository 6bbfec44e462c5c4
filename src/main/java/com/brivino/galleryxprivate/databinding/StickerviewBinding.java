/*
 * Binds the views of a sticker item: a RelativeLayout root with an inner RelativeLayout, six image
 * views and an AutoFitEditText from the app's own stickerview package. The inflate overloads
 * produce the layout and pass it to bind, which resolves the eight children in field order and
 * either returns an instance with every reference set or throws naming the first absent id.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.stickerview.AutoFitEditText;

public final class StickerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoFitEditText editText;

  @NonNull
  public final ImageView flip;

  /**
   * Found by id lookup, which searches below the root, so this is a descendant distinct from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final ImageView resize;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final ImageView sticker;

  private StickerviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView border,
      @NonNull ImageView close, @NonNull AutoFitEditText editText, @NonNull ImageView flip,
      @NonNull RelativeLayout mainLay, @NonNull ImageView resize, @NonNull ImageView rotate,
      @NonNull ImageView sticker) {
    this.rootView = rootView;
    this.border = border;
    this.close = close;
    this.editText = editText;
    this.flip = flip;
    this.mainLay = mainLay;
    this.resize = resize;
    this.rotate = rotate;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens via addView below, which
    // throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.stickerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The result is cast to AutoFitEditText, so a view with this id of another class throws
      // ClassCastException rather than the missing-view exception.
      AutoFitEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.mainLay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.resize;
      ImageView resize = ViewBindings.findChildViewById(rootView, id);
      if (resize == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout, even after all eight lookups succeeded.
      return new StickerviewBinding((RelativeLayout) rootView, border, close, editText, flip,
          mainLay, resize, rotate, sticker);
    }
    // id holds the id of the lookup that returned null, e.g. edit_text when border and close are
    // present but the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
