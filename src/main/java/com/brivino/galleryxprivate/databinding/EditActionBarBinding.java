/*
 * Binds the edit_action_bar layout, a LinearLayout root holding two image views and a text view,
 * to typed fields. inflate creates the tree and passes its root to bind. bind finds back,
 * img_save_image and text_edit_action_name by id in that order and builds the binding only when
 * all three exist. The first one not found stops bind with a NullPointerException carrying its
 * resource name.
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

import com.brivino.galleryxprivate.R;

public final class EditActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgSaveImage;

  @NonNull
  public final TextView textEditActionName;

  private EditActionBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgSaveImage, @NonNull TextView textEditActionName) {
    this.rootView = rootView;
    this.back = back;
    this.imgSaveImage = imgSaveImage;
    this.textEditActionName = textEditActionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; attaching afterwards needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.edit_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditActionBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookup order decides the message: with both back and text_edit_action_name missing, only
    // back is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_save_image;
      ImageView imgSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveImage == null) {
        break missingId;
      }

      id = R.id.text_edit_action_name;
      TextView textEditActionName = ViewBindings.findChildViewById(rootView, id);
      if (textEditActionName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new EditActionBarBinding((LinearLayout) rootView, back, imgSaveImage,
          textEditActionName);
    }
    // Only reached through a break; getResourceName maps the failing id to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
