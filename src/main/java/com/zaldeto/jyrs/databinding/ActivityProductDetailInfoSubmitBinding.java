/*
 * Holds typed references to the views of the activity_product_detail_info_submit layout: a
 * ConstraintLayout root with a title bar, contact and email labels with their edit fields, a
 * divider, a bottom hint, an ApplyInfoFormLayout body and a submit button. Callers either inflate
 * the layout through inflate, which always ends in bind, or pass an already inflated root to bind
 * directly. bind resolves each of the nine child ids and builds the holder, whose fields are
 * final, only when all are present. Any absent child aborts with an exception naming it.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.zaldeto.jyrs.common.widget.ApplyInfoFormLayout;

public final class ActivityProductDetailInfoSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContacts;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ApplyInfoFormLayout bodyLayout;

  public ActivityProductDetailInfoSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText editContacts, @NonNull EditText editEmail,
      @NonNull TitleBar titleBar, @NonNull TextView tvBottomHint, @NonNull TextView tvContacts,
      @NonNull TextView tvEmail, @NonNull View viewDivider,
      @NonNull ApplyInfoFormLayout bodyLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editContacts = editContacts;
    this.editEmail = editEmail;
    this.titleBar = titleBar;
    this.tvBottomHint = tvBottomHint;
    this.tvContacts = tvContacts;
    this.tvEmail = tvEmail;
    this.viewDivider = viewDivider;
    this.bodyLayout = bodyLayout;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailInfoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailInfoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and reaches bind; with true,
    // LayoutInflater would return parent instead. Attaching happens separately below, and with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_product_detail_info_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailInfoSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, skipping
    // the return and falling through to the throw.
    missingId: {
      id = R.id.btnSubmit;
      // The result is cast to the declared type, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view error.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editContacts;
      EditText editContacts = ViewBindings.findChildViewById(rootView, id);
      if (editContacts == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ApplyInfoFormLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityProductDetailInfoSubmitBinding((ConstraintLayout) rootView, btnSubmit,
          editContacts, editEmail, titleBar, tvBottomHint, tvContacts, tvEmail, viewDivider,
          bodyLayout);
    }
    // For a missing btnSubmit the message ends with a name like "com.zaldeto.jyrs:id/btnSubmit". An
    // id unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
