/*
 * Binds the activity_old_password_modification layout to typed final fields. inflate expands the
 * layout and passes its root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding through the constructor or throws naming the first id it did not
 * find. Callers inflate once, use getRoot() as the content view and reach the inputs, captcha
 * widgets and submit button through the public fields, each of which is non-null once bind
 * returns.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zaldeto.jyrs.common.widget.CaptchaInputView;

public final class ActivityOldPasswordModificationBinding implements ViewBinding {
    /**
     * bind casts the passed root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText editConfirmPassword;

    @NonNull
    public final EditText editNewPassword;

    @NonNull
    public final EditText editOldPassword;

    @NonNull
    public final Layer layerOldPwd;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvConfirmTheNewPassword;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View viewDivider;

    /**
     * The two captcha widgets differ only by id. Swapping their ids in the layout would silently
     * swap these fields, since nothing else tells them apart.
     */
    @NonNull
    public final CaptchaInputView layCaptchaOne;

    @NonNull
    public final CaptchaInputView layCaptchaTwo;

    /**
     * Only stores references and checks nothing. A caller other than bind must itself pass
     * non-null views from a single tree.
     */
    public ActivityOldPasswordModificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText editConfirmPassword,
            @NonNull EditText editNewPassword, @NonNull EditText editOldPassword,
            @NonNull Layer layerOldPwd, @NonNull TitleBar titleBar,
            @NonNull TextView tvConfirmTheNewPassword, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull View viewDivider,
            @NonNull CaptchaInputView layCaptchaOne,
            @NonNull CaptchaInputView layCaptchaTwo) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.editConfirmPassword = editConfirmPassword;
        this.editNewPassword = editNewPassword;
        this.editOldPassword = editOldPassword;
        this.layerOldPwd = layerOldPwd;
        this.titleBar = titleBar;
        this.tvConfirmTheNewPassword = tvConfirmTheNewPassword;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.viewDivider = viewDivider;
        this.layCaptchaOne = layCaptchaOne;
        this.layCaptchaTwo = layCaptchaTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOldPasswordModificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and false
        // keeps the null parent from being dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOldPasswordModificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root rather than the
        // parent. When parent is non-null it still supplies layout params.
        View root = inflater.inflate(R.layout.activity_old_password_modification, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOldPasswordModificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups stop at the first null, in this order. If editNewPassword and titleBar were both
        // absent, the message would name editNewPassword because it is checked first.
        missingId: {
            id = R.id.btnSubmit;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id. A view of another class under that id fails here with
            // ClassCastException instead.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.editConfirmPassword;
            EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (editConfirmPassword == null) {
                break missingId;
            }

            id = R.id.editNewPassword;
            EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editNewPassword == null) {
                break missingId;
            }

            id = R.id.editOldPassword;
            EditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (editOldPassword == null) {
                break missingId;
            }

            id = R.id.layerOldPwd;
            Layer layerOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (layerOldPwd == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvConfirmTheNewPassword;
            TextView tvConfirmTheNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmTheNewPassword == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.layCaptchaOne;
            CaptchaInputView layCaptchaOne = ViewBindings.findChildViewById(rootView, id);
            if (layCaptchaOne == null) {
                break missingId;
            }

            id = R.id.layCaptchaTwo;
            CaptchaInputView layCaptchaTwo = ViewBindings.findChildViewById(rootView, id);
            if (layCaptchaTwo == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeded. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException rather than the
            // missing-view error.
            return new ActivityOldPasswordModificationBinding((ConstraintLayout) rootView, btnSubmit,
                    editConfirmPassword, editNewPassword, editOldPassword, layerOldPwd, titleBar,
                    tvConfirmTheNewPassword, tvName, tvPhone, viewDivider,
                    layCaptchaOne,
                    layCaptchaTwo);
        }
        // Reached only through a break, so id still holds the failed lookup. getResourceName turns
        // it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
