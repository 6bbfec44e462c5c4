/*
 * Binds the dialog_rename layout, a RelativeLayout root with two image views and an EditText, to
 * typed fields. inflate produces the tree and passes its root to bind. bind resolves d_re_cancel,
 * d_re_update and edt_new_name by id and stops at the first one absent with a NullPointerException
 * naming it. diRnParentLyt is the root itself, taken by cast rather than by lookup.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dReCancel;

  @NonNull
  public final ImageView dReUpdate;

  @NonNull
  public final RelativeLayout diRnParentLyt;

  @NonNull
  public final EditText edtNewName;

  private DialogRenameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dReCancel,
      @NonNull ImageView dReUpdate, @NonNull RelativeLayout diRnParentLyt,
      @NonNull EditText edtNewName) {
    this.rootView = rootView;
    this.dReCancel = dReCancel;
    this.dReUpdate = dReUpdate;
    this.diRnParentLyt = diRnParentLyt;
    this.edtNewName = edtNewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; attachToParent true then relies on
    // parent being non-null.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.d_re_cancel;
      ImageView dReCancel = ViewBindings.findChildViewById(rootView, id);
      if (dReCancel == null) {
        break missingId;
      }

      id = R.id.d_re_update;
      ImageView dReUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dReUpdate == null) {
        break missingId;
      }

      // No lookup and no null check, so this step cannot break out. It throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout diRnParentLyt = (RelativeLayout) rootView;

      id = R.id.edt_new_name;
      EditText edtNewName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewName == null) {
        break missingId;
      }

      // Reached only when all three looked-up children were found.
      return new DialogRenameBinding((RelativeLayout) rootView, dReCancel, dReUpdate,
          diRnParentLyt, edtNewName);
    }
    // For example, if edt_new_name is missing, the message ends with id/edt_new_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
