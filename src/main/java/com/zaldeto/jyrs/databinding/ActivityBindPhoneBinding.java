/*
 * Gives typed access to the phone-binding screen's root and twelve required child views. inflate
 * reads R.layout.activity_bind_phone and hands the tree to bind. bind looks up each child id in a
 * fixed order, then passes the results positionally to the constructor. If any id is absent, the
 * whole bind stops with an exception naming it, so no holder is ever built with some views unset.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final RegexEditText editInvite;

  @NonNull
  public final RegexEditText editPhone;

  @NonNull
  public final PasswordEditText editPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCode;

  /**
   * The field is reditCode but its layout id is R.id.redit_code. Renaming either one means
   * updating the lookup in bind to match.
   */
  @NonNull
  public final RegexEditText reditCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  public ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull RegexEditText editInvite, @NonNull RegexEditText editPhone,
      @NonNull PasswordEditText editPwd, @NonNull ImageView ivLogo, @NonNull LinearLayout llCode,
      @NonNull RegexEditText reditCode, @NonNull TitleBar titleBar, @NonNull TextView tvSendCode,
      @NonNull TextView tvTitle,
      @NonNull EditText editCode,
      @NonNull EditText editMobile) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editInvite = editInvite;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.reditCode = reditCode;
    this.titleBar = titleBar;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.editCode = editCode;
    this.editMobile = editMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root have no container to resolve against,
   * and the view is left unattached.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated view, not parent, is what bind receives. The
    // explicit addView then does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order. Example: btnRegister, editInvite and editPhone are present but
    // editPwd is missing. The break leaves id at R.id.editPwd, and the lookups from ivLogo onward
    // never run.
    missingId: {
      id = R.id.btnRegister;
      // The lookup returns the variable's declared type. A view of an unrelated class at this id
      // throws ClassCastException on assignment instead of taking the null branch.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.editInvite;
      RegexEditText editInvite = ViewBindings.findChildViewById(rootView, id);
      if (editInvite == null) {
        break missingId;
      }

      id = R.id.editPhone;
      RegexEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPwd;
      PasswordEditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llCode;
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

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.editCode;
      // editCode and editMobile are declared as plain EditText. Any EditText subclass in the
      // layout at these ids still binds.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editMobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after every child was found.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, btnRegister, editInvite,
          editPhone, editPwd, ivLogo, llCode, reditCode, titleBar, tvSendCode, tvTitle,
          editCode,
          editMobile);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.zaldeto.jyrs:id/editPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException. A caller that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
