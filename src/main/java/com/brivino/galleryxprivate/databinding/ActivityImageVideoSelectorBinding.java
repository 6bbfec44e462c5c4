/*
 * Exposes the activity_image_video_selector layout as typed fields under a RelativeLayout root: a
 * TextView, four image views, a RelativeLayout and a LinearLayout bar, a RecyclerView, and a
 * nested MainSmallNativeBottomButtonBinding for the mainNative view. inflate builds the tree and
 * calls bind. bind checks nine IDs in order, hands the mainNative subtree to that nested class's
 * bind, and builds the holder only when every lookup succeeded. A missing view ends in a
 * NullPointerException naming it.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ActivityImageVideoSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView create;

  @NonNull
  public final ImageView create1;

  @NonNull
  public final RelativeLayout imgVidSelectorTopBar;

  @NonNull
  public final LinearLayout imgvidSelTopbar2;

  @NonNull
  public final ImageView imgvidSelectorBackpress;

  /**
   * A binding, not a view: it is filled by MainSmallNativeBottomButtonBinding.bind from the view
   * with ID mainNative, and its inner views are reached through its own fields.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final ImageView selectorActiImages;

  /**
   * No adapter or layout manager is attached here; the holder only passes the reference on.
   */
  @NonNull
  public final RecyclerView selectorActiRv;

  @NonNull
  public final ImageView selectorActiVideos;

  private ActivityImageVideoSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView create, @NonNull ImageView create1,
      @NonNull RelativeLayout imgVidSelectorTopBar, @NonNull LinearLayout imgvidSelTopbar2,
      @NonNull ImageView imgvidSelectorBackpress,
      @NonNull MainSmallNativeBottomButtonBinding mainNative,
      @NonNull ImageView selectorActiImages, @NonNull RecyclerView selectorActiRv,
      @NonNull ImageView selectorActiVideos) {
    this.rootView = rootView;
    this.create = create;
    this.create1 = create1;
    this.imgVidSelectorTopBar = imgVidSelectorTopBar;
    this.imgvidSelTopbar2 = imgvidSelTopbar2;
    this.imgvidSelectorBackpress = imgvidSelectorBackpress;
    this.mainNative = mainNative;
    this.selectorActiImages = selectorActiImages;
    this.selectorActiRv = selectorActiRv;
    this.selectorActiVideos = selectorActiVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityImageVideoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; the parent only shapes layout params. When
   * attachToParent is true, addView attaches it, and parent must not be null.
   */
  @NonNull
  public static ActivityImageVideoSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_video_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with create and create_1 present but img_vid_selector_top_bar absent, id holds
   * R.id.img_vid_selector_top_bar when the break fires. The later lookups, including the nested
   * mainNative bind, then never run.
   */
  @NonNull
  public static ActivityImageVideoSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.create_1;
      ImageView create1 = ViewBindings.findChildViewById(rootView, id);
      if (create1 == null) {
        break missingId;
      }

      id = R.id.img_vid_selector_top_bar;
      RelativeLayout imgVidSelectorTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgVidSelectorTopBar == null) {
        break missingId;
      }

      id = R.id.imgvid_sel_topbar2;
      LinearLayout imgvidSelTopbar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgvidSelTopbar2 == null) {
        break missingId;
      }

      id = R.id.imgvid_selector_backpress;
      ImageView imgvidSelectorBackpress = ViewBindings.findChildViewById(rootView, id);
      if (imgvidSelectorBackpress == null) {
        break missingId;
      }

      // Looked up as a plain View; the null check makes sure the nested bind is only called on a
      // view that was found. What that bind does with the view's own children is decided by its
      // class, not by this method's error path.
      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.selector_acti_images;
      ImageView selectorActiImages = ViewBindings.findChildViewById(rootView, id);
      if (selectorActiImages == null) {
        break missingId;
      }

      id = R.id.selector_acti_rv;
      RecyclerView selectorActiRv = ViewBindings.findChildViewById(rootView, id);
      if (selectorActiRv == null) {
        break missingId;
      }

      id = R.id.selector_acti_videos;
      ImageView selectorActiVideos = ViewBindings.findChildViewById(rootView, id);
      if (selectorActiVideos == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityImageVideoSelectorBinding((RelativeLayout) rootView, create, create1,
          imgVidSelectorTopBar, imgvidSelTopbar2, imgvidSelectorBackpress, binding_mainNative,
          selectorActiImages, selectorActiRv, selectorActiVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
