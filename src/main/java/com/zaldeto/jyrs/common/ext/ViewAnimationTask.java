/*
 * Holds a width or height animation request for a view so that it can be passed anywhere a
 * Runnable is accepted. The constructor captures all six arguments, and run forwards them
 * unchanged to ViewExtKt.
 */
package com.zaldeto.jyrs.common.ext;

import android.animation.Animator;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewAnimationTask implements Runnable {
    public final int mode;
    public final View view;
    public final int offset;
    public final Animator.AnimatorListener listener;
    public final long duration;
    public final Function1<Object, Object> callback;

    public ViewAnimationTask(View view, int offset, int mode, long duration, Animator.AnimatorListener listener, Function1<Object, Object> callback) {
        this.mode = mode;
        this.view = view;
        this.offset = offset;
        this.listener = listener;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only mode 0 animates the width; 1, -1 or any other value falls to the default branch and
        // animates the height.
        switch (this.mode) {
            case 0:
                ViewExtKt.animateWidthImpl(this.view, this.offset, this.listener, this.duration, this.callback);
                return;
            default:
                ViewExtKt.animateHeightImpl(this.view, this.offset, this.listener, this.duration, this.callback);
        }
    }
}
