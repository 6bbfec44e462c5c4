/*
 * Gives direct, typed access to the views of the activity_language layout. Both inflate overloads
 * build the view tree and hand its root to bind, which looks up each required child by id in a
 * fixed order, wraps the mainNative subtree in its own binding, and only then calls the private
 * constructor. A missing view stops bind with an exception naming that id, so every view it looked
 * up is non-null in a returned instance. The root view is also stored as mainContainer, so
 * getRoot() and mainContainer refer to the same ConstraintLayout.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView doneLanguage;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ConstraintLayout mainContainer;
    /**
     * Nested binding for an included layout; views inside it are reached through this object, not
     * through fields of this class.
     */
    @NonNull
    public final MainBigNativeBinding mainNative;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final TextView txtLanguageOptions;

    private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doneLanguage,
                                    @NonNull ImageView imgBack, @NonNull ConstraintLayout mainContainer,
                                    @NonNull MainBigNativeBinding mainNative, @NonNull RecyclerView recycleview,
                                    @NonNull ConstraintLayout topBar, @NonNull TextView txtLanguageOptions) {
        this.rootView = rootView;
        this.doneLanguage = doneLanguage;
        this.imgBack = imgBack;
        this.mainContainer = mainContainer;
        this.mainNative = mainNative;
        this.recycleview = recycleview;
        this.topBar = topBar;
        this.txtLanguageOptions = txtLanguageOptions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root, which bind
        // needs; a non-null parent still supplies the LayoutParams.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in `id` for the error below.
        int id;
        missingId:
        {
            id = R.id.doneLanguage;
            ImageView doneLanguage = ViewBindings.findChildViewById(rootView, id);
            if (doneLanguage == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // Not looked up: the root itself fills this field, and the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.mainNative;
            View mainNative = ViewBindings.findChildViewById(rootView, id);
            if (mainNative == null) {
                break missingId;
            }
            // The included view is found as a plain View first, so a missing include is reported
            // by its id here before MainBigNativeBinding.bind runs.
            MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtLanguageOptions;
            TextView txtLanguageOptions = ViewBindings.findChildViewById(rootView, id);
            if (txtLanguageOptions == null) {
                break missingId;
            }

            return new ActivityLanguageBinding((ConstraintLayout) rootView, doneLanguage, imgBack, mainContainer,
                    binding_mainNative, recycleview, topBar, txtLanguageOptions);
        }
        // getResourceName turns the int id into its package:type/entry form; if imgBack is absent,
        // id still holds R.id.imgBack and the message ends in
        // com.brivino.galleryxprivate:id/imgBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
