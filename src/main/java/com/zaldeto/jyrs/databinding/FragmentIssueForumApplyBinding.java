/*
 * Binds fragment_issue_forum_apply, rooted at a ConstraintLayout, to six typed child views: a
 * Layer, two RecyclerViews, a SmartRefreshLayout, a StateLayout and a TextView. The inflate
 * overloads inflate the layout and then call bind. bind looks up each child by id in a fixed order
 * and constructs the binding only when all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the hot home binding, where the root is
 * the StateLayout, here stateLayout is a separate descendant found by id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIssueForumApplyBinding implements ViewBinding {
    @NonNull
    public final Layer layerProducts;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final RecyclerView rvZone;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Found by R.id.state_layout inside the root, so it is a different view from rootView.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView tvSeeMoreNewcomers;

    /**
     * Assigns the fields without checking that the views belong to one hierarchy; bind is the path
     * that guarantees this.
     */
    public FragmentIssueForumApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Layer layerProducts, @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvZone, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout, @NonNull TextView tvSeeMoreNewcomers) {
        this.rootView = rootView;
        this.layerProducts = layerProducts;
        this.rvProducts = rvProducts;
        this.rvZone = rvZone;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateLayout = stateLayout;
        this.tvSeeMoreNewcomers = tvSeeMoreNewcomers;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentIssueForumApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent, but the inflater never attaches it. Attachment is the
     * explicit addView, which requires a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentIssueForumApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_issue_forum_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIssueForumApplyBinding bind(@NonNull View rootView) {
        String missingId;
        // Six lookups follow, and each one first sets i to the id it is about to search so the
        // failure path can report it. For example, a missing tv_see_more_newcomers leaves i at
        // R.id.tv_see_more_newcomers after the other five were found.
        int i = R.id.layer_products;
        Layer layerProducts = (Layer) ViewBindings.findChildViewById(rootView, R.id.layer_products);
        if (layerProducts != null) {
            i = R.id.rv_products;
            RecyclerView rvProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_products);
            if (rvProducts != null) {
                i = R.id.rv_zone;
                RecyclerView rvZone = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_zone);
                if (rvZone != null) {
                    i = R.id.smart_refresh_layout;
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smart_refresh_layout);
                    if (smartRefreshLayout != null) {
                        i = R.id.state_layout;
                        // Cast to StateLayout. A view of another class under this id throws
                        // ClassCastException before the remaining lookup runs.
                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.state_layout);
                        if (stateLayout != null) {
                            i = R.id.tv_see_more_newcomers;
                            TextView tvSeeMoreNewcomers = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_see_more_newcomers);
                            if (tvSeeMoreNewcomers != null) {
                                // The root is cast to ConstraintLayout only once every lookup has
                                // passed.
                                return new FragmentIssueForumApplyBinding((ConstraintLayout) rootView, layerProducts, rvProducts, rvZone, smartRefreshLayout, stateLayout, tvSeeMoreNewcomers);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; i still names the id whose search returned null.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
