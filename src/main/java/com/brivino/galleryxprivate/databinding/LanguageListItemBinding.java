/*
 * Holds the views of the language_list_item layout: a ConstraintLayout root, three ImageViews, a
 * RelativeLayout and a TextView. inflate builds the row from that layout and passes its root to
 * bind. bind uses the root itself as conSelect, then looks up the other five children by ID. It
 * stops at the first child not found and throws a NullPointerException naming it; otherwise it
 * returns the filled holder.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class LanguageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the passed root, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout conSelect;

  @NonNull
  public final ImageView iconLanguage;

  @NonNull
  public final ImageView imgSelectLanguage;

  @NonNull
  public final RelativeLayout rlselect;

  @NonNull
  public final ImageView selectUnselect;

  @NonNull
  public final TextView txtLanguage;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private LanguageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conSelect, @NonNull ImageView iconLanguage,
      @NonNull ImageView imgSelectLanguage, @NonNull RelativeLayout rlselect,
      @NonNull ImageView selectUnselect, @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.conSelect = conSelect;
    this.iconLanguage = iconLanguage;
    this.imgSelectLanguage = imgSelectLanguage;
    this.rlselect = rlselect;
    this.selectUnselect = selectUnselect;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row's root rather than parent. A true attachToParent with
    // a null parent cannot be attached, since addView is then called on null.
    View root = inflater.inflate(R.layout.language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      // conSelect needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any child is searched.
      ConstraintLayout conSelect = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several children are absent only the first is
      // reported. If iconLanguage and txtLanguage are both missing, the message names only
      // iconLanguage.
      id = R.id.iconLanguage;
      ImageView iconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (iconLanguage == null) {
        break missingId;
      }

      id = R.id.imgSelectLanguage;
      ImageView imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.rlselect;
      RelativeLayout rlselect = ViewBindings.findChildViewById(rootView, id);
      if (rlselect == null) {
        break missingId;
      }

      id = R.id.select_unselect;
      ImageView selectUnselect = ViewBindings.findChildViewById(rootView, id);
      if (selectUnselect == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      return new LanguageListItemBinding((ConstraintLayout) rootView, conSelect, iconLanguage,
          imgSelectLanguage, rlselect, selectUnselect, txtLanguage);
    }
    // id still holds the value of the lookup that failed, which getResourceName converts to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
