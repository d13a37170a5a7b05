/*
 * Gives typed access to the views of the guide item layout in the comprehensive wiki list. The
 * inflate overloads create the tree and delegate to bind. bind finds the layer, the nav
 * RecyclerView, tv_more and tv_more_recommended in that order, and only then constructs the
 * binding. Fields are final and assigned once in the constructor, so getRoot and the child fields
 * stay tied to one inflated tree.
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

import com.zaldeto.jyrs.R;

/**
 * 综合百科 指南 item
 */
public final class ItemComprehensiveWikiGuideRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Layer layer;

  @NonNull
  public final RecyclerView rvNav;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreRecommended;

  public ItemComprehensiveWikiGuideRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Layer layer, @NonNull RecyclerView rvNav, @NonNull TextView tvMore,
      @NonNull TextView tvMoreRecommended) {
    this.rootView = rootView;
    this.layer = layer;
    this.rvNav = rvNav;
    this.tvMore = tvMore;
    this.tvMoreRecommended = tvMoreRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComprehensiveWikiGuideRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensiveWikiGuideRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comprehensive_wiki_guide_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComprehensiveWikiGuideRvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      // Reached only once layer was found; a missing rv_nav sets id to R.id.rv_nav before the
      // break, so the exception names it.
      id = R.id.rv_nav;
      RecyclerView rvNav = ViewBindings.findChildViewById(rootView, id);
      if (rvNav == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_recommended;
      TextView tvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommended == null) {
        break missingId;
      }

      return new ItemComprehensiveWikiGuideRvBinding((ConstraintLayout) rootView, layer, rvNav,
          tvMore, tvMoreRecommended);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // NullPointerException signals a layout that lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
