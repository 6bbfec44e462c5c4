/*
 * Binds the password_lyt layout, a LinearLayout root holding a verify button and two OtpEditText
 * fields found under pin and confirm_pin. inflate creates the tree and hands it to bind. bind
 * looks up the three children in order and either returns a binding with all fields set or throws
 * a NullPointerException with the first missing id's resource name.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.OtpEditText;

public final class PasswordLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnVerifyPin;

  @NonNull
  public final OtpEditText confirmPin;

  @NonNull
  public final OtpEditText pin;

  private PasswordLytBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnVerifyPin,
      @NonNull OtpEditText confirmPin, @NonNull OtpEditText pin) {
    this.rootView = rootView;
    this.btnVerifyPin = btnVerifyPin;
    this.confirmPin = confirmPin;
    this.pin = pin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLytBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have nothing to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so with attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.password_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordLytBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This lookup runs first, so if btnVerifyPin and pin are both missing, the error names
      // btnVerifyPin.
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

      id = R.id.pin;
      OtpEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException, even after all three children were found.
      return new PasswordLytBinding((LinearLayout) rootView, btnVerifyPin, confirmPin, pin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
