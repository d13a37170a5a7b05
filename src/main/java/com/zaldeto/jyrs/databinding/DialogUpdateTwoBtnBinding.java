/*
 * Binds the dialog_update_two_btn layout to typed fields: a ConstraintLayout root, five TextViews
 * and two plain Views. Both inflate overloads end in bind, and callers may also call bind directly
 * on a root they inflated themselves. bind looks up every child by id and stops with an exception
 * at the first one it cannot find. All fields are final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class DialogUpdateTwoBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 取消
   */
  @NonNull
  public final TextView btnCancel;

  /**
   * 确定按钮
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvBrowser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views as given, with no lookup or null check; the views are known to exist under
   * the root only when the binding comes from bind or inflate.
   */
  public DialogUpdateTwoBtnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView tvBrowser, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvBrowser = tvBrowser;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached anywhere, and its layout attributes are not
    // turned into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; passing parent still lets the inflater
    // build layout params from the root's layout attributes. attachToParent true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_update_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTwoBtnBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. For example, if btn_ok is absent, id equals R.id.btn_ok when the message is
    // built.
    int id;
    missingId: {
      // Each step sets id before searching the root's descendants; the steps run in this fixed
      // order and stop at the first missing view.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_browser;
      TextView tvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new DialogUpdateTwoBtnBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          tvBrowser, tvContent, tvTitle, view1, viewLine);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
