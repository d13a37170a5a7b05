/*
 * Binds the activity_setting layout to a set of final fields: a sign-out button, ten ArrowItemView
 * rows, a ScrollView, a TitleBar and a filings TextView. Both inflate overloads create the tree
 * and then delegate to bind. bind looks up every child by id and builds the binding only when all
 * of them exist. Otherwise it throws a NullPointerException that names the first absent id. Fields
 * are assigned once in the constructor and are read-only afterwards.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.ArrowItemView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignOut;

  /**
   * The ten ArrowItemView fields have the same type, so the compiler cannot tell them apart. Each
   * must be matched to its own id in bind.
   */
  @NonNull
  public final ArrowItemView itemAbout;

  @NonNull
  public final ArrowItemView itemAccountSecurity;

  @NonNull
  public final ArrowItemView itemAgreement;

  @NonNull
  public final ArrowItemView itemCancelAccount;

  @NonNull
  public final ArrowItemView itemClearCache;

  @NonNull
  public final ArrowItemView itemHelp;

  @NonNull
  public final ArrowItemView itemNotice;

  @NonNull
  public final ArrowItemView itemPermissions;

  @NonNull
  public final ArrowItemView itemPrivacy;

  @NonNull
  public final ArrowItemView itemUpdate;

  /**
   * scrollView is held alongside the rows, and the rows are looked up from rootView too. The
   * lookup searches every descendant of rootView, not only its direct children.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFilings;

  /**
   * Ten consecutive ArrowItemView parameters mean a swapped argument compiles silently and wires a
   * row to the wrong field. Keep this order identical to the call in bind.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignOut,
      @NonNull ArrowItemView itemAbout, @NonNull ArrowItemView itemAccountSecurity,
      @NonNull ArrowItemView itemAgreement, @NonNull ArrowItemView itemCancelAccount,
      @NonNull ArrowItemView itemClearCache, @NonNull ArrowItemView itemHelp,
      @NonNull ArrowItemView itemNotice, @NonNull ArrowItemView itemPermissions,
      @NonNull ArrowItemView itemPrivacy, @NonNull ArrowItemView itemUpdate,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvFilings) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.itemAbout = itemAbout;
    this.itemAccountSecurity = itemAccountSecurity;
    this.itemAgreement = itemAgreement;
    this.itemCancelAccount = itemCancelAccount;
    this.itemClearCache = itemClearCache;
    this.itemHelp = itemHelp;
    this.itemNotice = itemNotice;
    this.itemPermissions = itemPermissions;
    this.itemPrivacy = itemPrivacy;
    this.itemUpdate = itemUpdate;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvFilings = tvFilings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to the constructor, satisfying ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when attaching, keeps the returned view as the
    // layout root. Passing parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error code,
    // carrying the failing id in id.
    missingId: {
      id = R.id.btnSignOut;
      // findChildViewById never matches rootView itself, only views below it.
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.itemAbout;
      ArrowItemView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.itemAccountSecurity;
      ArrowItemView itemAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountSecurity == null) {
        break missingId;
      }

      id = R.id.itemAgreement;
      ArrowItemView itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.itemCancelAccount;
      ArrowItemView itemCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelAccount == null) {
        break missingId;
      }

      id = R.id.itemClearCache;
      ArrowItemView itemClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itemClearCache == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      ArrowItemView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.itemNotice;
      ArrowItemView itemNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemNotice == null) {
        break missingId;
      }

      id = R.id.itemPermissions;
      ArrowItemView itemPermissions = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissions == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      ArrowItemView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemUpdate;
      ArrowItemView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      // scrollView is looked up after all ten rows. A missing row is therefore reported before a
      // missing scrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvFilings;
      TextView tvFilings = ViewBindings.findChildViewById(rootView, id);
      if (tvFilings == null) {
        break missingId;
      }

      // All fourteen children are non-null here. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is a different type.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnSignOut, itemAbout,
          itemAccountSecurity, itemAgreement, itemCancelAccount, itemClearCache, itemHelp,
          itemNotice, itemPermissions, itemPrivacy, itemUpdate, scrollView, titleBar, tvFilings);
    }
    // id holds the last id assigned before the break. For example, if only itemNotice is missing,
    // id is R.id.itemNotice, and later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as com.zaldeto.jyrs:id/itemHelp, to show which
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
