/*
 * Holds typed references to the views of the column_btm_sheet_lyt layout: a MaterialCardView root
 * with three radio buttons, a radio group, two image views, a text view and a linear layout.
 * Either inflate overload creates the layout and hands its root to bind. bind looks up all eight
 * children by id and builds the binding only once every one is found. A missing child stops bind
 * with a NullPointerException naming that id, so a caller gets either a fully populated binding or
 * an exception.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class ColumnBtmSheetLytBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeColBtmSheet;

  @NonNull
  public final ImageView columnBtmSheetOk;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton rdo2col;

  @NonNull
  public final RadioButton rdo3col;

  @NonNull
  public final RadioButton rdo4col;

  @NonNull
  public final RadioGroup rdoGrpColumn;

  @NonNull
  public final TextView topbarColBtmSheet;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ColumnBtmSheetLytBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeColBtmSheet, @NonNull ImageView columnBtmSheetOk,
      @NonNull LinearLayout linearLayout, @NonNull RadioButton rdo2col,
      @NonNull RadioButton rdo3col, @NonNull RadioButton rdo4col,
      @NonNull RadioGroup rdoGrpColumn, @NonNull TextView topbarColBtmSheet) {
    this.rootView = rootView;
    this.closeColBtmSheet = closeColBtmSheet;
    this.columnBtmSheetOk = columnBtmSheetOk;
    this.linearLayout = linearLayout;
    this.rdo2col = rdo2col;
    this.rdo3col = rdo3col;
    this.rdo4col = rdo4col;
    this.rdoGrpColumn = rdoGrpColumn;
    this.topbarColBtmSheet = topbarColBtmSheet;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnBtmSheetLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnBtmSheetLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; the manual addView below means bind always gets the layout's own root, not
    // the parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.column_btm_sheet_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnBtmSheetLytBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The checks run in this order, so when several views are absent only the first is reported.
    // For example, if both rdo_3col and rdo_grp_column are missing, id still holds R.id.rdo_3col
    // when the break lands below.
    missingId: {
      id = R.id.close_col_btm_sheet;
      ImageView closeColBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeColBtmSheet == null) {
        break missingId;
      }

      id = R.id.column_btm_sheet_ok;
      ImageView columnBtmSheetOk = ViewBindings.findChildViewById(rootView, id);
      if (columnBtmSheetOk == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rdo_2col;
      RadioButton rdo2col = ViewBindings.findChildViewById(rootView, id);
      if (rdo2col == null) {
        break missingId;
      }

      id = R.id.rdo_3col;
      RadioButton rdo3col = ViewBindings.findChildViewById(rootView, id);
      if (rdo3col == null) {
        break missingId;
      }

      id = R.id.rdo_4col;
      RadioButton rdo4col = ViewBindings.findChildViewById(rootView, id);
      if (rdo4col == null) {
        break missingId;
      }

      id = R.id.rdo_grp_column;
      RadioGroup rdoGrpColumn = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrpColumn == null) {
        break missingId;
      }

      id = R.id.topbar_col_btm_sheet;
      TextView topbarColBtmSheet = ViewBindings.findChildViewById(rootView, id);
      if (topbarColBtmSheet == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; another root type fails here
      // with ClassCastException even after all lookups succeeded.
      return new ColumnBtmSheetLytBinding((MaterialCardView) rootView, closeColBtmSheet,
          columnBtmSheetOk, linearLayout, rdo2col, rdo3col, rdo4col, rdoGrpColumn,
          topbarColBtmSheet);
    }
    // Reached only by a break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
