/*
 * Binds fragment_issue, whose root is a ConstraintLayout, and exposes two EaseImageView children,
 * a TextView and a ViewPager as final fields. Inflation through either inflate overload ends in
 * bind. bind searches the children in the order eivHelp, eivPost, tvSearch, vp2 and builds the
 * binding only if all four exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

public final class FragmentIssueBinding implements ViewBinding {
    @NonNull
    public final EaseImageView eivHelp;
    @NonNull
    public final EaseImageView eivPost;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvSearch;
    /**
     * Typed as the androidx ViewPager, so a view of an unrelated pager class under R.id.vp2 would
     * fail the cast in bind.
     */
    @NonNull
    public final ViewPager vp2;

    public FragmentIssueBinding(@NonNull ConstraintLayout rootView, @NonNull EaseImageView eivHelp, @NonNull EaseImageView eivPost, @NonNull TextView tvSearch, @NonNull ViewPager vp2) {
        this.rootView = rootView;
        this.eivHelp = eivHelp;
        this.eivPost = eivPost;
        this.tvSearch = tvSearch;
        this.vp2 = vp2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. attachToParent only decides the later addView call, so
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIssueBinding bind(@NonNull View rootView) {
        String missingId;
        // i always holds the id of the view being searched. For example, if eiv_help and eiv_post
        // exist but tv_search does not, i is R.id.tv_search when the chain falls through.
        int i = R.id.eiv_help;
        EaseImageView eivHelp = (EaseImageView) ViewBindings.findChildViewById(rootView, R.id.eiv_help);
        if (eivHelp != null) {
            i = R.id.eiv_post;
            EaseImageView eivPost = (EaseImageView) ViewBindings.findChildViewById(rootView, R.id.eiv_post);
            if (eivPost != null) {
                i = R.id.tv_search;
                TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search);
                if (tvSearch != null) {
                    i = R.id.vp2;
                    ViewPager vp2 = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vp2);
                    if (vp2 != null) {
                        // The root is cast to ConstraintLayout only after all four lookups pass,
                        // so a wrong root type surfaces here as ClassCastException.
                        return new FragmentIssueBinding((ConstraintLayout) rootView, eivHelp, eivPost, tvSearch, vp2);
                    }
                }
            }
        }
        // Converts i to its resource name so the exception text identifies the missing view
        // instead of a raw integer id.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
