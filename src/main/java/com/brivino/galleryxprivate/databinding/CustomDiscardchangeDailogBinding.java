/*
 * Binds the views of the custom_discardchange_dailog layout, whose root is a ConstraintLayout, to
 * typed fields: two image views, two text views and a nested ConstraintLayout. inflate creates the
 * layout and passes its root to bind. bind looks up the five children by id in a fixed order and
 * constructs the binding only when all of them exist. The first id not found is reported through a
 * NullPointerException carrying its resource name.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class CustomDiscardchangeDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final TextView imgTxt;

  @NonNull
  public final TextView imgTxt1;

  @NonNull
  public final ImageView imgYes;

  @NonNull
  public final ConstraintLayout linerMainDailog;

  private CustomDiscardchangeDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNo, @NonNull TextView imgTxt, @NonNull TextView imgTxt1,
      @NonNull ImageView imgYes, @NonNull ConstraintLayout linerMainDailog) {
    this.rootView = rootView;
    this.imgNo = imgNo;
    this.imgTxt = imgTxt;
    this.imgTxt1 = imgTxt1;
    this.imgYes = imgYes;
    this.linerMainDailog = linerMainDailog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDiscardchangeDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDiscardchangeDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then attached by hand, so bind always receives the layout's
    // own root rather than the parent. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.custom_discardchange_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDiscardchangeDailogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If img_txt1 is missing, id holds R.id.img_txt1 at the break and the exception names that
    // entry; views already found before it are dropped.
    missingId: {
      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.img_txt;
      TextView imgTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt == null) {
        break missingId;
      }

      id = R.id.img_txt1;
      TextView imgTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt1 == null) {
        break missingId;
      }

      id = R.id.img_yes;
      ImageView imgYes = ViewBindings.findChildViewById(rootView, id);
      if (imgYes == null) {
        break missingId;
      }

      id = R.id.liner_main_dailog;
      ConstraintLayout linerMainDailog = ViewBindings.findChildViewById(rootView, id);
      if (linerMainDailog == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown here.
      return new CustomDiscardchangeDailogBinding((ConstraintLayout) rootView, imgNo, imgTxt,
          imgTxt1, imgYes, linerMainDailog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
