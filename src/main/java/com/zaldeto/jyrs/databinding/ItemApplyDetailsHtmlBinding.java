/*
 * Binds the item_apply_details_html resource, a ConstraintLayout root holding an ImageView
 * iv_line, a TextView tv_title and a MyWebView webview, into final fields. Both inflate overloads
 * end in bind. bind looks up the three children by id in that order and throws, naming the first
 * one absent, so a returned binding never holds a null view.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.MyWebView;

public final class ItemApplyDetailsHtmlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as MyWebView, so the view with id webview in the layout must be of that class or a
   * subclass, or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final MyWebView webview;

  /**
   * Keeps the views as passed. Only bind checks that each one exists.
   */
  public ItemApplyDetailsHtmlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvTitle, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailsHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailsHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below so that the layout root is
    // returned.
    View root = inflater.inflate(R.layout.item_apply_details_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailsHtmlBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail.
    int id;
    // If tv_title is missing, iv_line has already been found, id is R.id.tv_title when the block
    // is left, and the webview lookup is skipped.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // The generic lookup is cast to MyWebView at this assignment, so a plain WebView under this
      // id would fail here with ClassCastException.
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes a ConstraintLayout root.
      return new ItemApplyDetailsHtmlBinding((ConstraintLayout) rootView, ivLine, tvTitle, webview);
    }
    // Resolves the failing id to its resource name so the exception identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
