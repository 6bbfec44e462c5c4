/*
 * Binds the pin_lyt layout, a LinearLayout root with two OtpEditText entries, a verify button, a
 * fingerprint image and three text labels. It looks up the same btnVerifyPin, confirm_pin and pin
 * ids that PasswordLytBinding does, plus four more. inflate builds the tree and passes it to bind,
 * which resolves all seven children in order before constructing the binding. If any child is
 * absent, bind throws a NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.OtpEditText;

/**
 * All seven view fields are final and set once in the private constructor, so an instance always
 * refers to the views found at bind time.
 */
public final class PinLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnVerifyPin;

  @NonNull
  public final OtpEditText confirmPin;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final TextView forgotPin;

  @NonNull
  public final TextView headingLabel;

  @NonNull
  public final TextView paraLabel;

  @NonNull
  public final OtpEditText pin;

  private PinLytBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnVerifyPin,
      @NonNull OtpEditText confirmPin, @NonNull ImageView fingerprintImage,
      @NonNull TextView forgotPin, @NonNull TextView headingLabel, @NonNull TextView paraLabel,
      @NonNull OtpEditText pin) {
    this.rootView = rootView;
    this.btnVerifyPin = btnVerifyPin;
    this.confirmPin = confirmPin;
    this.fingerprintImage = fingerprintImage;
    this.forgotPin = forgotPin;
    this.headingLabel = headingLabel;
    this.paraLabel = paraLabel;
    this.pin = pin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching, if asked for, is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pin_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was just added to the parent stays attached.
    return bind(root);
  }

  @NonNull
  public static PinLytBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting: if fingerprintImage and pin are both missing,
      // fingerprintImage is named because its lookup runs first.
      id = R.id.btnVerifyPin;
      MaterialButton btnVerifyPin = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPin == null) {
        break missingId;
      }

      id = R.id.confirm_pin;
      OtpEditText confirmPin = ViewBindings.findChildViewById(rootView, id);
      if (confirmPin == null) {
        break missingId;
      }

      id = R.id.fingerprintImage;
      ImageView fingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintImage == null) {
        break missingId;
      }

      id = R.id.forgot_pin;
      TextView forgotPin = ViewBindings.findChildViewById(rootView, id);
      if (forgotPin == null) {
        break missingId;
      }

      id = R.id.headingLabel;
      TextView headingLabel = ViewBindings.findChildViewById(rootView, id);
      if (headingLabel == null) {
        break missingId;
      }

      id = R.id.paraLabel;
      TextView paraLabel = ViewBindings.findChildViewById(rootView, id);
      if (paraLabel == null) {
        break missingId;
      }

      id = R.id.pin;
      OtpEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new PinLytBinding((LinearLayout) rootView, btnVerifyPin, confirmPin, fingerprintImage,
          forgotPin, headingLabel, paraLabel, pin);
    }
    // For example, a missing forgot_pin is reported as
    // "com.brivino.galleryxprivate:id/forgot_pin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
