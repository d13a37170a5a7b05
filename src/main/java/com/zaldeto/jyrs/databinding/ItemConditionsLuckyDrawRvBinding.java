/*
 * Binds the lucky draw condition item layout to three typed TextViews and its ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which looks up tv_complete_state,
 * tv_content and tv_title in that order. The constructor then stores them once in final fields, so
 * later access needs no lookup.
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

public final class ItemConditionsLuckyDrawRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompleteState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ItemConditionsLuckyDrawRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompleteState, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCompleteState = tvCompleteState;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConditionsLuckyDrawRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params;
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConditionsLuckyDrawRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView below rather than by the inflater, which only uses
    // parent for layout params; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_conditions_lucky_draw_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConditionsLuckyDrawRvBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_complete_state;
      TextView tvCompleteState = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteState == null) {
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

      // All three lookups succeeded; the cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new ItemConditionsLuckyDrawRvBinding((ConstraintLayout) rootView, tvCompleteState,
          tvContent, tvTitle);
    }
    // With tv_content missing, id equals R.id.tv_content at the break, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
