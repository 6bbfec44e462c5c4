/*
 * Binds the image_crop screen layout: a header row with back, rotate and done buttons and a title,
 * above a CropImageView from the edmodo cropper library. inflate builds the view and always passes
 * it to bind, which searches for six children in order and stops at the first one missing. The
 * final fields give callers typed access, so the crop view can be used without casting.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.brivino.galleryxprivate.R;

public final class ImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView done;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CropImageView img;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final TextView title;

  private ImageCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView done, @NonNull LinearLayout header, @NonNull CropImageView img,
      @NonNull ImageView rotate, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.done = done;
    this.header = header;
    this.img = img;
    this.rotate = rotate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCropBinding bind(@NonNull View rootView) {
    int id;
    // Search order is back, done, header, img, rotate, title; each step sets id first, so a break
    // names exactly the failed lookup and later views are left unsearched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      CropImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImageCropBinding((LinearLayout) rootView, back, done, header, img, rotate, title);
    }
    // Example: a layout missing only title passes five checks, breaks with id set to R.id.title,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
