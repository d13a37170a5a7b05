/*
 * Binds the item_home_recommend_teacher layout: a LinearLayout root with an EaseImageView
 * eivTeacher and a TextView tvTeacherTitle. bind resolves eivTeacher first and then
 * tvTeacherTitle. It constructs the holder only when both are found; otherwise the first absent id
 * is named in a NullPointerException.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.EaseImageView;

/**
 * Typed references to the views of R.layout.item_home_recommend_teacher. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemHomeRecommendTeacherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EaseImageView eivTeacher;

  @NonNull
  public final TextView tvTeacherTitle;

  public ItemHomeRecommendTeacherBinding(@NonNull LinearLayout rootView, @NonNull EaseImageView eivTeacher, @NonNull TextView tvTeacherTitle) {
    this.rootView = rootView;
    this.eivTeacher = eivTeacher;
    this.tvTeacherTitle = tvTeacherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards means bind receives the item root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_home_recommend_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.eivTeacher;
      // The EaseImageView type comes from the assignment target; if the view under this id is of
      // another class, the call fails with ClassCastException instead of returning null.
      EaseImageView eivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (eivTeacher == null) {
        break missingId;
      }

      // Only reached when eivTeacher exists, so a message naming tvTeacherTitle means the image
      // view was found and only the title is absent.
      id = R.id.tvTeacherTitle;
      TextView tvTeacherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTitle == null) {
        break missingId;
      }

      return new ItemHomeRecommendTeacherBinding((LinearLayout) rootView, eivTeacher, tvTeacherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
