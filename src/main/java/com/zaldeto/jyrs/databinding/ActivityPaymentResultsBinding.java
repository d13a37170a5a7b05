/*
 * Binds the activity_payment_results layout to final fields: a title bar, a tick image and six
 * text views under a ConstraintLayout root. inflate expands the layout and hands the root to bind.
 * bind finds each view by id in field order and builds the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Each instance holds the views of one inflated tree. No text, listeners or state are set here.
 */
public final class ActivityPaymentResultsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCheckOutCourse;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvSuccess;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores references with no checks. Only bind guarantees each argument is non-null and from
     * the same tree.
     */
    public ActivityPaymentResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTick, @NonNull TitleBar titleBar,
            @NonNull TextView tvCheckOutCourse, @NonNull TextView tvInfo,
            @NonNull TextView tvReturn, @NonNull TextView tvSuccess, @NonNull TextView tvTime,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivTick = ivTick;
        this.titleBar = titleBar;
        this.tvCheckOutCourse = tvCheckOutCourse;
        this.tvInfo = tvInfo;
        this.tvReturn = tvReturn;
        this.tvSuccess = tvSuccess;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always receives the layout root, not the parent.
        // With attachToParent true, the root is added by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentResultsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checks run ivTick, then titleBar, then the text views. With ivTick and tvTip both
        // absent, the message names ivTick only.
        missingId: {
            id = R.id.ivTick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // TitleBar is the app's own widget, so a view of another class under this id fails at
            // this assignment with ClassCastException.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvCheckOutCourse;
            TextView tvCheckOutCourse = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckOutCourse == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvReturn;
            TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
            if (tvReturn == null) {
                break missingId;
            }

            id = R.id.tvSuccess;
            TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a non-ConstraintLayout root raises
            // ClassCastException instead of the missing-view error.
            return new ActivityPaymentResultsBinding((ConstraintLayout) rootView, ivTick, titleBar,
                    tvCheckOutCourse, tvInfo, tvReturn, tvSuccess, tvTime, tvTip);
        }
        // Only a break reaches here, leaving id at the failed lookup. getResourceName gives its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
