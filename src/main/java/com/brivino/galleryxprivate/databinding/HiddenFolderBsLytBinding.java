/*
 * Binds the hidden_folder_bs_lyt layout: a card containing a RelativeLayout and a ListView for
 * hidden folders. inflate creates the card and always passes it to bind, which requires both
 * children and fails on the first one missing. Once built, the holder's final fields keep pointing
 * at the same views.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class HiddenFolderBsLytBinding implements ViewBinding {
  /**
   * Root card of the layout; bind casts the view it receives to MaterialCardView, so any other
   * root type fails before construction.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ListView rvHiddenFolder;

  private HiddenFolderBsLytBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout relativeLayout2, @NonNull ListView rvHiddenFolder) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.rvHiddenFolder = rvHiddenFolder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HiddenFolderBsLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenFolderBsLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater; the addView call below does that, so a null parent
    // combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.hidden_folder_bs_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenFolderBsLytBinding bind(@NonNull View rootView) {
    int id;
    // relativeLayout2 is checked before rv_hidden_folder, so if both are absent only
    // relativeLayout2 is named in the exception.
    missingId: {
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_hidden_folder;
      ListView rvHiddenFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvHiddenFolder == null) {
        break missingId;
      }

      return new HiddenFolderBsLytBinding((MaterialCardView) rootView, relativeLayout2,
          rvHiddenFolder);
    }
    // Example: if only the list is missing, id was set to rv_hidden_folder just before the failed
    // search, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
