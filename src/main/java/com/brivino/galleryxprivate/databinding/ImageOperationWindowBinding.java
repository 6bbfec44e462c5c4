/*
 * Binds the image_operation_window layout, a card holding six LinearLayout rows for copying,
 * locking, moving, printing, renaming and slide show. inflate creates the card and always passes
 * it to bind, which looks each row up by ID and builds a holder only if all six are found. Callers
 * attach listeners to the public fields; the rows are typed as LinearLayout, not as buttons. Every
 * field is final and set once in the private constructor.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class ImageOperationWindowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout imgCopyTo;

  @NonNull
  public final LinearLayout imgLock;

  @NonNull
  public final LinearLayout imgMoveTo;

  @NonNull
  public final LinearLayout imgPrint;

  @NonNull
  public final LinearLayout imgRename;

  @NonNull
  public final LinearLayout imgSlideShow;

  private ImageOperationWindowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout imgCopyTo, @NonNull LinearLayout imgLock,
      @NonNull LinearLayout imgMoveTo, @NonNull LinearLayout imgPrint,
      @NonNull LinearLayout imgRename, @NonNull LinearLayout imgSlideShow) {
    this.rootView = rootView;
    this.imgCopyTo = imgCopyTo;
    this.imgLock = imgLock;
    this.imgMoveTo = imgMoveTo;
    this.imgPrint = imgPrint;
    this.imgRename = imgRename;
    this.imgSlideShow = imgSlideShow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageOperationWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageOperationWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only contributes layout params; when
    // attachToParent is true, addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.image_operation_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageOperationWindowBinding bind(@NonNull View rootView) {
    int id;
    // Rows are checked in the order copy, lock, move, print, rename, slide show, and the first
    // absent row ends the search with id set to its ID.
    missingId: {
      id = R.id.img_copy_to;
      LinearLayout imgCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyTo == null) {
        break missingId;
      }

      id = R.id.img_lock;
      LinearLayout imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_move_to;
      LinearLayout imgMoveTo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoveTo == null) {
        break missingId;
      }

      id = R.id.img_print;
      LinearLayout imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_rename;
      LinearLayout imgRename = ViewBindings.findChildViewById(rootView, id);
      if (imgRename == null) {
        break missingId;
      }

      id = R.id.img_slide_show;
      LinearLayout imgSlideShow = ViewBindings.findChildViewById(rootView, id);
      if (imgSlideShow == null) {
        break missingId;
      }

      // Reached only after all six rows are found; this is the only place the private constructor
      // is called.
      return new ImageOperationWindowBinding((MaterialCardView) rootView, imgCopyTo, imgLock,
          imgMoveTo, imgPrint, imgRename, imgSlideShow);
    }
    // Example: if img_print is missing, copy, lock and move pass, id equals R.id.img_print at the
    // break, and the exception reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
