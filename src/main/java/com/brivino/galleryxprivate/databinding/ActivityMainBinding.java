/*
 * Gives direct, typed access to the views of the activity_main layout. The inflate overloads
 * create the tree and pass its root to bind, which fetches the eleven required children by id one
 * after another, turning the mainbanner view into a nested ShimmerSmallAllBannerLayoutBinding on
 * the way. Construction happens only after every lookup has succeeded; the first absent id ends
 * bind with an exception that names it.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView galleryViewSetting;
    @NonNull
    public final ImageView imageFolder;
    @NonNull
    public final LinearLayout maBtmLyt;
    @NonNull
    public final ShimmerSmallAllBannerLayoutBinding mainbanner;
    @NonNull
    public final ImageView openCamera;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout relativeLayout;
    /**
     * This is the framework android.widget.SearchView, so the view under search_view must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ImageView searchViewImg;
    @NonNull
    public final ImageView showLockedMedia;
    @NonNull
    public final ImageView videoFolder;

    /**
     * Only bind calls this, passing views already checked non-null; the argument order must match
     * the field each one fills, as most neighbours are ImageView and a swap would still compile.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ImageView galleryViewSetting, @NonNull ImageView imageFolder,
                                @NonNull LinearLayout maBtmLyt,
                                @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner,
                                @NonNull ImageView openCamera, @NonNull RecyclerView recycleView,
                                @NonNull RelativeLayout relativeLayout, @NonNull SearchView searchView,
                                @NonNull ImageView searchViewImg, @NonNull ImageView showLockedMedia,
                                @NonNull ImageView videoFolder) {
        this.rootView = rootView;
        this.galleryViewSetting = galleryViewSetting;
        this.imageFolder = imageFolder;
        this.maBtmLyt = maBtmLyt;
        this.mainbanner = mainbanner;
        this.openCamera = openCamera;
        this.recycleView = recycleView;
        this.relativeLayout = relativeLayout;
        this.searchView = searchView;
        this.searchViewImg = searchViewImg;
        this.showLockedMedia = showLockedMedia;
        this.videoFolder = videoFolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root, which is what bind must
        // receive; the parent, if any, only contributes LayoutParams.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // addView runs on parent without a null check, so attachToParent true needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in `id` for the error below.
        int id;
        missingId:
        {
            id = R.id.gallery_view_setting;
            // findChildViewById is generic in its return type, so the assignment to ImageView
            // carries an implicit cast: a view of an unrelated class under this id throws
            // ClassCastException rather than breaking out.
            ImageView galleryViewSetting = ViewBindings.findChildViewById(rootView, id);
            if (galleryViewSetting == null) {
                break missingId;
            }

            id = R.id.image_folder;
            ImageView imageFolder = ViewBindings.findChildViewById(rootView, id);
            if (imageFolder == null) {
                break missingId;
            }

            id = R.id.ma_btm_lyt;
            LinearLayout maBtmLyt = ViewBindings.findChildViewById(rootView, id);
            if (maBtmLyt == null) {
                break missingId;
            }

            id = R.id.mainbanner;
            View mainbanner = ViewBindings.findChildViewById(rootView, id);
            if (mainbanner == null) {
                break missingId;
            }
            // Built only once mainbanner is known to exist, so a missing banner is reported by its
            // id here rather than inside the nested bind.
            ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding
                    .bind(mainbanner);

            id = R.id.open_camera;
            ImageView openCamera = ViewBindings.findChildViewById(rootView, id);
            if (openCamera == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.search_view_img;
            ImageView searchViewImg = ViewBindings.findChildViewById(rootView, id);
            if (searchViewImg == null) {
                break missingId;
            }

            id = R.id.show_locked_media;
            ImageView showLockedMedia = ViewBindings.findChildViewById(rootView, id);
            if (showLockedMedia == null) {
                break missingId;
            }

            id = R.id.video_folder;
            ImageView videoFolder = ViewBindings.findChildViewById(rootView, id);
            if (videoFolder == null) {
                break missingId;
            }

            // Casting rootView here assumes the layout root is a ConstraintLayout; otherwise
            // ClassCastException is thrown after all lookups passed.
            return new ActivityMainBinding((ConstraintLayout) rootView, galleryViewSetting, imageFolder,
                    maBtmLyt, binding_mainbanner, openCamera, recycleView, relativeLayout, searchView,
                    searchViewImg, showLockedMedia, videoFolder);
        }
        // Converts the remembered int id to a name such as
        // com.brivino.galleryxprivate:id/search_view_img so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
