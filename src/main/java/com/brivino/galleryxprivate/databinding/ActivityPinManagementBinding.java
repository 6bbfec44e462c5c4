/*
 * Gives direct, typed access to the views of the activity_pin_management layout, including two
 * ConstraintLayout Flow helpers and the included set_ans_lyt subtree. The inflate overloads build
 * the tree and defer to bind, which checks the 22 required ids strictly in declaration order and
 * builds the nested SetAnswerLytBinding once its view is found. The private constructor is reached
 * only after every lookup returns a view, while the first missing id ends bind with an exception
 * that names it. getRoot() returns the same ConstraintLayout that bind received.
 */
package com.brivino.galleryxprivate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivino.galleryxprivate.R;

public final class ActivityPinManagementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView d0;
    @NonNull
    public final ImageView d1;
    @NonNull
    public final ImageView d2;
    @NonNull
    public final ImageView d3;
    @NonNull
    public final ImageView d4;
    @NonNull
    public final ImageView d5;
    @NonNull
    public final ImageView d6;
    @NonNull
    public final ImageView d7;
    @NonNull
    public final ImageView d8;
    @NonNull
    public final ImageView d9;
    /**
     * Flow is a ConstraintLayout helper that is itself a View, which is why it can be looked up
     * and held like the other views.
     */
    @NonNull
    public final Flow flow2;
    @NonNull
    public final Flow flow4;
    @NonNull
    public final ImageView forgotPin;
    @NonNull
    public final ImageView lockLogo;
    @NonNull
    public final ImageView pinDigit1;
    @NonNull
    public final ImageView pinDigit2;
    @NonNull
    public final ImageView pinDigit3;
    @NonNull
    public final ImageView pinDigit4;
    @NonNull
    public final ImageView removeDigit;
    /**
     * Holds the nested binding for the included layout, built from the set_ans_lyt view rather
     * than the view itself.
     */
    @NonNull
    public final SetAnswerLytBinding setAnsLyt;
    @NonNull
    public final TextView textView;

    /**
     * Most parameters are ImageView, mostly in long runs, so the compiler cannot catch two of them
     * passed in swapped positions; the call in bind must keep the same order as this list.
     */
    private ActivityPinManagementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                         @NonNull ImageView d0, @NonNull ImageView d1,
                                         @NonNull ImageView d2, @NonNull ImageView d3, @NonNull ImageView d4,
                                         @NonNull ImageView d5, @NonNull ImageView d6, @NonNull ImageView d7,
                                         @NonNull ImageView d8, @NonNull ImageView d9, @NonNull Flow flow2,
                                         @NonNull Flow flow4, @NonNull ImageView forgotPin,
                                         @NonNull ImageView lockLogo, @NonNull ImageView pinDigit1,
                                         @NonNull ImageView pinDigit2, @NonNull ImageView pinDigit3,
                                         @NonNull ImageView pinDigit4, @NonNull ImageView removeDigit,
                                         @NonNull SetAnswerLytBinding setAnsLyt, @NonNull TextView textView) {
        this.rootView = rootView;
        this.back = back;
        this.d0 = d0;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
        this.d5 = d5;
        this.d6 = d6;
        this.d7 = d7;
        this.d8 = d8;
        this.d9 = d9;
        this.flow2 = flow2;
        this.flow4 = flow4;
        this.forgotPin = forgotPin;
        this.lockLogo = lockLogo;
        this.pinDigit1 = pinDigit1;
        this.pinDigit2 = pinDigit2;
        this.pinDigit3 = pinDigit3;
        this.pinDigit4 = pinDigit4;
        this.removeDigit = removeDigit;
        this.setAnsLyt = setAnsLyt;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, already cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static ActivityPinManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root instead of the parent, which bind
        // must receive; a supplied parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.activity_pin_management, parent, false);
        if (attachToParent) {
            // parent is dereferenced without a check, so attachToParent true needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinManagementBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id left in `id` for the error below.
        int id;
        missingId:
        {
            // Each step sets id before its lookup so the break leaves exactly that id for the
            // message; e.g. if every view up to d9 exists but flow2 does not, id holds R.id.flow2.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.d0;
            ImageView d0 = ViewBindings.findChildViewById(rootView, id);
            if (d0 == null) {
                break missingId;
            }

            id = R.id.d1;
            ImageView d1 = ViewBindings.findChildViewById(rootView, id);
            if (d1 == null) {
                break missingId;
            }

            id = R.id.d2;
            ImageView d2 = ViewBindings.findChildViewById(rootView, id);
            if (d2 == null) {
                break missingId;
            }

            id = R.id.d3;
            ImageView d3 = ViewBindings.findChildViewById(rootView, id);
            if (d3 == null) {
                break missingId;
            }

            id = R.id.d4;
            ImageView d4 = ViewBindings.findChildViewById(rootView, id);
            if (d4 == null) {
                break missingId;
            }

            id = R.id.d5;
            ImageView d5 = ViewBindings.findChildViewById(rootView, id);
            if (d5 == null) {
                break missingId;
            }

            id = R.id.d6;
            ImageView d6 = ViewBindings.findChildViewById(rootView, id);
            if (d6 == null) {
                break missingId;
            }

            id = R.id.d7;
            ImageView d7 = ViewBindings.findChildViewById(rootView, id);
            if (d7 == null) {
                break missingId;
            }

            id = R.id.d8;
            ImageView d8 = ViewBindings.findChildViewById(rootView, id);
            if (d8 == null) {
                break missingId;
            }

            id = R.id.d9;
            ImageView d9 = ViewBindings.findChildViewById(rootView, id);
            if (d9 == null) {
                break missingId;
            }

            id = R.id.flow2;
            // The lookup's return type is inferred from the assignment, so a view of another class
            // under flow2 throws ClassCastException here instead of breaking out.
            Flow flow2 = ViewBindings.findChildViewById(rootView, id);
            if (flow2 == null) {
                break missingId;
            }

            id = R.id.flow4;
            Flow flow4 = ViewBindings.findChildViewById(rootView, id);
            if (flow4 == null) {
                break missingId;
            }

            id = R.id.forgot_pin;
            ImageView forgotPin = ViewBindings.findChildViewById(rootView, id);
            if (forgotPin == null) {
                break missingId;
            }

            id = R.id.lock_logo;
            ImageView lockLogo = ViewBindings.findChildViewById(rootView, id);
            if (lockLogo == null) {
                break missingId;
            }

            id = R.id.pin_digit_1;
            ImageView pinDigit1 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit1 == null) {
                break missingId;
            }

            id = R.id.pin_digit_2;
            ImageView pinDigit2 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit2 == null) {
                break missingId;
            }

            id = R.id.pin_digit_3;
            ImageView pinDigit3 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit3 == null) {
                break missingId;
            }

            id = R.id.pin_digit_4;
            ImageView pinDigit4 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit4 == null) {
                break missingId;
            }

            id = R.id.remove_digit;
            ImageView removeDigit = ViewBindings.findChildViewById(rootView, id);
            if (removeDigit == null) {
                break missingId;
            }

            id = R.id.set_ans_lyt;
            View setAnsLyt = ViewBindings.findChildViewById(rootView, id);
            if (setAnsLyt == null) {
                break missingId;
            }
            // Runs before textView is checked, so any exception from SetAnswerLytBinding.bind is
            // raised ahead of a missing textView being reported.
            SetAnswerLytBinding binding_setAnsLyt = SetAnswerLytBinding.bind(setAnsLyt);

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView is cast only here; a root that is not a ConstraintLayout throws
            // ClassCastException even though every child lookup succeeded.
            return new ActivityPinManagementBinding((ConstraintLayout) rootView, back, d0, d1, d2, d3, d4,
                    d5, d6, d7, d8, d9, flow2, flow4, forgotPin, lockLogo, pinDigit1, pinDigit2, pinDigit3,
                    pinDigit4, removeDigit, binding_setAnsLyt, textView);
        }
        // getResourceName yields the package:type/entry form, e.g.
        // com.brivino.galleryxprivate:id/pin_digit_3 when pin_digit_3 is the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled with a NullPointerException carrying that name, never by returning
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
