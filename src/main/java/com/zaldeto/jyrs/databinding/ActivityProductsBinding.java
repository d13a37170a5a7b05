/*
 * Binds the activity_products layout's ConstraintLayout root and its three required children, a
 * FragmentContainerView, a DragFloatActionButton and a TitleBar, into one object with final
 * fields. inflate creates the tree and always finishes in bind. bind resolves the three ids in
 * order and, at the first one that is absent, throws an exception naming that id.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.DragFloatActionButton;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DragFloatActionButton ivLevitation;

  @NonNull
  public final TitleBar titleBar;

  public ActivityProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull DragFloatActionButton ivLevitation, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivLevitation = ivLevitation;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, only supplies
    // LayoutParams, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id left at the view being looked up, so when several are
    // missing, fragmentContainer is reported before ivLevitation and titleBar.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivLevitation;
      DragFloatActionButton ivLevitation = ViewBindings.findChildViewById(rootView, id);
      if (ivLevitation == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityProductsBinding((ConstraintLayout) rootView, fragmentContainer,
          ivLevitation, titleBar);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, which
    // is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
