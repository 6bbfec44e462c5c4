/*
 * Binds the folder_item_row layout, exposing its check-mark image, thumbnail image, card and the
 * row's own LinearLayout. inflate builds the view and always passes it to bind, which searches for
 * three children in a fixed order and fails on the first one it cannot find. The root is never
 * searched for: rootView and folderItemRowParentLyt both refer to the same view object, so code
 * may use either one.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class FolderItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView folderItemChk;

  @NonNull
  public final ImageView folderItemImg;

  @NonNull
  public final LinearLayout folderItemRowParentLyt;

  @NonNull
  public final MaterialCardView folderitemCard;

  private FolderItemRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView folderItemChk,
      @NonNull ImageView folderItemImg, @NonNull LinearLayout folderItemRowParentLyt,
      @NonNull MaterialCardView folderitemCard) {
    this.rootView = rootView;
    this.folderItemChk = folderItemChk;
    this.folderItemImg = folderItemImg;
    this.folderItemRowParentLyt = folderItemRowParentLyt;
    this.folderitemCard = folderitemCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach the view itself; addView does that below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.folder_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check mark, image, card; the first null result breaks out with id still set to
    // that view's ID.
    missingId: {
      id = R.id.folder_item_chk;
      ImageView folderItemChk = ViewBindings.findChildViewById(rootView, id);
      if (folderItemChk == null) {
        break missingId;
      }

      id = R.id.folder_item_img;
      ImageView folderItemImg = ViewBindings.findChildViewById(rootView, id);
      if (folderItemImg == null) {
        break missingId;
      }

      // No search or null check is needed here; id stays at folder_item_img from the previous step
      // until the card lookup sets it again.
      LinearLayout folderItemRowParentLyt = (LinearLayout) rootView;

      id = R.id.folderitem_card;
      MaterialCardView folderitemCard = ViewBindings.findChildViewById(rootView, id);
      if (folderitemCard == null) {
        break missingId;
      }

      return new FolderItemRowBinding((LinearLayout) rootView, folderItemChk, folderItemImg,
          folderItemRowParentLyt, folderitemCard);
    }
    // Example: a row missing only folderitem_card passes the first two checks, breaks with id set
    // to folderitem_card, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
