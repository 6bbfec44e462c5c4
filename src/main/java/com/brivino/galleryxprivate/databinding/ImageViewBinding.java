/*
 * Binds the image_view layout, a RelativeLayout holding an ImageView, a play-logo image and a
 * VideoView, so one page can show either a still image or a video. inflate creates the layout and
 * always passes it to bind, which searches for three children. The root is exposed twice, as
 * getRoot and as parentLyt. Any missing child ends binding with a NullPointerException that names
 * the view.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout parentLyt;

  @NonNull
  public final ImageView playLogo;

  @NonNull
  public final VideoView video;

  private ImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout parentLyt, @NonNull ImageView playLogo, @NonNull VideoView video) {
    this.rootView = rootView;
    this.image = image;
    this.parentLyt = parentLyt;
    this.playLogo = playLogo;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is taken by a cast, not by an ID search, so id still holds R.id.image here until
      // the play logo lookup overwrites it.
      RelativeLayout parentLyt = (RelativeLayout) rootView;

      id = R.id.play_logo;
      ImageView playLogo = ViewBindings.findChildViewById(rootView, id);
      if (playLogo == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ImageViewBinding((RelativeLayout) rootView, image, parentLyt, playLogo, video);
    }
    // Example: if the VideoView is absent, image and play_logo pass, id is R.id.video at the
    // break, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
