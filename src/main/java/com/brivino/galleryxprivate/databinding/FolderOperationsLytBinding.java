/*
 * Binds the folder_operations_lyt layout, a card holding four text entries for creating a new
 * album, choosing the display column, opening settings and choosing the sort order. inflate
 * creates the card and always passes it through bind. bind checks that each entry exists before
 * building a holder whose final fields never change. The root must be a MaterialCardView, and
 * getRoot returns it typed as one.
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

public final class FolderOperationsLytBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView createNewAlbum;

  @NonNull
  public final TextView displayColumn;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView sorting;

  private FolderOperationsLytBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView createNewAlbum, @NonNull TextView displayColumn, @NonNull TextView settings,
      @NonNull TextView sorting) {
    this.rootView = rootView;
    this.createNewAlbum = createNewAlbum;
    this.displayColumn = displayColumn;
    this.settings = settings;
    this.sorting = sorting;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderOperationsLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderOperationsLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; the later addView call requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.folder_operations_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderOperationsLytBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order createNewAlbum, displayColumn, settings, sorting; id is updated
    // before each search, so the first view that is absent is the one reported.
    missingId: {
      id = R.id.createNewAlbum;
      TextView createNewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (createNewAlbum == null) {
        break missingId;
      }

      id = R.id.displayColumn;
      TextView displayColumn = ViewBindings.findChildViewById(rootView, id);
      if (displayColumn == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.sorting;
      TextView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a MaterialCardView.
      return new FolderOperationsLytBinding((MaterialCardView) rootView, createNewAlbum,
          displayColumn, settings, sorting);
    }
    // Example: with settings missing, the first two checks pass, id holds R.id.settings at the
    // break, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
