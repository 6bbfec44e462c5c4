/*
 * Holds typed references to the views of the item_operation_window layout: a MaterialCardView root
 * with five TextView children. Both inflate overloads build the tree from that layout and pass its
 * root to bind. bind finds each child by ID, stops at the first one not found and throws a
 * NullPointerException naming it; otherwise it returns one holder whose fields never change. When
 * a tree already exists, call bind directly.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class ItemOperationWindowBinding implements ViewBinding {
  /**
   * bind casts the passed view to MaterialCardView, so a layout with any other root type fails
   * with ClassCastException before a holder is built.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addToFavorite;

  @NonNull
  public final TextView copyTo;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView moveTo;

  @NonNull
  public final TextView property;

  /**
   * Private, so holders come only from bind, after every child has been found.
   */
  private ItemOperationWindowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addToFavorite, @NonNull TextView copyTo, @NonNull TextView edit,
      @NonNull TextView moveTo, @NonNull TextView property) {
    this.rootView = rootView;
    this.addToFavorite = addToFavorite;
    this.copyTo = copyTo;
    this.edit = edit;
    this.moveTo = moveTo;
    this.property = property;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new tree gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root while still taking layout params
    // from parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_operation_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationWindowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so it can be reported below.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // a tree without copy_to breaks with id equal to R.id.copy_to, and edit, move_to and property
    // are never searched.
    missingId: {
      id = R.id.add_to_favorite;
      TextView addToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (addToFavorite == null) {
        break missingId;
      }

      id = R.id.copy_to;
      TextView copyTo = ViewBindings.findChildViewById(rootView, id);
      if (copyTo == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.move_to;
      TextView moveTo = ViewBindings.findChildViewById(rootView, id);
      if (moveTo == null) {
        break missingId;
      }

      id = R.id.property;
      TextView property = ViewBindings.findChildViewById(rootView, id);
      if (property == null) {
        break missingId;
      }

      return new ItemOperationWindowBinding((MaterialCardView) rootView, addToFavorite, copyTo,
          edit, moveTo, property);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
