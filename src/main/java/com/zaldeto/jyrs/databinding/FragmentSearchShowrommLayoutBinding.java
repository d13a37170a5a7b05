/*
 * Binds the views of the fragment_search_showromm_layout resource into one object whose fields are
 * final and set once. The root is a NestedScrollView, and the bound children are a
 * ConstraintLayout, two FrameLayouts, a Layer, two LinearLayouts, two RecyclerViews, a
 * SmartRefreshLayout and four TextViews. Both inflate overloads end in bind, and so does a caller
 * that already holds an inflated view. bind looks up each child by id in a fixed order and throws
 * on the first one it can't find, so every binding it returns has all thirteen children.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchShowrommLayoutBinding implements ViewBinding {
  /**
   * Root of the layout. bind gets it by casting the view it is given, so a root that is not a
   * NestedScrollView fails there with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSearchIng;

  @NonNull
  public final FrameLayout flBrandSearchData;

  @NonNull
  public final FrameLayout flProductSearchData;

  /**
   * The Layer is a View, so it is found by id the same way as the other children.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final LinearLayout llSearchBrandRight;

  @NonNull
  public final LinearLayout llSearchProductRight;

  @NonNull
  public final RecyclerView rvSearchBrand;

  @NonNull
  public final RecyclerView rvSearchProduct;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearchBrand;

  @NonNull
  public final TextView tvSearchBrandNotData;

  @NonNull
  public final TextView tvSearchProduct;

  @NonNull
  public final TextView tvSearchProductNotData;

  /**
   * Stores the arguments as given without checking them. Only bind guarantees that each one is
   * non-null, so a caller using the constructor directly must supply that guarantee itself.
   */
  public FragmentSearchShowrommLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSearchIng, @NonNull FrameLayout flBrandSearchData,
      @NonNull FrameLayout flProductSearchData, @NonNull Layer layer,
      @NonNull LinearLayout llSearchBrandRight, @NonNull LinearLayout llSearchProductRight,
      @NonNull RecyclerView rvSearchBrand, @NonNull RecyclerView rvSearchProduct,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearchBrand,
      @NonNull TextView tvSearchBrandNotData, @NonNull TextView tvSearchProduct,
      @NonNull TextView tvSearchProductNotData) {
    this.rootView = rootView;
    this.clSearchIng = clSearchIng;
    this.flBrandSearchData = flBrandSearchData;
    this.flProductSearchData = flProductSearchData;
    this.layer = layer;
    this.llSearchBrandRight = llSearchBrandRight;
    this.llSearchProductRight = llSearchProductRight;
    this.rvSearchBrand = rvSearchBrand;
    this.rvSearchProduct = rvSearchProduct;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearchBrand = tvSearchBrand;
    this.tvSearchBrandNotData = tvSearchBrandNotData;
    this.tvSearchProduct = tvSearchProduct;
    this.tvSearchProductNotData = tvSearchProductNotData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type instead of plain View, so callers can use scrolling
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSearchShowrommLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout is inflated without a container to build
    // its root LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShowrommLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. That way the inflater
    // returns the layout's own root rather than the parent, while the parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_search_showromm_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view as the bound root. parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShowrommLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    // Every failed lookup leaves this labeled block and shares the single throw below. id holds
    // the last id tried, so it names the absent view. For example, if rv_search_brand is missing,
    // the six lookups before it succeed, id is R.id.rv_search_brand at the break, and the message
    // names that resource.
    missingId: {
      id = R.id.cl_search_ing;
      // findChildViewById searches the views below rootView rather than rootView itself, so a
      // child nested deeper than one level still binds. Its generic return is cast to the declared
      // type at this assignment.
      ConstraintLayout clSearchIng = ViewBindings.findChildViewById(rootView, id);
      if (clSearchIng == null) {
        break missingId;
      }

      id = R.id.fl_brand_search_data;
      FrameLayout flBrandSearchData = ViewBindings.findChildViewById(rootView, id);
      if (flBrandSearchData == null) {
        break missingId;
      }

      id = R.id.fl_product_search_data;
      FrameLayout flProductSearchData = ViewBindings.findChildViewById(rootView, id);
      if (flProductSearchData == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.ll_search_brand_right;
      LinearLayout llSearchBrandRight = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBrandRight == null) {
        break missingId;
      }

      id = R.id.ll_search_product_right;
      LinearLayout llSearchProductRight = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProductRight == null) {
        break missingId;
      }

      id = R.id.rv_search_brand;
      RecyclerView rvSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchBrand == null) {
        break missingId;
      }

      id = R.id.rv_search_product;
      RecyclerView rvSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchProduct == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_brand;
      TextView tvSearchBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBrand == null) {
        break missingId;
      }

      id = R.id.tv_search_brand_not_data;
      TextView tvSearchBrandNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBrandNotData == null) {
        break missingId;
      }

      id = R.id.tv_search_product;
      TextView tvSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProduct == null) {
        break missingId;
      }

      id = R.id.tv_search_product_not_data;
      TextView tvSearchProductNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProductNotData == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast assumes the layout's root is
      // a NestedScrollView.
      return new FragmentSearchShowrommLayoutBinding((NestedScrollView) rootView, clSearchIng,
          flBrandSearchData, flProductSearchData, layer, llSearchBrandRight, llSearchProductRight,
          rvSearchBrand, rvSearchProduct, smartRefreshLayout, tvSearchBrand, tvSearchBrandNotData,
          tvSearchProduct, tvSearchProductNotData);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
