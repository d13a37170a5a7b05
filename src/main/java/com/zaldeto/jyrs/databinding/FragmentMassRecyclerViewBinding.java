/*
 * Binds fragment_mass_recycler_view, whose root ConstraintLayout is exposed both as rootView and
 * as clBg. It also exposes a FrameLayout, a RecyclerView, a SmartRefreshLayout and a StateLayout
 * found inside the root. The inflate overloads hand the root to bind. bind casts the root first,
 * then looks up the four children in order, throwing a NullPointerException that names the first
 * missing id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMassRecyclerViewBinding implements ViewBinding {
    /**
     * The same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout clBg;
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvZone;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final StateLayout stateLayout;

    public FragmentMassRecyclerViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg, @NonNull FrameLayout flBg, @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.flBg = flBg;
        this.rvZone = rvZone;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateLayout = stateLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMassRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the root is added with addView
     * after inflation rather than by the inflater.
     */
    @NonNull
    public static FragmentMassRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mass_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMassRecyclerViewBinding bind(@NonNull View rootView) {
        String missingId;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException immediately, before any missing-view check. clBg needs no id search
        // because it is the root itself.
        ConstraintLayout clBg = (ConstraintLayout) rootView;
        int i = R.id.fl_bg;
        FrameLayout flBg = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_bg);
        if (flBg != null) {
            i = R.id.rv_zone;
            RecyclerView rvZone = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_zone);
            if (rvZone != null) {
                i = R.id.smart_refresh_layout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smart_refresh_layout);
                if (smartRefreshLayout != null) {
                    i = R.id.state_layout;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
                    if (stateLayout != null) {
                        // clBg is passed twice, filling both rootView and clBg.
                        return new FragmentMassRecyclerViewBinding(clBg, clBg, flBg, rvZone, smartRefreshLayout, stateLayout);
                    }
                }
            }
        }
        // For example, a layout lacking state_layout reaches this point with i equal to
        // R.id.state_layout, after fl_bg, rv_zone and smart_refresh_layout were all found.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
