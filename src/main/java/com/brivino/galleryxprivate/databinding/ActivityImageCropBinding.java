/*
 * Wraps the activity_image_crop layout, whose root is a LinearLayout, so callers get its crop
 * view, rotate image, container and one plain view as typed fields. inflate creates the tree and
 * defers to bind, which resolves four required IDs and fails with a NullPointerException naming
 * the first one not found.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.brivino.galleryxprivate.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final RelativeLayout relativeCropImage;

  /**
   * Typed only as View, so no narrower type is checked and any element with this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull ImageView imgRotate,
      @NonNull RelativeLayout relativeCropImage, @NonNull View view) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.imgRotate = imgRotate;
    this.relativeCropImage = relativeCropImage;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when a parent is given, then adds the root by hand. The parent
   * supplies layout params and must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Example: if cropImageView and img_rotate exist but relative_crop_image does not, id equals
    // R.id.relative_crop_image at the break, and the thrown message uses that name.
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.relative_crop_image;
      RelativeLayout relativeCropImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeCropImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all four lookups are non-null; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityImageCropBinding((LinearLayout) rootView, cropImageView, imgRotate,
          relativeCropImage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
