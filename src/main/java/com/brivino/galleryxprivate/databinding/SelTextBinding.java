/*
 * Binds the sel_text layout, a RelativeLayout root with ImageViews under close and title, a
 * LinearLayout under mainLay and a GridView under stylelist. The inflate overloads create the tree
 * and pass its root to bind. bind looks up the four children in that order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class SelTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final GridView stylelist;

  @NonNull
  public final ImageView title;

  private SelTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout mainLay, @NonNull GridView stylelist, @NonNull ImageView title) {
    this.rootView = rootView;
    this.close = close;
    this.mainLay = mainLay;
    this.stylelist = stylelist;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only shapes the root's LayoutParams; attaching happens separately below and
    // then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.sel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mainLay;
      // ShapeAdapterBinding binds the same mainLay id as a RelativeLayout. Here the view must be a
      // LinearLayout, or the assignment throws ClassCastException.
      LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.stylelist;
      GridView stylelist = ViewBindings.findChildViewById(rootView, id);
      if (stylelist == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new SelTextBinding((RelativeLayout) rootView, close, mainLay, stylelist, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
