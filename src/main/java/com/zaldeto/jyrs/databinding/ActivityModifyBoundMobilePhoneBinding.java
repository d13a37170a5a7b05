/*
 * Gives typed access to the activity_modify_bound_mobile_phone layout: a title bar, a phone field
 * of the project's RegexEditText type, a code field, a send-code text and a submit button. inflate
 * creates the view tree and hands the root to bind. bind looks up the five children in a fixed
 * order and constructs the binding only when all of them are present. Otherwise it throws, naming
 * the first id it could not find.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.RegexEditText;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_modify_bound_mobile_phone. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityModifyBoundMobilePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final RegexEditText editPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Stores the views without checking them. The non-null guarantee comes from bind, so a caller
   * building a binding directly must pass real views.
   */
  public ActivityModifyBoundMobilePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull EditText editCode, @NonNull RegexEditText editPhone, @NonNull TitleBar titleBar, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyBoundMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBoundMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters. When attachToParent is true, the root is added below and parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_modify_bound_mobile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBoundMobilePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in this order: btnSubmit, editCode, editPhone, titleBar, tvSendCode. If
    // editPhone and tvSendCode are both absent, the exception names editPhone, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      // findChildViewById returns a type inferred from this assignment. A view that has this id
      // but is not a RegexEditText therefore causes a ClassCastException, not the missing-view
      // exception.
      RegexEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityModifyBoundMobilePhoneBinding((LinearLayout) rootView, btnSubmit, editCode, editPhone, titleBar, tvSendCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
