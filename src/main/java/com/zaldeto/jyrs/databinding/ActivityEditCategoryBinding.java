/*
 * Gives typed access to the edit category layout. inflate builds R.layout.activity_edit_category,
 * and bind finds two RecyclerViews, the title bar and two text views beneath the root, then passes
 * them to the constructor. If any of the five ids is absent, bind throws a NullPointerException
 * naming the first missing one in lookup order. It never returns a partly filled binding.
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
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityEditCategoryBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout there. getRoot returns this same
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final RecyclerView rvFixation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final TextView tvRecommend;

  public ActivityEditCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvFixation,
      @NonNull TitleBar titleBar, @NonNull TextView tvCustomize, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.rvClassify = rvClassify;
    this.rvFixation = rvFixation;
    this.titleBar = titleBar;
    this.tvCustomize = tvCustomize;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation. The root is attached
   * afterwards by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups are checked in order and the first null breaks out. If rv_fixation and tv_recommend
    // are both missing, the exception names rv_fixation, because that check runs first.
    missingId: {
      id = R.id.rv_classify;
      // The result is assigned to RecyclerView. A view with this id but a different class throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.rv_fixation;
      RecyclerView rvFixation = ViewBindings.findChildViewById(rootView, id);
      if (rvFixation == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Only reached after all five lookups return non-null views.
      return new ActivityEditCategoryBinding((ConstraintLayout) rootView, rvClassify, rvFixation,
          titleBar, tvCustomize, tvRecommend);
    }
    // Builds the message from the resource name of the last id tried, which is the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
