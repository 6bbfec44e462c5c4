/*
 * Holds the views of the lock_item_raw layout: a LinearLayout root containing a MaterialCardView
 * and two ImageViews. inflate builds the tree from that layout and passes its root to bind. bind
 * looks up the three children by ID in order and exposes the root a second time as
 * lockItemParentLyt. The first child not found ends the search with a NullPointerException that
 * names it.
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

public final class LockItemRawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView lockItemCard;

  @NonNull
  public final ImageView lockItemChk;

  @NonNull
  public final ImageView lockItemImg;

  /**
   * Same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout lockItemParentLyt;

  /**
   * Private; bind calls it only once the three lookups have all returned non-null.
   */
  private LockItemRawBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView lockItemCard, @NonNull ImageView lockItemChk,
      @NonNull ImageView lockItemImg, @NonNull LinearLayout lockItemParentLyt) {
    this.rootView = rootView;
    this.lockItemCard = lockItemCard;
    this.lockItemChk = lockItemChk;
    this.lockItemImg = lockItemImg;
    this.lockItemParentLyt = lockItemParentLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockItemRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockItemRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root for bind to use, while parent still supplies layout
    // params. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lock_item_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockItemRawBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so it can be reported below.
    int id;
    // The card is searched first, then lock_item_chk, then lock_item_img. If the card is missing,
    // neither image is looked up and the error names lock_item_card.
    missingId: {
      id = R.id.lock_item_card;
      MaterialCardView lockItemCard = ViewBindings.findChildViewById(rootView, id);
      if (lockItemCard == null) {
        break missingId;
      }

      id = R.id.lock_item_chk;
      ImageView lockItemChk = ViewBindings.findChildViewById(rootView, id);
      if (lockItemChk == null) {
        break missingId;
      }

      id = R.id.lock_item_img;
      ImageView lockItemImg = ViewBindings.findChildViewById(rootView, id);
      if (lockItemImg == null) {
        break missingId;
      }

      // Taken from the root itself, so it has no null check; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout lockItemParentLyt = (LinearLayout) rootView;

      return new LockItemRawBinding((LinearLayout) rootView, lockItemCard, lockItemChk, lockItemImg,
          lockItemParentLyt);
    }
    // getResourceName gives the package:type/entry form of the ID that failed, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
