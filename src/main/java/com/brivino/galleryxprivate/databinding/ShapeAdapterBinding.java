/*
 * Binds the shape_adapter layout, a RelativeLayout root holding an ImageView under img and a
 * RelativeLayout under mainLay. inflate creates the tree and passes it to bind. bind finds both
 * children in that order and either returns a binding with both fields set or throws a
 * NullPointerException naming the first missing id.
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

public final class ShapeAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout mainLay;

  private ShapeAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout mainLay) {
    this.rootView = rootView;
    this.img = img;
    this.mainLay = mainLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shape_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used directly for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeAdapterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mainLay;
      // Here mainLay must be a RelativeLayout, while SelTextBinding reads the same id as a
      // LinearLayout. Each binding checks only the view in its own layout.
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ShapeAdapterBinding((RelativeLayout) rootView, img, mainLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
