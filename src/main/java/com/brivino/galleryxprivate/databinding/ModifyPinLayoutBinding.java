/*
 * Wraps the PIN-change layout so callers get typed, non-null handles to its three OtpEditText
 * fields, its cancel image and its update button, instead of looking each one up by id. Either
 * inflate overload builds the view tree and passes it to bind, which finds every child and returns
 * an instance. bind can also be called directly on a tree inflated elsewhere. If any of the five
 * children is absent, binding stops with an exception naming that id, so a returned binding always
 * has all five views set.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.utils.OtpEditText;

public final class ModifyPinLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancleModifyPin;

  @NonNull
  public final OtpEditText confirmNewPin;

  @NonNull
  public final OtpEditText newPin;

  @NonNull
  public final OtpEditText olderPin;

  @NonNull
  public final MaterialButton updatePin;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind passes it
   * only views it has checked for null.
   */
  private ModifyPinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancleModifyPin, @NonNull OtpEditText confirmNewPin,
      @NonNull OtpEditText newPin, @NonNull OtpEditText olderPin,
      @NonNull MaterialButton updatePin) {
    this.rootView = rootView;
    this.cancleModifyPin = cancleModifyPin;
    this.confirmNewPin = confirmNewPin;
    this.newPin = newPin;
    this.olderPin = olderPin;
    this.updatePin = updatePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false stops the inflater from attaching the root itself. Any parent given still
    // supplies the root's layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.modify_pin_layout, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPinLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still holding
    // the first missing view. For example, if confirm_new_pin is absent, the break happens after
    // cancle_modify_pin is found, and id names confirm_new_pin even if later views are also
    // absent.
    missingId: {
      id = R.id.cancle_modify_pin;
      ImageView cancleModifyPin = ViewBindings.findChildViewById(rootView, id);
      if (cancleModifyPin == null) {
        break missingId;
      }

      id = R.id.confirm_new_pin;
      OtpEditText confirmNewPin = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewPin == null) {
        break missingId;
      }

      id = R.id.new_pin;
      OtpEditText newPin = ViewBindings.findChildViewById(rootView, id);
      if (newPin == null) {
        break missingId;
      }

      id = R.id.older_pin;
      OtpEditText olderPin = ViewBindings.findChildViewById(rootView, id);
      if (olderPin == null) {
        break missingId;
      }

      id = R.id.update_pin;
      MaterialButton updatePin = ViewBindings.findChildViewById(rootView, id);
      if (updatePin == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of modify_pin_layout; a root of any other type
      // fails here with ClassCastException.
      return new ModifyPinLayoutBinding((LinearLayout) rootView, cancleModifyPin, confirmNewPin,
          newPin, olderPin, updatePin);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
