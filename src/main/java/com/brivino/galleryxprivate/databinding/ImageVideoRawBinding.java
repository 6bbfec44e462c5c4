/*
 * Binds the image_video_raw grid cell: a thumbnail image, the card around it and a check-mark
 * image used to show selection. inflate creates the cell and always passes it to bind, which
 * requires all three children before building the holder. The root LinearLayout is returned by
 * getRoot, and the final fields never change after construction.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class ImageVideoRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MaterialCardView imgVidRawCard;

  @NonNull
  public final ImageView isChecked;

  private ImageVideoRawBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull MaterialCardView imgVidRawCard, @NonNull ImageView isChecked) {
    this.rootView = rootView;
    this.img = img;
    this.imgVidRawCard = imgVidRawCard;
    this.isChecked = isChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_video_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoRawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img, img_vid_raw_card, is_checked; id is set before each search so a break
    // reports the first one missing.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_vid_raw_card;
      MaterialCardView imgVidRawCard = ViewBindings.findChildViewById(rootView, id);
      if (imgVidRawCard == null) {
        break missingId;
      }

      id = R.id.is_checked;
      ImageView isChecked = ViewBindings.findChildViewById(rootView, id);
      if (isChecked == null) {
        break missingId;
      }

      return new ImageVideoRawBinding((LinearLayout) rootView, img, imgVidRawCard, isChecked);
    }
    // Example: a cell lacking the card passes the img check, breaks with id set to
    // img_vid_raw_card, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
