/*
 * Binds a layout whose RelativeLayout root holds a LinearLayout and a TextView; both inflate
 * overloads end in bind, which resolves the two children by id and either returns a full instance
 * or throws naming the absent one.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class TextAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainlay;

  @NonNull
  public final TextView t;

  private TextAdapterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mainlay,
      @NonNull TextView t) {
    this.rootView = rootView;
    this.mainlay = mainlay;
    this.t = t;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params; attachToParent false keeps it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_adapter, parent, false);
    // If true with a null parent, this addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run mainlay then t: if both are missing, only mainlay's id appears in the message
    // because the first failure breaks out immediately.
    missingId: {
      id = R.id.mainlay;
      LinearLayout mainlay = ViewBindings.findChildViewById(rootView, id);
      if (mainlay == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new TextAdapterBinding((RelativeLayout) rootView, mainlay, t);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
