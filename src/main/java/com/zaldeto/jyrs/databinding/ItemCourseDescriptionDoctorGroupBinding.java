/*
 * Binds the item_course_description_doctor_group layout: a ConstraintLayout root holding a tv_name
 * TextView and a tv_unfold ImageView. bind looks up tv_name, then tv_unfold, and throws naming the
 * first one absent; inflate builds the tree and hands it to bind.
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

public final class ItemCourseDescriptionDoctorGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Declared and cast as ImageView, so the view with id tv_unfold must be an ImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView tvUnfold;

  public ItemCourseDescriptionDoctorGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull ImageView tvUnfold) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUnfold = tvUnfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDescriptionDoctorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDescriptionDoctorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root; an attachToParent of true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_course_description_doctor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDescriptionDoctorGroupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tv_name exists but tv_unfold does not, id is R.id.tv_unfold when the block
      // exits and that name appears in the message.
      id = R.id.tv_unfold;
      ImageView tvUnfold = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfold == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-ConstraintLayout root gets
      // past the missing-view check first.
      return new ItemCourseDescriptionDoctorGroupBinding((ConstraintLayout) rootView, tvName, tvUnfold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
