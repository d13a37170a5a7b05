/*
 * Binds R.layout.activity_forgot_password to a LinearLayout root and seven typed child views, two
 * of them PasswordEditText. inflate creates the tree and passes its root to bind, which resolves
 * each id in a set order and builds the binding only if all are found. Otherwise it throws with
 * the first absent id's resource name.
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
import com.zaldeto.jyrs.common.widget.PasswordEditText;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_forgot_password. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root cast from bind's argument; a differently typed root fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final PasswordEditText editConfirmPwd;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final PasswordEditText editPwd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Lets a caller build a binding directly from views, skipping bind's lookups and its
   * missing-view check.
   */
  public ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText editCode, @NonNull PasswordEditText editConfirmPwd, @NonNull EditText editMobile, @NonNull PasswordEditText editPwd, @NonNull TitleBar titleBar, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editCode = editCode;
    this.editConfirmPwd = editConfirmPwd;
    this.editMobile = editMobile;
    this.editPwd = editPwd;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is inflated detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows layout params from parent; the
    // explicit addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editConfirmPwd;
      // The PasswordEditText type is resolved twice under different ids, editConfirmPwd here and
      // editPwd below, and each id must exist separately.
      PasswordEditText editConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPwd == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editPwd;
      PasswordEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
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

      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnConfirm, editCode, editConfirmPwd, editMobile, editPwd, titleBar, tvSendCode);
    }
    // Reached only via break, with id on the first missing view, e.g. editMobile if the first
    // three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
