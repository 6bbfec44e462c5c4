/*
 * Binds the dialog_create_new_album layout, a RelativeLayout root holding two image views and an
 * EditText, to typed fields. inflate builds the view tree and passes its root to bind. bind checks
 * each child id in turn and throws a NullPointerException naming the first one that is absent. The
 * root is exposed twice, through getRoot and through diCnaParentLyt, which bind fills with the
 * same object.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class DialogCreateNewAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout diCnaParentLyt;

  @NonNull
  public final ImageView dialogCnaCancleBtn;

  @NonNull
  public final ImageView dialogCnaCreateBtn;

  @NonNull
  public final EditText dialogCnaEdtTxt;

  private DialogCreateNewAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout diCnaParentLyt, @NonNull ImageView dialogCnaCancleBtn,
      @NonNull ImageView dialogCnaCreateBtn, @NonNull EditText dialogCnaEdtTxt) {
    this.rootView = rootView;
    this.diCnaParentLyt = diCnaParentLyt;
    this.dialogCnaCancleBtn = dialogCnaCancleBtn;
    this.dialogCnaCreateBtn = dialogCnaCreateBtn;
    this.dialogCnaEdtTxt = dialogCnaEdtTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; attaching happens below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_create_new_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // lookup. This field can never take the missing-view path because it is the root itself.
      RelativeLayout diCnaParentLyt = (RelativeLayout) rootView;

      id = R.id.dialog_cna_cancle_btn;
      ImageView dialogCnaCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCnaCancleBtn == null) {
        break missingId;
      }

      id = R.id.dialog_cna_create_btn;
      ImageView dialogCnaCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCnaCreateBtn == null) {
        break missingId;
      }

      // Checked last, so it is reported only when both image views were found.
      id = R.id.dialog_cna_edt_txt;
      EditText dialogCnaEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogCnaEdtTxt == null) {
        break missingId;
      }

      return new DialogCreateNewAlbumBinding((RelativeLayout) rootView, diCnaParentLyt,
          dialogCnaCancleBtn, dialogCnaCreateBtn, dialogCnaEdtTxt);
    }
    // The id left by the break picks the name; for example, a missing create button gives a
    // message ending in id/dialog_cna_create_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
