/*
 * Binds the activity_add_hospital layout to typed fields: two EditTexts, an ImageView, a
 * constraint Layer, a TitleBar, three TextViews, a Button and two plain Views, all under a
 * ConstraintLayout root. inflate inflates the layout and passes the result to bind; bind can also
 * be called on a view inflated elsewhere. bind resolves the eleven children in a fixed order and
 * returns a new binding only when none is missing, otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class ActivityAddHospitalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editNameHospital;

  @NonNull
  public final ImageView ivArrowhead1;

  @NonNull
  public final Layer layerSelect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelect;

  /**
   * A Button, unlike the TextView fields tvHospital, tvName and tvSelect.
   */
  @NonNull
  public final Button tvSubmit;

  /**
   * view2 and viewDivider are bound as plain Views, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewDivider;

  /**
   * Checked last in bind, so it is reported only when every other child was found.
   */
  @NonNull
  public final EditText editAddressMore;

  /**
   * Argument order must match the call in bind; the constructor assigns each argument to its field
   * without checks.
   */
  public ActivityAddHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editNameHospital, @NonNull ImageView ivArrowhead1,
      @NonNull Layer layerSelect, @NonNull TitleBar titleBar, @NonNull TextView tvHospital,
      @NonNull TextView tvName, @NonNull TextView tvSelect, @NonNull Button tvSubmit,
      @NonNull View view2, @NonNull View viewDivider,
      @NonNull EditText editAddressMore) {
    this.rootView = rootView;
    this.editNameHospital = editNameHospital;
    this.ivArrowhead1 = ivArrowhead1;
    this.layerSelect = layerSelect;
    this.titleBar = titleBar;
    this.tvHospital = tvHospital;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.view2 = view2;
    this.viewDivider = viewDivider;
    this.editAddressMore = editAddressMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is false;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_add_hospital, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHospitalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step assigns id before the lookup, so on a break id still names the failed view; for
    // example, if layer_select is missing the block stops there and the eight later children are
    // not searched.
    missingId: {
      id = R.id.edit_name_hospital;
      EditText editNameHospital = ViewBindings.findChildViewById(rootView, id);
      if (editNameHospital == null) {
        break missingId;
      }

      id = R.id.iv_arrowhead1;
      ImageView ivArrowhead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowhead1 == null) {
        break missingId;
      }

      id = R.id.layer_select;
      Layer layerSelect = ViewBindings.findChildViewById(rootView, id);
      if (layerSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvHospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.editAddressMore;
      EditText editAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (editAddressMore == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new ActivityAddHospitalBinding((ConstraintLayout) rootView, editNameHospital,
          ivArrowhead1, layerSelect, titleBar, tvHospital, tvName, tvSelect, tvSubmit, view2,
          viewDivider,
          editAddressMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
