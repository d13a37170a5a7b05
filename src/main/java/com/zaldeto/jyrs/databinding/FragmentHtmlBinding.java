/*
 * Binds the fragment_html layout, whose root is a NestedScrollView, to typed fields for a
 * LinearLayout and a MyWebView inside it. The inflate overloads inflate the layout and hand the
 * root to bind. bind requires both children and throws a NullPointerException naming the first one
 * missing.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.MyWebView;

public final class FragmentHtmlBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llwebview;
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final MyWebView webview;

    public FragmentHtmlBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llwebview, @NonNull MyWebView webview) {
        this.rootView = rootView;
        this.llwebview = llwebview;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment happens through addView after inflation, so a true attachToParent requires a
     * non-null parent.
     */
    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmlBinding bind(@NonNull View rootView) {
        String missingId;
        int i = R.id.llwebview;
        LinearLayout llwebview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llwebview);
        if (llwebview != null) {
            i = R.id.webview;
            MyWebView webview = (MyWebView) ViewBindings.findChildViewById(rootView, R.id.webview);
            if (webview != null) {
                // The root is cast to NestedScrollView only here, after both children are found. A
                // root of another type therefore fails with ClassCastException rather than the
                // missing-view message.
                return new FragmentHtmlBinding((NestedScrollView) rootView, llwebview, webview);
            }
        }
        // i still holds the id whose search returned null. For example, a layout that has
        // llwebview but lacks webview reports R.id.webview.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
