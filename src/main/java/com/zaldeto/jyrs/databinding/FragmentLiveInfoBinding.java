/*
 * Binds fragment_live_info, rooted at a ConstraintLayout, to a RecyclerView, two TextViews and a
 * MyWebView. Both inflate overloads end in bind. bind requires all four children in the order
 * rvZone, tvInfoTip, tvTip, webview and throws a NullPointerException naming the first one absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.MyWebView;

public final class FragmentLiveInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvZone;
    @NonNull
    public final TextView tvInfoTip;
    @NonNull
    public final TextView tvTip;
    /**
     * The same MyWebView class bound by the html fragment binding. Because bind casts it, the view
     * under R.id.webview must be a MyWebView or a subclass of it.
     */
    @NonNull
    public final MyWebView webview;

    public FragmentLiveInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvZone, @NonNull TextView tvInfoTip, @NonNull TextView tvTip, @NonNull MyWebView webview) {
        this.rootView = rootView;
        this.rvZone = rvZone;
        this.tvInfoTip = tvInfoTip;
        this.tvTip = tvTip;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. attachToParent only controls the later addView call,
     * so a null parent is acceptable only when attachToParent is false.
     */
    @NonNull
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveInfoBinding bind(@NonNull View rootView) {
        String missingId;
        // Starting i at the first searched id means a missing rv_zone is reported even though the
        // chain never advanced.
        int i = R.id.rv_zone;
        RecyclerView rvZone = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_zone);
        if (rvZone != null) {
            i = R.id.tv_info_tip;
            TextView tvInfoTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_tip);
            if (tvInfoTip != null) {
                i = R.id.tv_tip;
                TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                if (tvTip != null) {
                    i = R.id.webview;
                    MyWebView webview = (MyWebView) ViewBindings.findChildViewById(rootView, R.id.webview);
                    if (webview != null) {
                        // The root cast runs only after all four children are found, so a root
                        // that is not a ConstraintLayout fails here.
                        return new FragmentLiveInfoBinding((ConstraintLayout) rootView, rvZone, tvInfoTip, tvTip, webview);
                    }
                }
            }
        }
        // For example, a layout with rv_zone and tv_info_tip but no tv_tip arrives here with i
        // equal to R.id.tv_tip, and the message ends with that id's resource name.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
