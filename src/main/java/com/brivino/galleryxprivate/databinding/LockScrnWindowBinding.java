/*
 * Holds the views of the lock_scrn_window layout: a MaterialCardView root containing two
 * TextViews, an ImageView and two LinearLayouts. inflate builds the tree from that layout and
 * hands the root to bind. bind looks up the five children by ID in a fixed order and returns a
 * holder only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * child not found.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

public final class LockScrnWindowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView displayColumn;

  /**
   * Unlike the text and row fields, this is an ImageView, and bind requires it to be present like
   * the others.
   */
  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final LinearLayout modifyPin;

  @NonNull
  public final TextView sorting;

  @NonNull
  public final LinearLayout unlockWithFingerprint;

  /**
   * Private; reached only from bind once all five lookups have returned non-null views.
   */
  private LockScrnWindowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView displayColumn, @NonNull ImageView fingerprint,
      @NonNull LinearLayout modifyPin, @NonNull TextView sorting,
      @NonNull LinearLayout unlockWithFingerprint) {
    this.rootView = rootView;
    this.displayColumn = displayColumn;
    this.fingerprint = fingerprint;
    this.modifyPin = modifyPin;
    this.sorting = sorting;
    this.unlockWithFingerprint = unlockWithFingerprint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScrnWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScrnWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root while parent still supplies layout params.
    // Attaching is done by hand afterwards, which fails on a null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lock_scrn_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScrnWindowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its ID so it can be reported below.
    int id;
    // Order is displayColumn, fingerprint, modify_pin, sorting, unlock_with_fingerprint. For
    // example, if only sorting is absent, the first three lookups succeed and id equals
    // R.id.sorting at the break.
    missingId: {
      id = R.id.displayColumn;
      TextView displayColumn = ViewBindings.findChildViewById(rootView, id);
      if (displayColumn == null) {
        break missingId;
      }

      id = R.id.fingerprint;
      ImageView fingerprint = ViewBindings.findChildViewById(rootView, id);
      if (fingerprint == null) {
        break missingId;
      }

      id = R.id.modify_pin;
      LinearLayout modifyPin = ViewBindings.findChildViewById(rootView, id);
      if (modifyPin == null) {
        break missingId;
      }

      // sorting shares its ID name with the sorting view bound by LockItemWindowBinding, but each
      // binding searches only its own root, so the two never mix.
      id = R.id.sorting;
      TextView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.unlock_with_fingerprint;
      LinearLayout unlockWithFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (unlockWithFingerprint == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new LockScrnWindowBinding((MaterialCardView) rootView, displayColumn, fingerprint,
          modifyPin, sorting, unlockWithFingerprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
