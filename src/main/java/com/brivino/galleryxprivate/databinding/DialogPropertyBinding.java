/*
 * Binds the dialog_property layout, a RelativeLayout root with six text views, an image view and a
 * ConstraintLayout Flow helper, to typed fields. inflate creates the tree and hands its root to
 * bind. bind looks up the children one by one and builds the binding only after all eight lookups
 * succeed. dialogPropertyParentLyt is not looked up: it is the root itself, so this field and
 * getRoot return the same object. Any absent child makes bind throw a NullPointerException that
 * names the first missing id in lookup order.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class DialogPropertyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView diProItemselected;

  @NonNull
  public final TextView diProPath;

  @NonNull
  public final TextView diProSize;

  @NonNull
  public final TextView diProTxtItemselected;

  @NonNull
  public final TextView diProTxtPath;

  @NonNull
  public final TextView diProTxtSize;

  @NonNull
  public final ImageView dialogPropertyOk;

  /**
   * Same reference as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout dialogPropertyParentLyt;

  /**
   * A Flow helper from ConstraintLayout that bind requires like any other child, so a layout
   * variant without flow3 cannot be bound.
   */
  @NonNull
  public final Flow flow3;

  private DialogPropertyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView diProItemselected, @NonNull TextView diProPath, @NonNull TextView diProSize,
      @NonNull TextView diProTxtItemselected, @NonNull TextView diProTxtPath,
      @NonNull TextView diProTxtSize, @NonNull ImageView dialogPropertyOk,
      @NonNull RelativeLayout dialogPropertyParentLyt, @NonNull Flow flow3) {
    this.rootView = rootView;
    this.diProItemselected = diProItemselected;
    this.diProPath = diProPath;
    this.diProSize = diProSize;
    this.diProTxtItemselected = diProTxtItemselected;
    this.diProTxtPath = diProTxtPath;
    this.diProTxtSize = diProTxtSize;
    this.dialogPropertyOk = dialogPropertyOk;
    this.dialogPropertyParentLyt = dialogPropertyParentLyt;
    this.flow3 = flow3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; the manual addView below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Order matters only for which id is reported. If both di_pro_size and flow3 are missing, the
    // message names di_pro_size because it is checked first.
    missingId: {
      id = R.id.di_pro_itemselected;
      TextView diProItemselected = ViewBindings.findChildViewById(rootView, id);
      if (diProItemselected == null) {
        break missingId;
      }

      id = R.id.di_pro_path;
      TextView diProPath = ViewBindings.findChildViewById(rootView, id);
      if (diProPath == null) {
        break missingId;
      }

      id = R.id.di_pro_size;
      TextView diProSize = ViewBindings.findChildViewById(rootView, id);
      if (diProSize == null) {
        break missingId;
      }

      id = R.id.di_pro_txt_itemselected;
      TextView diProTxtItemselected = ViewBindings.findChildViewById(rootView, id);
      if (diProTxtItemselected == null) {
        break missingId;
      }

      id = R.id.di_pro_txt_path;
      TextView diProTxtPath = ViewBindings.findChildViewById(rootView, id);
      if (diProTxtPath == null) {
        break missingId;
      }

      id = R.id.di_pro_txt_size;
      TextView diProTxtSize = ViewBindings.findChildViewById(rootView, id);
      if (diProTxtSize == null) {
        break missingId;
      }

      id = R.id.dialog_property_ok;
      ImageView dialogPropertyOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPropertyOk == null) {
        break missingId;
      }

      // A root that has these seven children but is not a RelativeLayout fails here with
      // ClassCastException, before flow3 is ever checked.
      RelativeLayout dialogPropertyParentLyt = (RelativeLayout) rootView;

      id = R.id.flow3;
      Flow flow3 = ViewBindings.findChildViewById(rootView, id);
      if (flow3 == null) {
        break missingId;
      }

      return new DialogPropertyBinding((RelativeLayout) rootView, diProItemselected, diProPath,
          diProSize, diProTxtItemselected, diProTxtPath, diProTxtSize, dialogPropertyOk,
          dialogPropertyParentLyt, flow3);
    }
    // Runs only after a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
