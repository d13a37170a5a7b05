/*
 * Binds the views of the activity_search layout to typed, final fields so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the view tree from that
 * layout and passes its root to bind, or calls bind directly on an existing tree. bind resolves
 * every required id beneath the root, and only when all are found does it build the holder through
 * the constructor. The first id it cannot find ends the call with an exception that names that id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zaldeto.jyrs.section.search.FoldLayout;

/**
 * Every field is final and is set once in the constructor, so an instance stays tied to one view
 * tree; a new tree needs a fresh inflate or bind.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout, and the value that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FoldLayout flowList;

  @NonNull
  public final FragmentContainerView fragmentcontainerview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Layer layerPopular;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvMoreRecommended;

  @NonNull
  public final RecyclerView rvPopularSearches;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as ImageView, unlike the TextView fields around it.
   */
  @NonNull
  public final ImageView tvEmptyHistory;

  @NonNull
  public final TextView tvHistoricalSearch;

  @NonNull
  public final TextView tvMoreRecommended;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvPopularSearches;

  /**
   * Stores the references as given, with no null checks; bind is the path that guarantees each one
   * was found. rvMoreRecommended and rvPopularSearches share a type, as do the four TextView
   * parameters, so a call that swaps them still compiles but wires the wrong views to the fields.
   */
  public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
      @NonNull FoldLayout flowList, @NonNull FragmentContainerView fragmentcontainerview,
      @NonNull FrameLayout frameLayout, @NonNull Layer layerPopular,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvMoreRecommended,
      @NonNull RecyclerView rvPopularSearches, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull ImageView tvEmptyHistory,
      @NonNull TextView tvHistoricalSearch, @NonNull TextView tvMoreRecommended,
      @NonNull TextView tvNoHistory, @NonNull TextView tvPopularSearches) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.flowList = flowList;
    this.fragmentcontainerview = fragmentcontainerview;
    this.frameLayout = frameLayout;
    this.layerPopular = layerPopular;
    this.nestedScrollView = nestedScrollView;
    this.rvMoreRecommended = rvMoreRecommended;
    this.rvPopularSearches = rvPopularSearches;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvHistoricalSearch = tvHistoricalSearch;
    this.tvMoreRecommended = tvMoreRecommended;
    this.tvNoHistory = tvNoHistory;
    this.tvPopularSearches = tvPopularSearches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams for the root. The flag stays false
    // because inflate with true would return the parent instead of the new root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the fifteen required children of rootView by id, in a fixed order, and
   * returns a holder only when all are found. rootView must be the ConstraintLayout at the top of
   * this layout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the lookup that failed. For example, if editSearch is found but flowList is not, id
    // holds R.id.flowList when control reaches the error path.
    missingId: {
      id = R.id.editSearch;
      // findChildViewById returns null when no descendant of rootView carries the id.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flowList;
      FoldLayout flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.fragmentcontainerview;
      FragmentContainerView fragmentcontainerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainerview == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layerPopular;
      Layer layerPopular = ViewBindings.findChildViewById(rootView, id);
      if (layerPopular == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvMoreRecommended;
      RecyclerView rvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreRecommended == null) {
        break missingId;
      }

      id = R.id.rvPopularSearches;
      RecyclerView rvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearches == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      ImageView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvHistoricalSearch;
      TextView tvHistoricalSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalSearch == null) {
        break missingId;
      }

      id = R.id.tvMoreRecommended;
      TextView tvMoreRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecommended == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tvPopularSearches;
      TextView tvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearches == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no constructor argument is null.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editSearch, flowList,
          fragmentcontainerview, frameLayout, layerPopular, nestedScrollView, rvMoreRecommended,
          rvPopularSearches, stateLayout, titleBar, tvEmptyHistory, tvHistoricalSearch,
          tvMoreRecommended, tvNoHistory, tvPopularSearches);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. The NullPointerException propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
