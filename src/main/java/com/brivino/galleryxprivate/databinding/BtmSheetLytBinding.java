/*
 * Binds the btm_sheet_lyt layout, whose root is a MaterialCardView, exposing two ImageViews, a
 * LinearLayout, two RadioGroups and eight RadioButtons. bind looks up all thirteen by id in a
 * fixed order; the first absent id ends the search with a NullPointerException, otherwise the cast
 * root and the views go to the private constructor. The binding stores groups and buttons as
 * separate fields and reads no checked state itself.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

/**
 * A view binding for the {@code btm_sheet_lyt.xml} layout file
 */
public final class BtmSheetLytBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btmSheetCancle;

  @NonNull
  public final LinearLayout btmSheetLinLyt;

  @NonNull
  public final ImageView btmSheetOk;

  /**
   * Each RadioGroup keeps at most one checked RadioButton among its own children, so checking a
   * button in one group does not clear the choice in the other.
   */
  @NonNull
  public final RadioGroup rdoGrpSortOrder;

  /**
   * Because the buttons are bound one by one, a choice is read through isChecked on these fields
   * or through a group's getCheckedRadioButtonId, which returns -1 when nothing in that group is
   * checked.
   */
  @NonNull
  public final RadioButton rdoSortDate;

  @NonNull
  public final RadioButton rdoSortModified;

  @NonNull
  public final RadioButton rdoSortName;

  @NonNull
  public final RadioButton rdoSortOrderAsc;

  @NonNull
  public final RadioButton rdoSortOrderDesc;

  @NonNull
  public final RadioButton rdoSortPath;

  @NonNull
  public final RadioButton rdoSortRandom;

  @NonNull
  public final RadioButton rdoSortSize;

  @NonNull
  public final RadioGroup sortingRdoGrp;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private BtmSheetLytBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btmSheetCancle,
      @NonNull LinearLayout btmSheetLinLyt, @NonNull ImageView btmSheetOk,
      @NonNull RadioGroup rdoGrpSortOrder, @NonNull RadioButton rdoSortDate,
      @NonNull RadioButton rdoSortModified, @NonNull RadioButton rdoSortName,
      @NonNull RadioButton rdoSortOrderAsc, @NonNull RadioButton rdoSortOrderDesc,
      @NonNull RadioButton rdoSortPath, @NonNull RadioButton rdoSortRandom,
      @NonNull RadioButton rdoSortSize, @NonNull RadioGroup sortingRdoGrp) {
    this.rootView = rootView;
    this.btmSheetCancle = btmSheetCancle;
    this.btmSheetLinLyt = btmSheetLinLyt;
    this.btmSheetOk = btmSheetOk;
    this.rdoGrpSortOrder = rdoGrpSortOrder;
    this.rdoSortDate = rdoSortDate;
    this.rdoSortModified = rdoSortModified;
    this.rdoSortName = rdoSortName;
    this.rdoSortOrderAsc = rdoSortOrderAsc;
    this.rdoSortOrderDesc = rdoSortOrderDesc;
    this.rdoSortPath = rdoSortPath;
    this.rdoSortRandom = rdoSortRandom;
    this.rdoSortSize = rdoSortSize;
    this.sortingRdoGrp = sortingRdoGrp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtmSheetLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the card goes and
    // which LayoutParams it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtmSheetLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btm_sheet_lyt, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; otherwise addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtmSheetLytBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several ids are absent, the error names the first in this order, starting with
      // btm_sheet_cancle.
      id = R.id.btm_sheet_cancle;
      ImageView btmSheetCancle = ViewBindings.findChildViewById(rootView, id);
      if (btmSheetCancle == null) {
        break missingId;
      }

      id = R.id.btm_sheet_lin_lyt;
      LinearLayout btmSheetLinLyt = ViewBindings.findChildViewById(rootView, id);
      if (btmSheetLinLyt == null) {
        break missingId;
      }

      id = R.id.btm_sheet_ok;
      ImageView btmSheetOk = ViewBindings.findChildViewById(rootView, id);
      if (btmSheetOk == null) {
        break missingId;
      }

      id = R.id.rdo_grp_sort_order;
      RadioGroup rdoGrpSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (rdoGrpSortOrder == null) {
        break missingId;
      }

      // Every RadioButton is searched among all descendants of the card, not inside a particular
      // RadioGroup, so a view with this id anywhere in the tree passes the check.
      id = R.id.rdo_sort_date;
      RadioButton rdoSortDate = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortDate == null) {
        break missingId;
      }

      id = R.id.rdo_sort_modified;
      RadioButton rdoSortModified = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortModified == null) {
        break missingId;
      }

      id = R.id.rdo_sort_name;
      RadioButton rdoSortName = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortName == null) {
        break missingId;
      }

      id = R.id.rdo_sort_order_asc;
      RadioButton rdoSortOrderAsc = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortOrderAsc == null) {
        break missingId;
      }

      id = R.id.rdo_sort_order_desc;
      RadioButton rdoSortOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortOrderDesc == null) {
        break missingId;
      }

      id = R.id.rdo_sort_path;
      RadioButton rdoSortPath = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortPath == null) {
        break missingId;
      }

      id = R.id.rdo_sort_random;
      RadioButton rdoSortRandom = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortRandom == null) {
        break missingId;
      }

      id = R.id.rdo_sort_size;
      RadioButton rdoSortSize = ViewBindings.findChildViewById(rootView, id);
      if (rdoSortSize == null) {
        break missingId;
      }

      id = R.id.sorting_rdo_grp;
      RadioGroup sortingRdoGrp = ViewBindings.findChildViewById(rootView, id);
      if (sortingRdoGrp == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; another root type throws ClassCastException
      // here.
      return new BtmSheetLytBinding((MaterialCardView) rootView, btmSheetCancle, btmSheetLinLyt,
          btmSheetOk, rdoGrpSortOrder, rdoSortDate, rdoSortModified, rdoSortName, rdoSortOrderAsc,
          rdoSortOrderDesc, rdoSortPath, rdoSortRandom, rdoSortSize, sortingRdoGrp);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
