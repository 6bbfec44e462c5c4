/*
 * Wraps one folder list item and keeps direct references to its thumbnail image, the card around
 * it, the name label, the picture-count label and the constraint layout behind those labels. A
 * caller either inflates the folder_item_lyt layout through inflate, which always hands the new
 * view on to bind, or passes an existing view straight to bind. bind finds every child once, so
 * later code reads the public fields instead of repeating lookups. All fields are final, so a
 * binding keeps pointing at the same views for its whole life.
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

public final class FolderItemLytBinding implements ViewBinding {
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

  private FolderItemLytBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderItemImg,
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
  public static FolderItemLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: with a null parent the inflater has no layout params to apply
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params here; attaching is left to addView
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.folder_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemLytBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding exactly the view that was not found, and no later views are searched.
    missingId: {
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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new FolderItemLytBinding((LinearLayout) rootView, folderItemImg, folderItemImgCard,
          folderItemName, folderItemTotalPic, folderNameTotalPicBg);
    }
    // Example: if folder_item_name is absent, the image and card lookups pass, id is
    // folder_item_name when the block breaks, and the exception message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
