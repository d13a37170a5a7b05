/*
 * Binds the change-password screen's layout, whose ConstraintLayout root holds two ArrowItemView
 * rows and a TitleBar. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up the three children in order and builds the binding from them, or throws
 * naming the first one it could not find.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.ArrowItemView;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArrowItemView itemChangePassword;

  @NonNull
  public final ArrowItemView itemChangePasswordPhone;

  @NonNull
  public final TitleBar titleBar;

  public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowItemView itemChangePassword, @NonNull ArrowItemView itemChangePasswordPhone,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.itemChangePassword = itemChangePassword;
    this.itemChangePasswordPhone = itemChangePasswordPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, so bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when several ids are absent the exception names item_change_password.
      id = R.id.item_change_password;
      ArrowItemView itemChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePassword == null) {
        break missingId;
      }

      id = R.id.item_change_password_phone;
      ArrowItemView itemChangePasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePasswordPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, itemChangePassword,
          itemChangePasswordPhone, titleBar);
    }
    // id still holds the value from the lookup that broke out, and that id's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
