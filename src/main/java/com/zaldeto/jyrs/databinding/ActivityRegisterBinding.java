/*
 * Binds R.layout.activity_register. inflate builds the view tree, bind resolves nineteen child
 * views by id in a fixed order, and the constructor stores them in final fields beside the root.
 * Lookups stop at the first absent id, which is reported by resource name in a
 * NullPointerException, so a caller receives either a binding with every field set or no binding
 * at all. The text inputs arrive as three widget classes: PasswordEditText, RegexEditText and
 * plain EditText, each typed by the field that receives it.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.PasswordEditText;
import com.zaldeto.jyrs.common.widget.RegexEditText;
import com.zaldeto.jyrs.common.widget.TitleBar;
import android.widget.EditText;

/**
 * Fields are final and filled only by the constructor, so the view set of a binding cannot change
 * after bind returns.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final PasswordEditText editConfirmPwd;

  @NonNull
  public final RegexEditText editInvite;

  @NonNull
  public final RegexEditText editPhone;

  @NonNull
  public final PasswordEditText editPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RegexEditText reditCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain EditText found under R.id.etCode. That is a separate id from redit_code, so this is a
   * different view from reditCode.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewRepetition;

  @NonNull
  public final EditText etPassword;

  /**
   * Found under R.id.etPhone, a separate id from edit_phone, so this view and editPhone are two
   * distinct widgets of different classes.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * Parameter order matches the field order and the argument list in bind, with the four EditText
   * parameters last. A new view must be added at the same position in the parameters, the
   * assignments and bind's call.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull CheckBox checkbox, @NonNull PasswordEditText editConfirmPwd,
      @NonNull RegexEditText editInvite, @NonNull RegexEditText editPhone,
      @NonNull PasswordEditText editPwd, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llCode,
      @NonNull RegexEditText reditCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvAgreement,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle,
      @NonNull EditText etCode,
      @NonNull EditText etNewRepetition,
      @NonNull EditText etPassword,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.checkbox = checkbox;
    this.editConfirmPwd = editConfirmPwd;
    this.editInvite = editInvite;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.llCode = llCode;
    this.reditCode = reditCode;
    this.titleBar = titleBar;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAgreement = tvAgreement;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.etCode = etCode;
    this.etNewRepetition = etNewRepetition;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the new root and
    // attachment is left to the addView below. addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id checked below; otherwise bind
   * throws, either NullPointerException for an absent id or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_register;
      // The assignment casts the generic result to Button, so a view with this id but of another
      // class throws ClassCastException here. Because the search returns the first match among
      // rootView's children, a duplicated id binds its first occurrence.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_confirm_pwd;
      PasswordEditText editConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edit_invite;
      RegexEditText editInvite = ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      RegexEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      PasswordEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.redit_code;
      RegexEditText reditCode = ViewBindings.findChildViewById(rootView, id);
      if (reditCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four EditText checks run after all fifteen lookups above, so they are reached only
      // once those views were found. For example, a tree missing both tv_title and etPhone reports
      // tv_title.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNewRepetition;
      EditText etNewRepetition = ViewBindings.findChildViewById(rootView, id);
      if (etNewRepetition == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. This is where rootView is cast,
      // so a root that is not a ConstraintLayout fails here and not earlier.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, btnRegister, checkbox,
          editConfirmPwd, editInvite, editPhone, editPwd, ivLogo, llAgreement, llCode, reditCode,
          titleBar, tvAccountLogin, tvAgreement, tvSendCode, tvTitle,
          etCode,
          etNewRepetition,
          etPassword,
          etPhone);
    }
    // Only a break reaches this line, so id is the first id whose lookup returned null;
    // getResourceName gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
