/*
 * Gives direct, typed access to the views of the activity_lock_folder_items layout. Each inflate
 * overload builds the tree and delegates to bind, which resolves the twelve child views by id in
 * the order the fields are declared, wrapping the mainbanner subtree in a
 * ShimmerSmallAllBannerLayoutBinding. The constructor runs only after every lookup succeeds, so
 * callers either get a binding whose looked-up views are all non-null or an exception naming the
 * first missing id.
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

public final class ActivityLockFolderItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backPress;
    @NonNull
    public final TextView foldername;
    @NonNull
    public final LinearLayout fwiBtmLyt;
    @NonNull
    public final ImageView fwiDel;
    @NonNull
    public final ImageView fwiLock;
    @NonNull
    public final ImageView fwiShare;
    @NonNull
    public final ImageView importInLockFolder;
    @NonNull
    public final TextView importTv;
    /**
     * Holds the nested binding built from the mainbanner view rather than the view itself.
     */
    @NonNull
    public final ShimmerSmallAllBannerLayoutBinding mainbanner;
    @NonNull
    public final ImageView option;
    @NonNull
    public final RecyclerView rvLockFoldeItem;
    @NonNull
    public final RelativeLayout topbar;

    /**
     * Arguments are stored in the order bind passes them; several adjacent parameters share the
     * type ImageView, so a swapped argument would compile and silently bind the wrong view.
     */
    private ActivityLockFolderItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPress,
                                           @NonNull TextView foldername, @NonNull LinearLayout fwiBtmLyt,
                                           @NonNull ImageView fwiDel, @NonNull ImageView fwiLock,
                                           @NonNull ImageView fwiShare, @NonNull ImageView importInLockFolder,
                                           @NonNull TextView importTv,
                                           @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
                                           @NonNull ImageView option, @NonNull RecyclerView rvLockFoldeItem,
                                           @NonNull RelativeLayout topbar) {
        this.rootView = rootView;
        this.backPress = backPress;
        this.foldername = foldername;
        this.fwiBtmLyt = fwiBtmLyt;
        this.fwiDel = fwiDel;
        this.fwiLock = fwiLock;
        this.fwiShare = fwiShare;
        this.importInLockFolder = importInLockFolder;
        this.importTv = importTv;
        this.mainbanner = mainbanner;
        this.option = option;
        this.rvLockFoldeItem = rvLockFoldeItem;
        this.topbar = topbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockFolderItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent LayoutParams and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockFolderItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root rather than the parent, which bind
        // requires; attaching, if asked for, is done separately below.
        View root = inflater.inflate(R.layout.activity_lock_folder_items, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true, since addView is invoked on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockFolderItemsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in `id` for the error below.
        int id;
        missingId:
        {
            // Lookups run in declaration order, and that order decides which id is reported: with
            // both back_press and option absent, the error names back_press.
            id = R.id.back_press;
            ImageView backPress = ViewBindings.findChildViewById(rootView, id);
            if (backPress == null) {
                break missingId;
            }

            id = R.id.foldername;
            TextView foldername = ViewBindings.findChildViewById(rootView, id);
            if (foldername == null) {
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

            id = R.id.fwi_share;
            ImageView fwiShare = ViewBindings.findChildViewById(rootView, id);
            if (fwiShare == null) {
                break missingId;
            }

            id = R.id.import_in_lock_folder;
            ImageView importInLockFolder = ViewBindings.findChildViewById(rootView, id);
            if (importInLockFolder == null) {
                break missingId;
            }

            id = R.id.import_tv;
            TextView importTv = ViewBindings.findChildViewById(rootView, id);
            if (importTv == null) {
                break missingId;
            }

            id = R.id.mainbanner;
            View mainbanner = ViewBindings.findChildViewById(rootView, id);
            if (mainbanner == null) {
                break missingId;
            }
            // Wrapping happens only after the mainbanner view is confirmed present, so
            // ShimmerSmallAllBannerLayoutBinding.bind never receives null from here.
            ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding
                    .bind(mainbanner);

            id = R.id.option;
            ImageView option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            id = R.id.rv_lock_folde_item;
            RecyclerView rvLockFoldeItem = ViewBindings.findChildViewById(rootView, id);
            if (rvLockFoldeItem == null) {
                break missingId;
            }

            id = R.id.topbar;
            RelativeLayout topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            // The root cast happens here, after all lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only once every child was found.
            return new ActivityLockFolderItemsBinding((ConstraintLayout) rootView, backPress, foldername,
                    fwiBtmLyt, fwiDel, fwiLock, fwiShare, importInLockFolder, importTv, binding_mainbanner,
                    option, rvLockFoldeItem, topbar);
        }
        // getResourceName maps the stored int back to its package:type/entry name, e.g.
        // com.brivino.galleryxprivate:id/fwi_lock when fwi_lock is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure surfaces as a NullPointerException carrying that name, not as a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
