/*
 * Binds the question_window_lyt layout, whose root is a MaterialCardView holding three
 * LinearLayout children found under qs_color, qs_pet and qs_school. inflate creates the view tree
 * and passes it to bind. bind looks up the children in that order and returns a binding only when
 * all three exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id it did not find.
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

import com.google.android.material.card.MaterialCardView;
import com.brivino.galleryxprivate.R;

/**
 * getRoot returns the MaterialCardView type itself, so callers get the card API without a cast.
 */
public final class QuestionWindowLytBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout qsColor;

  @NonNull
  public final LinearLayout qsPet;

  @NonNull
  public final LinearLayout qsSchool;

  private QuestionWindowLytBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout qsColor, @NonNull LinearLayout qsPet, @NonNull LinearLayout qsSchool) {
    this.rootView = rootView;
    this.qsColor = qsColor;
    this.qsPet = qsPet;
    this.qsSchool = qsSchool;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionWindowLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionWindowLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the step below calls
    // parent.addView directly.
    View root = inflater.inflate(R.layout.question_window_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionWindowLytBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.qs_color;
      LinearLayout qsColor = ViewBindings.findChildViewById(rootView, id);
      if (qsColor == null) {
        break missingId;
      }

      id = R.id.qs_pet;
      LinearLayout qsPet = ViewBindings.findChildViewById(rootView, id);
      if (qsPet == null) {
        break missingId;
      }

      id = R.id.qs_school;
      LinearLayout qsSchool = ViewBindings.findChildViewById(rootView, id);
      if (qsSchool == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a MaterialCardView.
      return new QuestionWindowLytBinding((MaterialCardView) rootView, qsColor, qsPet, qsSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
