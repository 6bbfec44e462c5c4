/*
 * Holds the views of the lock_item_window layout: a MaterialCardView root with a LinearLayout,
 * selectItem, and a TextView, sorting. inflate builds the tree from that layout and passes the
 * root to bind. bind finds both children by ID, or throws a NullPointerException naming the first
 * one not found.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class LockItemWindowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout selectItem;

  @NonNull
  public final TextView sorting;

  /**
   * Private, so only bind builds holders, after both children are found.
   */
  private LockItemWindowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout selectItem, @NonNull TextView sorting) {
    this.rootView = rootView;
    this.selectItem = selectItem;
    this.sorting = sorting;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockItemWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockItemWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the card root itself. A true attachToParent then needs a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.lock_item_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockItemWindowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so it can be reported below.
    int id;
    // If select_item is missing, sorting is never searched and id holds R.id.select_item at the
    // throw.
    missingId: {
      id = R.id.select_item;
      LinearLayout selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
        break missingId;
      }

      id = R.id.sorting;
      TextView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root other than MaterialCardView fails with
      // ClassCastException even after both children are found.
      return new LockItemWindowBinding((MaterialCardView) rootView, selectItem, sorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
