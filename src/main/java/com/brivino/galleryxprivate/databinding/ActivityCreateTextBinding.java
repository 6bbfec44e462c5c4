/*
 * Gives typed access to the seven required views of the activity_create_text layout, whose root
 * must be a RelativeLayout. inflate builds the layout and delegates to bind. bind looks the
 * children up in a fixed order and builds the instance through the private constructor when all
 * are present; otherwise it throws naming the first absent id.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;
import com.brivino.galleryxprivate.stickerview.AutoFitEditText;

public final class ActivityCreateTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerLay;

  /**
   * Typed as the project's AutoFitEditText, so the view with id edit_text must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AutoFitEditText editText;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final ImageView txtColor;

  @NonNull
  public final ImageView txtStyle;

  /**
   * Typed as plain View, so any widget carrying id view2 satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View view2;

  private ActivityCreateTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerLay, @NonNull AutoFitEditText editText,
      @NonNull LinearLayout lin, @NonNull RelativeLayout save, @NonNull ImageView txtColor,
      @NonNull ImageView txtStyle, @NonNull View view2) {
    this.rootView = rootView;
    this.centerLay = centerLay;
    this.editText = editText;
    this.lin = lin;
    this.save = save;
    this.txtColor = txtColor;
    this.txtStyle = txtStyle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the new root rather than parent, while parent, if given,
    // still supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_create_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_lay;
      RelativeLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AutoFitEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.save;
      RelativeLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txt_color;
      ImageView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txt_style;
      ImageView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires the passed root
      // to be a RelativeLayout.
      return new ActivityCreateTextBinding((RelativeLayout) rootView, centerLay, editText, lin,
          save, txtColor, txtStyle, view2);
    }
    // For example, with every view present except view2, id still holds R.id.view2 and the message
    // ends in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
