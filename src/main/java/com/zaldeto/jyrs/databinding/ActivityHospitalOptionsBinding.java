/*
 * Binds the activity_hospital_options layout, exposing nine child views found by id alongside the
 * ConstraintLayout root. They include three RecyclerViews, a DslTabLayout, a TextTabLayout, an
 * EditText and the title bar. The inflate overloads create the tree and pass its root to bind, and
 * bind may also take an existing root. The binding is built only when all nine lookups succeed;
 * otherwise the first missing id is named in a thrown NullPointerException.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zaldeto.jyrs.common.widget.TextTabLayout;

public final class ActivityHospitalOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final Layer layerCity;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddHospital;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextTabLayout tab;

  /**
   * rv, rvHospital and rvOptions are all RecyclerView, so swapping them in a call compiles yet
   * binds the wrong list. rvOptions and tab come after tvAddHospital here and in bind.
   */
  public ActivityHospitalOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTabLayout, @NonNull EditText editSearch, @NonNull Layer layerCity,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvHospital, @NonNull TitleBar titleBar,
      @NonNull TextView tvAddHospital,
      @NonNull RecyclerView rvOptions,
      @NonNull TextTabLayout tab) {
    this.rootView = rootView;
    this.dslTabLayout = dslTabLayout;
    this.editSearch = editSearch;
    this.layerCity = layerCity;
    this.rv = rv;
    this.rvHospital = rvHospital;
    this.titleBar = titleBar;
    this.tvAddHospital = tvAddHospital;
    this.rvOptions = rvOptions;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout's root rather than parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hospital_options, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out past the return with id still set to that lookup. For a
    // missing rvHospital, the first four checks pass and the message names rvHospital.
    missingId: {
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layerCity;
      Layer layerCity = ViewBindings.findChildViewById(rootView, id);
      if (layerCity == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvHospital;
      RecyclerView rvHospital = ViewBindings.findChildViewById(rootView, id);
      if (rvHospital == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddHospital;
      TextView tvAddHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHospital == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tab;
      TextTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // nine children were found.
      return new ActivityHospitalOptionsBinding((ConstraintLayout) rootView, dslTabLayout,
          editSearch, layerCity, rv, rvHospital, titleBar, tvAddHospital,
          rvOptions,
          tab);
    }
    // The resource name gives the id in readable package:id/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
