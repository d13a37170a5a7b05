/*
 * Gives typed access to the wallet-account binding screen. That screen has account, name and code
 * inputs, two Layer helpers, several labels and three untyped views. inflate reads
 * R.layout.activity_bind_wallet_account and passes the tree to bind. bind makes 25 child lookups
 * in field order and fills clBg from the root itself. Then it hands the root and 26 views
 * positionally to the constructor. The first absent id stops the bind with an exception naming it.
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

public final class ActivityBindWalletAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUnbind;

  /**
   * Holds the same object as rootView, because bind fills it with the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivWx;

  /**
   * Layer is a ConstraintLayout helper. Here it is found by id like any other child, so it must be
   * present in the layout.
   */
  @NonNull
  public final Layer layerAlipay;

  @NonNull
  public final Layer layerWechat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNameTip;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBindName;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvConfirmTheNewPassword;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * view, view1 and view3 are typed only as View, so a widget of any class at those ids passes the
   * lookup. Only their absence fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Takes the root followed by 26 views in field order, with clBg third. bind passes the cast root
   * for both rootView and clBg.
   */
  public ActivityBindWalletAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull Button btnUnbind, @NonNull ConstraintLayout clBg,
      @NonNull EditText editAccount, @NonNull EditText editCode, @NonNull EditText editName,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMore, @NonNull ImageView ivWx,
      @NonNull Layer layerAlipay, @NonNull Layer layerWechat, @NonNull TitleBar titleBar,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccountNameTip,
      @NonNull TextView tvAccountTip, @NonNull TextView tvAccountType, @NonNull TextView tvBindName,
      @NonNull TextView tvCodeTip, @NonNull TextView tvConfirmTheNewPassword,
      @NonNull TextView tvHelp, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCode, @NonNull View view, @NonNull View view1,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUnbind = btnUnbind;
    this.clBg = clBg;
    this.editAccount = editAccount;
    this.editCode = editCode;
    this.editName = editName;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivWx = ivWx;
    this.layerAlipay = layerAlipay;
    this.layerWechat = layerWechat;
    this.titleBar = titleBar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNameTip = tvAccountNameTip;
    this.tvAccountTip = tvAccountTip;
    this.tvAccountType = tvAccountType;
    this.tvBindName = tvBindName;
    this.tvCodeTip = tvCodeTip;
    this.tvConfirmTheNewPassword = tvConfirmTheNewPassword;
    this.tvHelp = tvHelp;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to resolve against and the
   * view stays detached.
   */
  @NonNull
  public static ActivityBindWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated view as the value handed to bind. The optional
    // addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_bind_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindWalletAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The 25 lookups run in the order written, so when several views are missing only the earliest
    // is reported. Example: btnSubmit and btnUnbind exist but editAccount does not. The break
    // leaves id at R.id.editAccount, and the remaining 22 lookups are skipped.
    missingId: {
      id = R.id.btnSubmit;
      // The lookup casts to the declared type. A view of another class at this id throws
      // ClassCastException on assignment instead of reaching the null branch.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUnbind;
      Button btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      // This step never changes id and needs no null check, so clBg can never be the view named in
      // the failure message.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.editAccount;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The layout ids iv_more and iv_wx use underscores, while the fields are ivMore and ivWx.
      // Renaming one side requires changing the R.id constant used here.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.layerAlipay;
      Layer layerAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layerAlipay == null) {
        break missingId;
      }

      id = R.id.layerWechat;
      Layer layerWechat = ViewBindings.findChildViewById(rootView, id);
      if (layerWechat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNameTip;
      TextView tvAccountNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTip == null) {
        break missingId;
      }

      id = R.id.tvAccountTip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBindName;
      TextView tvBindName = ViewBindings.findChildViewById(rootView, id);
      if (tvBindName == null) {
        break missingId;
      }

      id = R.id.tvCodeTip;
      TextView tvCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tvConfirmTheNewPassword;
      TextView tvConfirmTheNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTheNewPassword == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so this lookup can only fail by the id being absent, never by a type
      // mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The first and fourth arguments are the same cast root, which is why rootView and clBg end
      // up holding one object.
      return new ActivityBindWalletAccountBinding((ConstraintLayout) rootView, btnSubmit, btnUnbind,
          clBg, editAccount, editCode, editName, ivIcon, ivMore, ivWx, layerAlipay, layerWechat,
          titleBar, tvAccountName, tvAccountNameTip, tvAccountTip, tvAccountType, tvBindName,
          tvCodeTip, tvConfirmTheNewPassword, tvHelp, tvName, tvPhone, tvSendCode, view,
          view1, view3);
    }
    // The message names the first missing view, for example com.zaldeto.jyrs:id/tvHelp.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as NullPointerException. Handlers for a layout mismatch have to catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
