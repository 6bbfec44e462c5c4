/*
 * Binds the views of the activity_view_images layout into one object whose public final fields
 * give typed access to twenty-four descendant views, while the root ConstraintLayout stays private
 * behind getRoot. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up every view by
 * id and constructs the binding only when all of them are present. The first absent id stops the
 * search and is reported in a NullPointerException.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivino.galleryxprivate.R;

/**
 * A view binding for the {@code activity_view_images.xml} layout file
 */
public final class ActivityViewImagesBinding implements ViewBinding {
  /**
   * Root of the tree; bind receives it as its argument and casts it instead of looking it up by
   * id, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actIvBtmLyt;

  @NonNull
  public final ImageView actIvCancle;

  @NonNull
  public final ImageView actIvDelete;

  @NonNull
  public final ImageView actIvEdit;

  @NonNull
  public final ImageView actIvInfo;

  @NonNull
  public final ImageView actIvMore;

  @NonNull
  public final ImageView actIvSetasOrUnlock;

  @NonNull
  public final ImageView actIvShare;

  @NonNull
  public final ImageView actIvSpeed;

  @NonNull
  public final LinearLayout actIvSpeedBg;

  @NonNull
  public final TextView actIvTitle;

  @NonNull
  public final ViewPager2 actIvViewpager2;

  @NonNull
  public final ImageView backpress;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ConstraintLayout editLay;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout setAsLay;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView txEdit;

  @NonNull
  public final TextView txSetAs;

  @NonNull
  public final RelativeLayout vidFuntionsLyt;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor itself just stores references and checks nothing.
   */
  private ActivityViewImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actIvBtmLyt, @NonNull ImageView actIvCancle,
      @NonNull ImageView actIvDelete, @NonNull ImageView actIvEdit, @NonNull ImageView actIvInfo,
      @NonNull ImageView actIvMore, @NonNull ImageView actIvSetasOrUnlock,
      @NonNull ImageView actIvShare, @NonNull ImageView actIvSpeed,
      @NonNull LinearLayout actIvSpeedBg, @NonNull TextView actIvTitle,
      @NonNull ViewPager2 actIvViewpager2, @NonNull ImageView backpress,
      @NonNull TextView currentTime, @NonNull ConstraintLayout editLay,
      @NonNull RelativeLayout relativeLayout3, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout setAsLay, @NonNull TextView totalTime, @NonNull TextView tvCancle,
      @NonNull TextView tvSpeed, @NonNull TextView txEdit, @NonNull TextView txSetAs,
      @NonNull RelativeLayout vidFuntionsLyt) {
    this.rootView = rootView;
    this.actIvBtmLyt = actIvBtmLyt;
    this.actIvCancle = actIvCancle;
    this.actIvDelete = actIvDelete;
    this.actIvEdit = actIvEdit;
    this.actIvInfo = actIvInfo;
    this.actIvMore = actIvMore;
    this.actIvSetasOrUnlock = actIvSetasOrUnlock;
    this.actIvShare = actIvShare;
    this.actIvSpeed = actIvSpeed;
    this.actIvSpeedBg = actIvSpeedBg;
    this.actIvTitle = actIvTitle;
    this.actIvViewpager2 = actIvViewpager2;
    this.backpress = backpress;
    this.currentTime = currentTime;
    this.editLay = editLay;
    this.relativeLayout3 = relativeLayout3;
    this.seekbar = seekbar;
    this.setAsLay = setAsLay;
    this.totalTime = totalTime;
    this.tvCancle = tvCancle;
    this.tvSpeed = tvSpeed;
    this.txEdit = txEdit;
    this.txSetAs = txSetAs;
    this.vidFuntionsLyt = vidFuntionsLyt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the view that was passed to bind, so every public field is a descendant of
    // this object.
    return rootView;
  }

  @NonNull
  public static ActivityViewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout width and height attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams created by that parent; attaching is
    // always false here and is done separately below, so every path reaches bind with a detached
    // or freshly added root.
    View root = inflater.inflate(R.layout.activity_view_images, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws a
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImagesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block and falls through to the exception;
    // only the return at its end yields a binding.
    missingId: {
      id = R.id.act_iv_btm_lyt;
      // findChildViewById searches only the descendants of rootView, and the lookups run in a
      // fixed order, so if both act_iv_delete and seekbar are absent the error names act_iv_delete
      // because it is checked first.
      LinearLayout actIvBtmLyt = ViewBindings.findChildViewById(rootView, id);
      if (actIvBtmLyt == null) {
        break missingId;
      }

      id = R.id.act_iv_cancle;
      ImageView actIvCancle = ViewBindings.findChildViewById(rootView, id);
      if (actIvCancle == null) {
        break missingId;
      }

      id = R.id.act_iv_delete;
      ImageView actIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (actIvDelete == null) {
        break missingId;
      }

      id = R.id.act_iv_edit;
      ImageView actIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (actIvEdit == null) {
        break missingId;
      }

      id = R.id.act_iv_info;
      ImageView actIvInfo = ViewBindings.findChildViewById(rootView, id);
      if (actIvInfo == null) {
        break missingId;
      }

      id = R.id.act_iv_more;
      ImageView actIvMore = ViewBindings.findChildViewById(rootView, id);
      if (actIvMore == null) {
        break missingId;
      }

      id = R.id.act_iv_setas_or_unlock;
      ImageView actIvSetasOrUnlock = ViewBindings.findChildViewById(rootView, id);
      if (actIvSetasOrUnlock == null) {
        break missingId;
      }

      id = R.id.act_iv_share;
      ImageView actIvShare = ViewBindings.findChildViewById(rootView, id);
      if (actIvShare == null) {
        break missingId;
      }

      id = R.id.act_iv_speed;
      ImageView actIvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (actIvSpeed == null) {
        break missingId;
      }

      id = R.id.act_iv_speed_bg;
      LinearLayout actIvSpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (actIvSpeedBg == null) {
        break missingId;
      }

      id = R.id.act_iv_title;
      TextView actIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actIvTitle == null) {
        break missingId;
      }

      id = R.id.act_iv_viewpager2;
      ViewPager2 actIvViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (actIvViewpager2 == null) {
        break missingId;
      }

      id = R.id.backpress;
      ImageView backpress = ViewBindings.findChildViewById(rootView, id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.editLay;
      ConstraintLayout editLay = ViewBindings.findChildViewById(rootView, id);
      if (editLay == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.setAsLay;
      ConstraintLayout setAsLay = ViewBindings.findChildViewById(rootView, id);
      if (setAsLay == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.txEdit;
      TextView txEdit = ViewBindings.findChildViewById(rootView, id);
      if (txEdit == null) {
        break missingId;
      }

      id = R.id.txSetAs;
      TextView txSetAs = ViewBindings.findChildViewById(rootView, id);
      if (txSetAs == null) {
        break missingId;
      }

      id = R.id.vid_funtions_lyt;
      RelativeLayout vidFuntionsLyt = ViewBindings.findChildViewById(rootView, id);
      if (vidFuntionsLyt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityViewImagesBinding((ConstraintLayout) rootView, actIvBtmLyt, actIvCancle,
          actIvDelete, actIvEdit, actIvInfo, actIvMore, actIvSetasOrUnlock, actIvShare, actIvSpeed,
          actIvSpeedBg, actIvTitle, actIvViewpager2, backpress, currentTime, editLay,
          relativeLayout3, seekbar, setAsLay, totalTime, tvCancle, tvSpeed, txEdit, txSetAs,
          vidFuntionsLyt);
    }
    // Converts the integer id into its full package:type/entry resource name for the message; the
    // local variable and the block label share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so an uncaught failure surfaces where the binding is created
    // rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
