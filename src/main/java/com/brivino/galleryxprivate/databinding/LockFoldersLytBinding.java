/*
 * Holds the views of the lock_folders_lyt layout: a ConstraintLayout root holding an ImageView and
 * a TextView. inflate builds the tree from that layout and hands its root to bind. bind finds the
 * two children by ID and exposes the root twice, as rootView and as lockFolderParentView. The
 * first child not found stops the search with a NullPointerException that names it.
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

public final class LockFoldersLytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lockFolderName;

  /**
   * Same object as rootView; bind casts the one passed view into both fields.
   */
  @NonNull
  public final ConstraintLayout lockFolderParentView;

  private LockFoldersLytBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView lockFolderName, @NonNull ConstraintLayout lockFolderParentView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lockFolderName = lockFolderName;
    this.lockFolderParentView = lockFolderParentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockFoldersLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockFoldersLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so the layout's root, not parent, comes back for bind. Attaching is done
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lock_folders_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockFoldersLytBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so it can be reported below.
    int id;
    // Only the two children are looked up; the root is never null-checked because bind is handed
    // it directly.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lock_folder_name;
      TextView lockFolderName = ViewBindings.findChildViewById(rootView, id);
      if (lockFolderName == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast throws ClassCastException if
      // the layout's root type changes.
      ConstraintLayout lockFolderParentView = (ConstraintLayout) rootView;

      return new LockFoldersLytBinding((ConstraintLayout) rootView, imageView, lockFolderName,
          lockFolderParentView);
    }
    // If lock_folder_name is missing, id holds R.id.lock_folder_name here, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
