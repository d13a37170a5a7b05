/*
 * Binds the views of the activity_search_brand_product layout to typed, final fields. inflate
 * builds the tree from that layout and passes its root to bind, and bind can also be called on a
 * tree built elsewhere. bind looks up twenty-six required ids beneath the root in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Otherwise it
 * hands every reference to the constructor. The resulting instance's references never change, and
 * getRoot exposes the ConstraintLayout at the top of the tree.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * All twenty-seven fields are final, are assigned only in the constructor, and are non-null when
 * the instance is built through bind.
 */
public final class ActivitySearchBrandProductBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received, not one of the ConstraintLayout children below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clSearchIng;

  @NonNull
  public final ConstraintLayout clSearchInit;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout flBrandSearchData;

  @NonNull
  public final FrameLayout flProductSearchData;

  @NonNull
  public final FragmentContainerView fragmentcontainerview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llSearchBrandRight;

  @NonNull
  public final LinearLayout llSearchProductRight;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvMoreRecommended;

  @NonNull
  public final RecyclerView rvPopularSearches;

  @NonNull
  public final RecyclerView rvSearchBrand;

  @NonNull
  public final RecyclerView rvSearchProduct;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as ImageView, unlike the TextView fields that follow it.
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

  @NonNull
  public final TextView tvSearchBrand;

  @NonNull
  public final TextView tvSearchBrandNotData;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvSearchProductNotData;

  /**
   * Assigns each argument to its field with no checks. Many parameters share a type: three
   * ConstraintLayouts, three FrameLayouts, two LinearLayouts, five RecyclerViews and eight
   * TextViews. A reordered call therefore still compiles but binds views to the wrong fields; bind
   * passes them in declaration order.
   */
  public ActivitySearchBrandProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchIng, @NonNull ConstraintLayout clSearchInit,
      @NonNull EditText editSearch, @NonNull FrameLayout flBrandSearchData,
      @NonNull FrameLayout flProductSearchData,
      @NonNull FragmentContainerView fragmentcontainerview, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout llSearchBrandRight, @NonNull LinearLayout llSearchProductRight,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvMoreRecommended, @NonNull RecyclerView rvPopularSearches,
      @NonNull RecyclerView rvSearchBrand, @NonNull RecyclerView rvSearchProduct,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
      @NonNull ImageView tvEmptyHistory, @NonNull TextView tvHistoricalSearch,
      @NonNull TextView tvMoreRecommended, @NonNull TextView tvNoHistory,
      @NonNull TextView tvPopularSearches, @NonNull TextView tvSearchBrand,
      @NonNull TextView tvSearchBrandNotData, @NonNull TextView tvSearchProduct,
      @NonNull TextView tvSearchProductNotData) {
    this.rootView = rootView;
    this.clSearchIng = clSearchIng;
    this.clSearchInit = clSearchInit;
    this.editSearch = editSearch;
    this.flBrandSearchData = flBrandSearchData;
    this.flProductSearchData = flProductSearchData;
    this.fragmentcontainerview = fragmentcontainerview;
    this.frameLayout = frameLayout;
    this.llSearchBrandRight = llSearchBrandRight;
    this.llSearchProductRight = llSearchProductRight;
    this.nestedScrollView = nestedScrollView;
    this.rvHistory = rvHistory;
    this.rvMoreRecommended = rvMoreRecommended;
    this.rvPopularSearches = rvPopularSearches;
    this.rvSearchBrand = rvSearchBrand;
    this.rvSearchProduct = rvSearchProduct;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvHistoricalSearch = tvHistoricalSearch;
    this.tvMoreRecommended = tvMoreRecommended;
    this.tvNoHistory = tvNoHistory;
    this.tvPopularSearches = tvPopularSearches;
    this.tvSearchBrand = tvSearchBrand;
    this.tvSearchBrandNotData = tvSearchBrandNotData;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSearchProductNotData = tvSearchProductNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBrandProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBrandProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply LayoutParams while inflate still
    // returns the new root. With true it would return the parent, and bind would then receive the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_search_brand_product, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the top ConstraintLayout of this layout. The ids are searched beneath it and it is cast
   * when the holder is built, so passing a child view or the root of a different layout ends in an
   * exception.
   */
  @NonNull
  public static ActivitySearchBrandProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block turns every failed lookup into a jump to the shared error path. id always
    // holds the id of the most recent lookup, so after a break it names the view that was missing.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first missing id
      // stops the search, so later ids are never checked.
      id = R.id.clSearchIng;
      ConstraintLayout clSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (clSearchIng == null) {
        break missingId;
      }

      id = R.id.clSearchInit;
      ConstraintLayout clSearchInit = ViewBindings.findChildViewById(rootView, id);
      if (clSearchInit == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.flBrandSearchData;
      FrameLayout flBrandSearchData = ViewBindings.findChildViewById(rootView, id);
      if (flBrandSearchData == null) {
        break missingId;
      }

      id = R.id.flProductSearchData;
      FrameLayout flProductSearchData = ViewBindings.findChildViewById(rootView, id);
      if (flProductSearchData == null) {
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

      id = R.id.llSearchBrandRight;
      LinearLayout llSearchBrandRight = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBrandRight == null) {
        break missingId;
      }

      id = R.id.llSearchProductRight;
      LinearLayout llSearchProductRight = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProductRight == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // If every view up to nestedScrollView exists but rvHistory does not, the block exits here
      // with id equal to R.id.rvHistory, and the fifteen later lookups are skipped.
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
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

      id = R.id.rvSearchBrand;
      RecyclerView rvSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchBrand == null) {
        break missingId;
      }

      id = R.id.rvSearchProduct;
      RecyclerView rvSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchProduct == null) {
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

      id = R.id.tvSearchBrand;
      TextView tvSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBrand == null) {
        break missingId;
      }

      id = R.id.tvSearchBrandNotData;
      TextView tvSearchBrandNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBrandNotData == null) {
        break missingId;
      }

      id = R.id.tvSearchProduct;
      TextView tvSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProduct == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-six required views were found.
      id = R.id.tvSearchProductNotData;
      TextView tvSearchProductNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProductNotData == null) {
        break missingId;
      }

      // The cast happens only after the lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after every id has resolved.
      return new ActivitySearchBrandProductBinding((ConstraintLayout) rootView, clSearchIng,
          clSearchInit, editSearch, flBrandSearchData, flProductSearchData, fragmentcontainerview,
          frameLayout, llSearchBrandRight, llSearchProductRight, nestedScrollView, rvHistory,
          rvMoreRecommended, rvPopularSearches, rvSearchBrand, rvSearchProduct, stateLayout,
          titleBar, tvEmptyHistory, tvHistoricalSearch, tvMoreRecommended, tvNoHistory,
          tvPopularSearches, tvSearchBrand, tvSearchBrandNotData, tvSearchProduct,
          tvSearchProductNotData);
    }
    // Converts the stored id to its full resource name, in package:type/entry form, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so callers of inflate see it too, and no partial holder is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
