/*
 * Gives typed access to the views of the activity_folder_wise_items layout. inflate builds the
 * view tree and hands it to bind, which looks up twelve required child views by ID and wraps them,
 * with the ConstraintLayout root, in one holder whose fields are final. The constructor is
 * private, so inflate and bind are the only ways to get an instance. The mainbanner entry is not a
 * plain view but a nested binding, made by passing the found view to
 * ShimmerSmallAllBannerLayoutBinding.bind. Any absent ID stops binding with a NullPointerException
 * that names the first missing resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ActivityFolderWiseItemsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. Its type is enforced by the cast in bind, so
   * a layout whose top element is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPress;

  @NonNull
  public final RecyclerView folItemsRv;

  @NonNull
  public final TextView foldername;

  @NonNull
  public final ImageView foldersItemsFun;

  @NonNull
  public final LinearLayout fwiBtmLyt;

  @NonNull
  public final ImageView fwiDel;

  @NonNull
  public final ImageView fwiLock;

  @NonNull
  public final ImageView fwiMore;

  @NonNull
  public final ImageView fwiShare;

  @NonNull
  public final RelativeLayout fwiTopbar;

  /**
   * Holds a nested binding rather than a View, so callers reach the banner's inner views through
   * that binding's own fields.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView selecUnselectAll;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFolderWiseItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPress, @NonNull RecyclerView folItemsRv, @NonNull TextView foldername,
      @NonNull ImageView foldersItemsFun, @NonNull LinearLayout fwiBtmLyt,
      @NonNull ImageView fwiDel, @NonNull ImageView fwiLock, @NonNull ImageView fwiMore,
      @NonNull ImageView fwiShare, @NonNull RelativeLayout fwiTopbar,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
      @NonNull ImageView selecUnselectAll) {
    this.rootView = rootView;
    this.backPress = backPress;
    this.folItemsRv = folItemsRv;
    this.foldername = foldername;
    this.foldersItemsFun = foldersItemsFun;
    this.fwiBtmLyt = fwiBtmLyt;
    this.fwiDel = fwiDel;
    this.fwiLock = fwiLock;
    this.fwiMore = fwiMore;
    this.fwiShare = fwiShare;
    this.fwiTopbar = fwiTopbar;
    this.mainbanner = mainbanner;
    this.selecUnselectAll = selecUnselectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller places getRoot().
   */
  @NonNull
  public static ActivityFolderWiseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attach false, so the parent only supplies layout
   * params. The attach step is done by addView when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityFolderWiseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_folder_wise_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. Each step stores the ID in id before the lookup,
   * so when a lookup returns null and breaks out of the labeled block, id still names the failing
   * view. Example: if fwi_lock is absent, backPress through fwiDel are found, the break fires at
   * fwi_lock, and the message names fwi_lock.
   */
  @NonNull
  public static ActivityFolderWiseItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_press;
      ImageView backPress = ViewBindings.findChildViewById(rootView, id);
      if (backPress == null) {
        break missingId;
      }

      id = R.id.fol_items_rv;
      RecyclerView folItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (folItemsRv == null) {
        break missingId;
      }

      id = R.id.foldername;
      TextView foldername = ViewBindings.findChildViewById(rootView, id);
      if (foldername == null) {
        break missingId;
      }

      id = R.id.folders_items_fun;
      ImageView foldersItemsFun = ViewBindings.findChildViewById(rootView, id);
      if (foldersItemsFun == null) {
        break missingId;
      }

      id = R.id.fwi_btm_lyt;
      LinearLayout fwiBtmLyt = ViewBindings.findChildViewById(rootView, id);
      if (fwiBtmLyt == null) {
        break missingId;
      }

      id = R.id.fwi_del;
      ImageView fwiDel = ViewBindings.findChildViewById(rootView, id);
      if (fwiDel == null) {
        break missingId;
      }

      id = R.id.fwi_lock;
      ImageView fwiLock = ViewBindings.findChildViewById(rootView, id);
      if (fwiLock == null) {
        break missingId;
      }

      id = R.id.fwi_more;
      ImageView fwiMore = ViewBindings.findChildViewById(rootView, id);
      if (fwiMore == null) {
        break missingId;
      }

      id = R.id.fwi_share;
      ImageView fwiShare = ViewBindings.findChildViewById(rootView, id);
      if (fwiShare == null) {
        break missingId;
      }

      id = R.id.fwi_topbar;
      RelativeLayout fwiTopbar = ViewBindings.findChildViewById(rootView, id);
      if (fwiTopbar == null) {
        break missingId;
      }

      // Found as a plain View because its children belong to another binding class; the bind call
      // below turns it into that binding, and that class's own checks apply.
      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.selec_unselect_all;
      ImageView selecUnselectAll = ViewBindings.findChildViewById(rootView, id);
      if (selecUnselectAll == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityFolderWiseItemsBinding((ConstraintLayout) rootView, backPress, folItemsRv,
          foldername, foldersItemsFun, fwiBtmLyt, fwiDel, fwiLock, fwiMore, fwiShare, fwiTopbar,
          binding_mainbanner, selecUnselectAll);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name so
    // the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
