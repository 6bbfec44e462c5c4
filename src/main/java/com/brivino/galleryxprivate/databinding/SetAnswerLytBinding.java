/*
 * Binds the set_answer_lyt layout, a LinearLayout root holding an EditText under edt_user_ans,
 * three ImageViews, two RelativeLayouts, a nested LinearLayout and a TextView. inflate builds the
 * tree and passes it to bind. bind resolves the eight children by id in a fixed order, from back2
 * to txt_qs, and constructs the binding only when all eight exist. If one is absent, it throws a
 * NullPointerException with that id's resource name, so a partly built binding is never returned.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

/**
 * Fields are public and final. The private constructor only stores what bind found, so no instance
 * exists without all eight views.
 */
public final class SetAnswerLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final EditText edtUserAns;

  @NonNull
  public final ImageView imgQs;

  @NonNull
  public final RelativeLayout selectQs;

  @NonNull
  public final LinearLayout setansBg;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final TextView txtQs;

  private SetAnswerLytBinding(@NonNull LinearLayout rootView, @NonNull ImageView back2,
      @NonNull EditText edtUserAns, @NonNull ImageView imgQs, @NonNull RelativeLayout selectQs,
      @NonNull LinearLayout setansBg, @NonNull ImageView submit, @NonNull RelativeLayout topbar,
      @NonNull TextView txtQs) {
    this.rootView = rootView;
    this.back2 = back2;
    this.edtUserAns = edtUserAns;
    this.imgQs = imgQs;
    this.selectQs = selectQs;
    this.setansBg = setansBg;
    this.submit = submit;
    this.topbar = topbar;
    this.txtQs = txtQs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAnswerLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAnswerLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView below fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.set_answer_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAnswerLytBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // back2 is checked first and txt_qs last, so if both are missing the message names back2.
      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.edt_user_ans;
      // The view under edt_user_ans must be an EditText or a subclass. A different view class
      // throws ClassCastException here instead of the missing-view error.
      EditText edtUserAns = ViewBindings.findChildViewById(rootView, id);
      if (edtUserAns == null) {
        break missingId;
      }

      id = R.id.img_qs;
      ImageView imgQs = ViewBindings.findChildViewById(rootView, id);
      if (imgQs == null) {
        break missingId;
      }

      id = R.id.select_qs;
      RelativeLayout selectQs = ViewBindings.findChildViewById(rootView, id);
      if (selectQs == null) {
        break missingId;
      }

      id = R.id.setans_bg;
      LinearLayout setansBg = ViewBindings.findChildViewById(rootView, id);
      if (setansBg == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.txt_qs;
      TextView txtQs = ViewBindings.findChildViewById(rootView, id);
      if (txtQs == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SetAnswerLytBinding((LinearLayout) rootView, back2, edtUserAns, imgQs, selectQs,
          setansBg, submit, topbar, txtQs);
    }
    // For example, a missing edt_user_ans is reported as
    // "com.brivino.galleryxprivate:id/edt_user_ans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
