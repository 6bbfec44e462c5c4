/*
 * Binds the dialog_rename_folder layout, a RelativeLayout root with two MaterialButtons and an
 * EditText, to typed fields. inflate creates the tree and hands its root to bind. bind resolves
 * the cancel button, update button and text field by id in that order. The binding is built only
 * when all three exist; otherwise a NullPointerException names the first id not found.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brivino.galleryxprivate.R;

public final class DialogRenameFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton dRfCancel;

  @NonNull
  public final MaterialButton dRfUpdate;

  @NonNull
  public final EditText edtNewFolderName;

  /**
   * Private, so every instance comes from bind with all three children confirmed non-null.
   */
  private DialogRenameFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton dRfCancel, @NonNull MaterialButton dRfUpdate,
      @NonNull EditText edtNewFolderName) {
    this.rootView = rootView;
    this.dRfCancel = dRfCancel;
    this.dRfUpdate = dRfUpdate;
    this.edtNewFolderName = edtNewFolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the layout root and not the parent; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rename_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If d_rf_update is missing but d_rf_cancel exists, the break leaves id at R.id.d_rf_update
    // and that name goes into the exception.
    missingId: {
      id = R.id.d_rf_cancel;
      MaterialButton dRfCancel = ViewBindings.findChildViewById(rootView, id);
      if (dRfCancel == null) {
        break missingId;
      }

      id = R.id.d_rf_update;
      MaterialButton dRfUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dRfUpdate == null) {
        break missingId;
      }

      id = R.id.edt_new_folder_name;
      EditText edtNewFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewFolderName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogRenameFolderBinding((RelativeLayout) rootView, dRfCancel, dRfUpdate,
          edtNewFolderName);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
