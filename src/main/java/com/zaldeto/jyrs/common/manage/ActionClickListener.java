/*
 * Click listener that fixes an activity, a tag, a delay and success and failure login callbacks at
 * construction. On each click it passes them, together with the clicked view, to
 * UserManage.onUpdateConfirmClick. The callbacks arrive as ClickLoginCallback and are stored as
 * LoginCallback.
 */
package com.zaldeto.jyrs.common.manage;

import callback.ClickLoginCallback;
import callback.LoginCallback;

import android.app.Activity;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String tag;
    public final long delay;
    public final LoginCallback onSuccess;
    public final LoginCallback onFailure;

    public ActionClickListener(Activity activity, String tag, long delay, ClickLoginCallback onSuccess, ClickLoginCallback onFailure) {
        this.activity = activity;
        this.tag = tag;
        this.delay = delay;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals and forwarded unchanged, so the listener adds no logic
        // of its own.
        Activity activity = this.activity;
        String tag = this.tag;
        long delay = this.delay;
        LoginCallback onSuccess = this.onSuccess;
        LoginCallback onFailure = this.onFailure;
        UserManage.onUpdateConfirmClick(activity, tag, delay, onSuccess, onFailure, view);
    }
}
