/*
 * Binds the activity_intro layout: a ConstraintLayout root holding a ViewPager, three image views,
 * two text views, a LinearLayout and a nested MainSmallNativeBottomButtonBinding. inflate creates
 * the tree and forwards it to bind. bind resolves the eight IDs one by one and returns the holder
 * only if all are found; otherwise it throws a NullPointerException with the first missing ID's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivino.galleryxprivate.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear;

  /**
   * The same nested binding type appears in the image/video selector holder, so the inner views of
   * this subtree come from that class's fields.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final ImageView scroll0;

  @NonNull
  public final ImageView scroll1;

  @NonNull
  public final ImageView scroll2;

  @NonNull
  public final TextView txContinue;

  @NonNull
  public final TextView txNext;

  /**
   * Only the pager reference is stored; its adapter and page listener are left to the caller.
   */
  @NonNull
  public final ViewPager vpInfoImages;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linear,
      @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull ImageView scroll0,
      @NonNull ImageView scroll1, @NonNull ImageView scroll2, @NonNull TextView txContinue,
      @NonNull TextView txNext, @NonNull ViewPager vpInfoImages) {
    this.rootView = rootView;
    this.linear = linear;
    this.mainNative = mainNative;
    this.scroll0 = scroll0;
    this.scroll1 = scroll1;
    this.scroll2 = scroll2;
    this.txContinue = txContinue;
    this.txNext = txNext;
    this.vpInfoImages = vpInfoImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; if attachToParent is true, addView does it, and parent
   * must then be non-null.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order affects which ID the error names: mainNative is checked second, so if both it and
   * scroll0 are missing, the exception names mainNative.
   */
  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs before scroll0 is looked up, so the nested class's own checks happen partway through
      // this sequence.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.scroll0;
      ImageView scroll0 = ViewBindings.findChildViewById(rootView, id);
      if (scroll0 == null) {
        break missingId;
      }

      id = R.id.scroll1;
      ImageView scroll1 = ViewBindings.findChildViewById(rootView, id);
      if (scroll1 == null) {
        break missingId;
      }

      id = R.id.scroll2;
      ImageView scroll2 = ViewBindings.findChildViewById(rootView, id);
      if (scroll2 == null) {
        break missingId;
      }

      id = R.id.tx_continue;
      TextView txContinue = ViewBindings.findChildViewById(rootView, id);
      if (txContinue == null) {
        break missingId;
      }

      id = R.id.tx_next;
      TextView txNext = ViewBindings.findChildViewById(rootView, id);
      if (txNext == null) {
        break missingId;
      }

      id = R.id.vp_info_images;
      ViewPager vpInfoImages = ViewBindings.findChildViewById(rootView, id);
      if (vpInfoImages == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityIntroBinding((ConstraintLayout) rootView, linear, binding_mainNative,
          scroll0, scroll1, scroll2, txContinue, txNext, vpInfoImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
