/*
 * Binds the activity_group_certification layout: twenty child views, among them a Button, an
 * EditText, three ImageViews, two Layer helpers, the title bar and several TextViews, are found by
 * id and exposed as final fields next to the ConstraintLayout root. Either inflate overload builds
 * the tree and hands its root to bind, and bind can also take a root inflated elsewhere. bind
 * succeeds only when all twenty ids resolve. Otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityGroupCertificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrowhead1;

  @NonNull
  public final ImageView ivArrowhead5;

  @NonNull
  public final Layer layerAddImage;

  @NonNull
  public final Layer layerCity;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvincial;

  @NonNull
  public final TextView tvProvincialName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewDivider;

  /**
   * tvCity is declared, passed and checked last, after viewDivider, rather than beside the other
   * text views; the constructor call in bind relies on that same position.
   */
  @NonNull
  public final TextView tvCity;

  /**
   * Takes the twenty views positionally, and many of them share a type: nine are TextView, three
   * ImageView and three plain View. Arguments placed in the wrong slot therefore still compile but
   * silently bind the wrong view.
   */
  public ActivityGroupCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText editName, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrowhead1, @NonNull ImageView ivArrowhead5,
      @NonNull Layer layerAddImage, @NonNull Layer layerCity, @NonNull TitleBar titleBar,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvName, @NonNull TextView tvProvincial,
      @NonNull TextView tvProvincialName, @NonNull TextView tvType, @NonNull TextView tvTypeName,
      @NonNull View view2, @NonNull View view5, @NonNull View viewDivider,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editName = editName;
    this.ivAdd = ivAdd;
    this.ivArrowhead1 = ivArrowhead1;
    this.ivArrowhead5 = ivArrowhead5;
    this.layerAddImage = layerAddImage;
    this.layerCity = layerCity;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvName = tvName;
    this.tvProvincial = tvProvincial;
    this.tvProvincialName = tvProvincialName;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
    this.view2 = view2;
    this.view5 = view5;
    this.viewDivider = viewDivider;
    this.tvCity = tvCity;
  }

  /**
   * Returns the same object bind cast to ConstraintLayout, the top of the bound tree, as
   * ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root carries no container layout params.
   */
  @NonNull
  public static ActivityGroupCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes the layout params and the returned
    // view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_group_certification, parent, false);
    // Callers must pass a non-null parent whenever attachToParent is true, as addView is invoked
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCertificationBinding bind(@NonNull View rootView) {
    // Left assigned to the last id tried, which after a break is the one that was not found.
    int id;
    // Every failed lookup breaks to the code after this block, and only a full run reaches the
    // return. If, say, layerCity is absent, the six earlier checks pass, id ends as R.id.layerCity
    // and the thrown message names it.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the children of rootView rather than rootView itself. Its
      // generic result is cast to the variable's type, so a view with this id but another class
      // fails with ClassCastException instead of null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivArrowhead1;
      ImageView ivArrowhead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowhead1 == null) {
        break missingId;
      }

      id = R.id.ivArrowhead5;
      ImageView ivArrowhead5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowhead5 == null) {
        break missingId;
      }

      id = R.id.layerAddImage;
      Layer layerAddImage = ViewBindings.findChildViewById(rootView, id);
      if (layerAddImage == null) {
        break missingId;
      }

      id = R.id.layerCity;
      Layer layerCity = ViewBindings.findChildViewById(rootView, id);
      if (layerCity == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProvincial;
      TextView tvProvincial = ViewBindings.findChildViewById(rootView, id);
      if (tvProvincial == null) {
        break missingId;
      }

      id = R.id.tvProvincialName;
      TextView tvProvincialName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvincialName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Arguments must stay in constructor parameter order. The cast needs the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityGroupCertificationBinding((ConstraintLayout) rootView, btnSubmit, editName,
          ivAdd, ivArrowhead1, ivArrowhead5, layerAddImage, layerCity, titleBar, tvDescription,
          tvDescription1, tvDescription2, tvName, tvProvincial, tvProvincialName, tvType,
          tvTypeName, view2, view5, viewDivider,
          tvCity);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
