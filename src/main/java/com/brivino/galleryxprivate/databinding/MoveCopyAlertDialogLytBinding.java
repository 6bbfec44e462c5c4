/*
 * Binds the move/copy dialog layout, exposing its copy and move images and a text view, and
 * exposing the root RelativeLayout under two names. inflate builds the tree and hands it to bind.
 * bind checks the three children in a fixed order and throws at the first absent one, naming its
 * id. Otherwise it returns a binding with every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class MoveCopyAlertDialogLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView imgTxt1;

  @NonNull
  public final ImageView move;

  @NonNull
  public final RelativeLayout moveCopyDiaParentLyt;

  /**
   * The constructor is private, so every instance comes from bind with non-null views.
   */
  private MoveCopyAlertDialogLytBinding(@NonNull RelativeLayout rootView, @NonNull ImageView copy,
      @NonNull TextView imgTxt1, @NonNull ImageView move,
      @NonNull RelativeLayout moveCopyDiaParentLyt) {
    this.rootView = rootView;
    this.copy = copy;
    this.imgTxt1 = imgTxt1;
    this.move = move;
    this.moveCopyDiaParentLyt = moveCopyDiaParentLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveCopyAlertDialogLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveCopyAlertDialogLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching the root; parent, if any, only supplies
    // layout parameters. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.move_copy_alert_dialog_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveCopyAlertDialogLytBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so on a break it names the first missing child; if move
    // alone is absent, id holds R.id.move after copy and img_txt1 are found.
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.img_txt1;
      TextView imgTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt1 == null) {
        break missingId;
      }

      id = R.id.move;
      ImageView move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById searches only below rootView, and this field is
      // the root itself, the same object getRoot returns.
      RelativeLayout moveCopyDiaParentLyt = (RelativeLayout) rootView;

      return new MoveCopyAlertDialogLytBinding((RelativeLayout) rootView, copy, imgTxt1, move,
          moveCopyDiaParentLyt);
    }
    // Reached only by a break. The numeric id becomes a package:id/entry name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
