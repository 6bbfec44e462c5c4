/*
 * Binds the select_folder_lyt layout, whose LinearLayout root holds an image inside a
 * MaterialCardView and two text views over a ConstraintLayout background. Either inflate overload
 * builds the tree and forwards its root to bind. bind resolves five children by id in a fixed
 * order and throws a NullPointerException with the resource name of the first one missing. A
 * successful bind leaves every public field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

/**
 * Each instance is tied to one root view. Binding another root needs another call to bind.
 */
public final class SelectFolderLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView folderItemImg;

  @NonNull
  public final MaterialCardView folderItemImgCard;

  @NonNull
  public final TextView folderItemName;

  @NonNull
  public final TextView folderItemTotalPic;

  @NonNull
  public final ConstraintLayout folderNameTotalPicBg;

  private SelectFolderLytBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderItemImg,
      @NonNull MaterialCardView folderItemImgCard, @NonNull TextView folderItemName,
      @NonNull TextView folderItemTotalPic, @NonNull ConstraintLayout folderNameTotalPicBg) {
    this.rootView = rootView;
    this.folderItemImg = folderItemImg;
    this.folderItemImgCard = folderItemImgCard;
    this.folderItemName = folderItemName;
    this.folderItemTotalPic = folderItemTotalPic;
    this.folderNameTotalPicBg = folderNameTotalPicBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFolderLytBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without LayoutParams, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFolderLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, then the root is added by hand. With attaching on,
    // inflate returns the parent rather than the inflated root, and this way bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.select_folder_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFolderLytBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both folder_item_img and folder_item_name are missing, the error names folder_item_img,
      // because it is checked first.
      id = R.id.folder_item_img;
      ImageView folderItemImg = ViewBindings.findChildViewById(rootView, id);
      if (folderItemImg == null) {
        break missingId;
      }

      id = R.id.folder_item_img_card;
      MaterialCardView folderItemImgCard = ViewBindings.findChildViewById(rootView, id);
      if (folderItemImgCard == null) {
        break missingId;
      }

      id = R.id.folder_item_name;
      TextView folderItemName = ViewBindings.findChildViewById(rootView, id);
      if (folderItemName == null) {
        break missingId;
      }

      id = R.id.folder_item_total_pic;
      TextView folderItemTotalPic = ViewBindings.findChildViewById(rootView, id);
      if (folderItemTotalPic == null) {
        break missingId;
      }

      id = R.id.folder_name_total_pic_bg;
      ConstraintLayout folderNameTotalPicBg = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTotalPicBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new SelectFolderLytBinding((LinearLayout) rootView, folderItemImg, folderItemImgCard,
          folderItemName, folderItemTotalPic, folderNameTotalPicBg);
    }
    // For example, a missing folder_item_total_pic is reported as
    // "com.brivino.galleryxprivate:id/folder_item_total_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
