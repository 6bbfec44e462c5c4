/*
 * Binds the fol_items_operations layout, a MaterialCardView root with three LinearLayouts and a
 * text view, to typed fields. inflate creates the tree and hands its root to bind. bind looks up
 * col_no, item_sorting, rename and select by id in that order. The binding is built only when all
 * four exist; the first missing one makes bind throw a NullPointerException naming its id.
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

public final class FolItemsOperationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout colNo;

  @NonNull
  public final LinearLayout itemSorting;

  @NonNull
  public final LinearLayout rename;

  @NonNull
  public final TextView select;

  private FolItemsOperationsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout colNo, @NonNull LinearLayout itemSorting, @NonNull LinearLayout rename,
      @NonNull TextView select) {
    this.rootView = rootView;
    this.colNo = colNo;
    this.itemSorting = itemSorting;
    this.rename = rename;
    this.select = select;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolItemsOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolItemsOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the returned view the layout root rather than the parent; the addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fol_items_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolItemsOperationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // If only select is missing, the three layouts are found, the last check breaks with id set to
    // R.id.select, and the message names select.
    missingId: {
      id = R.id.col_no;
      LinearLayout colNo = ViewBindings.findChildViewById(rootView, id);
      if (colNo == null) {
        break missingId;
      }

      id = R.id.item_sorting;
      LinearLayout itemSorting = ViewBindings.findChildViewById(rootView, id);
      if (itemSorting == null) {
        break missingId;
      }

      id = R.id.rename;
      LinearLayout rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root and throws ClassCastException otherwise.
      return new FolItemsOperationsBinding((MaterialCardView) rootView, colNo, itemSorting, rename,
          select);
    }
    // Reached only after a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
