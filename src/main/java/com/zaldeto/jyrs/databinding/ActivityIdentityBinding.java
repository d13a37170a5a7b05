/*
 * Binds the views of the activity_identity layout into one object so callers reach each widget
 * through a typed field instead of repeated id lookups. Callers either inflate the layout through
 * one of the inflate methods or wrap an already inflated tree with bind; both routes end in bind,
 * which looks up every required child by id in a fixed order. Construction is all-or-nothing: if
 * any id is absent the call fails with an exception naming that id, so a caller never receives a
 * partly filled binding. The object keeps only final references to existing views and holds no
 * other state.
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
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Every field is public and final and is filled exactly once by the constructor, so holders of a
 * binding can read the views at any time without null checks.
 */
public final class ActivityIdentityBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value handed out by getRoot; bind obtains it by casting the view
   * it was given, so the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAssociation;

  @NonNull
  public final ConstraintLayout clDoctor;

  @NonNull
  public final ConstraintLayout clFactory;

  @NonNull
  public final ConstraintLayout clPractitioners;

  @NonNull
  public final ConstraintLayout clStudent;

  @NonNull
  public final ImageView ivAssociation;

  @NonNull
  public final ImageView ivDoctor;

  @NonNull
  public final ImageView ivFactory;

  @NonNull
  public final ImageView ivPractitioners;

  @NonNull
  public final ImageView ivStudent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAssociation;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvFactory;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIndividual;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPractitioners;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStudent;

  /**
   * The seven fields from view to view6 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Arguments are positional and many share a type, so a reordered argument in bind would still
   * compile but store the wrong widget in a field; the order here must match the call at the end
   * of bind.
   */
  public ActivityIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssociation, @NonNull ConstraintLayout clDoctor,
      @NonNull ConstraintLayout clFactory, @NonNull ConstraintLayout clPractitioners,
      @NonNull ConstraintLayout clStudent, @NonNull ImageView ivAssociation,
      @NonNull ImageView ivDoctor, @NonNull ImageView ivFactory, @NonNull ImageView ivPractitioners,
      @NonNull ImageView ivStudent, @NonNull TitleBar titleBar, @NonNull TextView tvAssociation,
      @NonNull TextView tvDoctor, @NonNull TextView tvFactory, @NonNull TextView tvHelp,
      @NonNull TextView tvIndividual, @NonNull TextView tvOrganization,
      @NonNull TextView tvPractitioners, @NonNull TextView tvSkip, @NonNull TextView tvStudent,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.clAssociation = clAssociation;
    this.clDoctor = clDoctor;
    this.clFactory = clFactory;
    this.clPractitioners = clPractitioners;
    this.clStudent = clStudent;
    this.ivAssociation = ivAssociation;
    this.ivDoctor = ivDoctor;
    this.ivFactory = ivFactory;
    this.ivPractitioners = ivPractitioners;
    this.ivStudent = ivStudent;
    this.titleBar = titleBar;
    this.tvAssociation = tvAssociation;
    this.tvDoctor = tvDoctor;
    this.tvFactory = tvFactory;
    this.tvHelp = tvHelp;
    this.tvIndividual = tvIndividual;
    this.tvOrganization = tvOrganization;
    this.tvPractitioners = tvPractitioners;
    this.tvSkip = tvSkip;
    this.tvStudent = tvStudent;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance received by the constructor, so an activity can pass it to
    // setContentView and keep using this binding's fields on the views now on screen.
    return rootView;
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_identity, parent, false);
    // When attachToParent is true the parent must be non-null, because the addView call that
    // follows dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, or a view with the same ids and a
   * ConstraintLayout at the top; anything else ends in an exception.
   */
  @NonNull
  public static ActivityIdentityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed, and that id
    // alone is reported.
    int id;
    // Each lookup in this block either succeeds or leaves the block early; reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.clAssociation;
      // The lookup searches rootView's descendants, and assigning the generic result to a typed
      // local fails with ClassCastException if the view under this id has another class.
      ConstraintLayout clAssociation = ViewBindings.findChildViewById(rootView, id);
      if (clAssociation == null) {
        break missingId;
      }

      id = R.id.clDoctor;
      ConstraintLayout clDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clDoctor == null) {
        break missingId;
      }

      id = R.id.clFactory;
      ConstraintLayout clFactory = ViewBindings.findChildViewById(rootView, id);
      if (clFactory == null) {
        break missingId;
      }

      id = R.id.clPractitioners;
      ConstraintLayout clPractitioners = ViewBindings.findChildViewById(rootView, id);
      if (clPractitioners == null) {
        break missingId;
      }

      id = R.id.clStudent;
      ConstraintLayout clStudent = ViewBindings.findChildViewById(rootView, id);
      if (clStudent == null) {
        break missingId;
      }

      id = R.id.ivAssociation;
      ImageView ivAssociation = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociation == null) {
        break missingId;
      }

      id = R.id.ivDoctor;
      ImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctor == null) {
        break missingId;
      }

      id = R.id.ivFactory;
      ImageView ivFactory = ViewBindings.findChildViewById(rootView, id);
      if (ivFactory == null) {
        break missingId;
      }

      id = R.id.ivPractitioners;
      ImageView ivPractitioners = ViewBindings.findChildViewById(rootView, id);
      if (ivPractitioners == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // TitleBar is a custom widget, so the view with this id must be an instance of that class or
      // of a subclass.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAssociation;
      TextView tvAssociation = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociation == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      TextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvFactory;
      TextView tvFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvFactory == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvIndividual;
      TextView tvIndividual = ViewBindings.findChildViewById(rootView, id);
      if (tvIndividual == null) {
        break missingId;
      }

      id = R.id.tvOrganization;
      TextView tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      id = R.id.tvPractitioners;
      TextView tvPractitioners = ViewBindings.findChildViewById(rootView, id);
      if (tvPractitioners == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvStudent;
      TextView tvStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Last check in the chain; lookups run in field order, so when several views are missing the
      // error names the first one in this sequence.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // This cast is where a root of the wrong class fails, and only after all child lookups have
      // passed.
      return new ActivityIdentityBinding((ConstraintLayout) rootView, clAssociation, clDoctor,
          clFactory, clPractitioners, clStudent, ivAssociation, ivDoctor, ivFactory,
          ivPractitioners, ivStudent, titleBar, tvAssociation, tvDoctor, tvFactory, tvHelp,
          tvIndividual, tvOrganization, tvPractitioners, tvSkip, tvStudent, view, view1, view2,
          view3, view4, view5, view6);
    }
    // Turns the numeric id into its resource name, e.g. a missing tvSkip gives text of the form
    // package:id/tvSkip, which is easier to trace to the layout than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, which keeps the NonNull promise on the return value
    // and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
