/*
 * Binds the info_images_layout, a ConstraintLayout with a header image, a LinearLayout named topTx
 * and three text views for the top, second-top and bottom lines. inflate creates the layout and
 * always passes it to bind. bind searches for five children in a fixed order and builds the holder
 * only if every one is found. The fields are final, so callers set text and images on the same
 * views throughout the binding's life. getRoot returns the ConstraintLayout itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class InfoImagesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfoImageHeader;

  @NonNull
  public final LinearLayout topTx;

  @NonNull
  public final TextView tvInfoTx2Top;

  @NonNull
  public final TextView tvInfoTxBottom;

  @NonNull
  public final TextView tvInfoTxTop;

  private InfoImagesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInfoImageHeader, @NonNull LinearLayout topTx,
      @NonNull TextView tvInfoTx2Top, @NonNull TextView tvInfoTxBottom,
      @NonNull TextView tvInfoTxTop) {
    this.rootView = rootView;
    this.ivInfoImageHeader = ivInfoImageHeader;
    this.topTx = topTx;
    this.tvInfoTx2Top = tvInfoTx2Top;
    this.tvInfoTxBottom = tvInfoTxBottom;
    this.tvInfoTxTop = tvInfoTxTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoImagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.info_images_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoImagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Search order is header image, top_tx, tv_info_tx2_top, tv_info_tx_bottom, tv_info_tx_top;
    // note the bottom label is checked before the top one, which decides which ID is reported when
    // both are absent.
    missingId: {
      id = R.id.iv_info_image_header;
      ImageView ivInfoImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoImageHeader == null) {
        break missingId;
      }

      id = R.id.top_tx;
      LinearLayout topTx = ViewBindings.findChildViewById(rootView, id);
      if (topTx == null) {
        break missingId;
      }

      id = R.id.tv_info_tx2_top;
      TextView tvInfoTx2Top = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTx2Top == null) {
        break missingId;
      }

      id = R.id.tv_info_tx_bottom;
      TextView tvInfoTxBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTxBottom == null) {
        break missingId;
      }

      id = R.id.tv_info_tx_top;
      TextView tvInfoTxTop = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTxTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new InfoImagesLayoutBinding((ConstraintLayout) rootView, ivInfoImageHeader, topTx,
          tvInfoTx2Top, tvInfoTxBottom, tvInfoTxTop);
    }
    // Example: with tv_info_tx_top missing, four checks pass, id holds R.id.tv_info_tx_top at the
    // break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
