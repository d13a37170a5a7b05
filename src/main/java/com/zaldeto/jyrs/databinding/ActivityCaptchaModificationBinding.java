/*
 * Binds R.layout.activity_captcha_modification to a ConstraintLayout root and five typed child
 * views, one of them a CaptchaInputView. The inflate overloads create the view tree and pass its
 * root to bind, which resolves the five ids in declaration order inside a labelled block. Each
 * miss breaks out with id set, and only a full set of hits reaches the constructor. The failure
 * path converts id to a resource name and throws NullPointerException.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.CaptchaInputView;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Holds typed references to the views of R.layout.activity_captcha_modification.
 */
public final class ActivityCaptchaModificationBinding implements ViewBinding {
    /**
     * Cast from bind's argument; a root of any other class fails with ClassCastException before
     * the binding exists.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CaptchaInputView layCaptchaOne;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    public ActivityCaptchaModificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmit, @NonNull CaptchaInputView layCaptchaOne,
            @NonNull TitleBar titleBar, @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.layCaptchaOne = layCaptchaOne;
        this.titleBar = titleBar;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptchaModificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptchaModificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only shapes layout params; addView
        // below does the attaching, and with attachToParent true a null parent would fail there.
        View root = inflater.inflate(R.layout.activity_captcha_modification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptchaModificationBinding bind(@NonNull View rootView) {
        // Holds the id last looked up; after a break it names the first missing view, e.g. tvPhone
        // when btnSubmit, layCaptchaOne and titleBar were all found.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.layCaptchaOne;
            // The generic return is cast to CaptchaInputView on assignment, so the layout's view
            // with this id must be that class or a subclass.
            CaptchaInputView layCaptchaOne = ViewBindings.findChildViewById(rootView, id);
            if (layCaptchaOne == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            return new ActivityCaptchaModificationBinding((ConstraintLayout) rootView, btnSubmit,
                    layCaptchaOne, titleBar, tvPhone, tvSendCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
