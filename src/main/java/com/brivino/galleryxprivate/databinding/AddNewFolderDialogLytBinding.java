/*
 * Binds the add_new_folder_dialog_lyt layout: inflate produces the view tree, and bind looks up
 * the create button and the name field under the RelativeLayout root, throwing a
 * NullPointerException that names the first id it cannot find.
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

/**
 * A view binding for the {@code add_new_folder_dialog_lyt.xml} layout file
 */
public final class AddNewFolderDialogLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addFolderPrtLyt;

  @NonNull
  public final ImageView btnCreateNewFolder;

  @NonNull
  public final EditText edtNewName;

  private AddNewFolderDialogLytBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addFolderPrtLyt, @NonNull ImageView btnCreateNewFolder,
      @NonNull EditText edtNewName) {
    this.rootView = rootView;
    this.addFolderPrtLyt = addFolderPrtLyt;
    this.btnCreateNewFolder = btnCreateNewFolder;
    this.edtNewName = edtNewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewFolderDialogLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewFolderDialogLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_new_folder_dialog_lyt, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewFolderDialogLytBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly instead of searched for, because findChildViewById looks only
      // among descendants; addFolderPrtLyt and rootView therefore hold the same object, and the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout addFolderPrtLyt = (RelativeLayout) rootView;

      id = R.id.btn_create_new_folder;
      ImageView btnCreateNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewFolder == null) {
        break missingId;
      }

      id = R.id.edt_new_name;
      EditText edtNewName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewName == null) {
        break missingId;
      }

      return new AddNewFolderDialogLytBinding((RelativeLayout) rootView, addFolderPrtLyt,
          btnCreateNewFolder, edtNewName);
    }
    // Reached only through break, with id still holding the lookup that returned null; for
    // example, edt_new_name is reported when the button was found but the text field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
