/*
 * Binds R.layout.activity_login to a LinearLayout root and seventeen typed child views, among them
 * a RegexEditText, a PasswordEditText, a CheckBox and a nested LinearLayout. Both inflate
 * overloads create the tree and pass its root to bind, which checks the seventeen ids one after
 * another inside a labelled block. The first null breaks out and causes a NullPointerException
 * naming that id, and only a complete set reaches the constructor. The binding keeps no other
 * state, so each field points at the view found under its id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.PasswordEditText;
import com.zaldeto.jyrs.common.widget.RegexEditText;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Typed references to the views of R.layout.activity_login. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of another class throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final RegexEditText editPhone;

  @NonNull
  public final PasswordEditText editPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivWx;

  /**
   * A LinearLayout found below the root, separate from rootView; bind requires it like any other
   * view.
   */
  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus seventeen views and stores them without checks; only bind confirms each is
   * present.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin, @NonNull CheckBox checkbox, @NonNull EditText editCode, @NonNull RegexEditText editPhone, @NonNull PasswordEditText editPwd, @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivWx, @NonNull LinearLayout llCode, @NonNull TitleBar titleBar, @NonNull TextView tvAgreement, @NonNull TextView tvCode, @NonNull TextView tvForgotPwd, @NonNull TextView tvRegister, @NonNull TextView tvSendCode, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivWx = ivWx;
    this.llCode = llCode;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvForgotPwd = tvForgotPwd;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; the addView below does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in field order, so if btnLogin is present but checkbox and tvTitle are
      // not, the message names checkbox and the rest are never searched.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // editCode and etCode are separate ids, both EditText, and each must be present; the same
      // holds for editPhone and etPhone.
      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      // Assigned as RegexEditText through the unchecked generic return, so a plain EditText under
      // this id would throw ClassCastException.
      RegexEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPwd;
      PasswordEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // tvCode is a TextView looked up separately from etCode and editCode, and all three ids are
      // required.
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvForgotPwd;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Final lookup; passing it means all seventeen ids resolved and the constructor receives
      // only non-null views.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, checkbox, editCode, editPhone, editPwd, etCode, etPhone, ivWx, llCode, titleBar, tvAgreement, tvCode, tvForgotPwd, tvRegister, tvSendCode, tvTip, tvTitle);
    }
    // Only reached by break; id is the first missing one, and getResourceName gives its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
