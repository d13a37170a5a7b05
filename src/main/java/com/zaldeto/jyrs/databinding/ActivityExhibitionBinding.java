/*
 * Holds typed references to the exhibition layout. inflate builds R.layout.activity_exhibition,
 * and bind fetches six children (four text views, a RecyclerView and the title bar) before
 * creating the binding. Lookups follow a fixed order and stop at the first missing id, which bind
 * reports in a NullPointerException. A returned binding therefore has every field set.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityExhibitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView clCorporateRoom;

  @NonNull
  public final TextView clProductRoom;

  @NonNull
  public final RecyclerView rvCorporateAdvertising;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Copies the root and six views into final fields without checking them. Only bind verifies that
   * each one was found.
   */
  public ActivityExhibitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clCorporateRoom, @NonNull TextView clProductRoom,
      @NonNull RecyclerView rvCorporateAdvertising, @NonNull TitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.clCorporateRoom = clCorporateRoom;
    this.clProductRoom = clProductRoom;
    this.rvCorporateAdvertising = rvCorporateAdvertising;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only for layout params. The root is added to parent by addView
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_exhibition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break leaves this block with id pointing at the failed lookup. If only tv_name is
    // missing, the first four lookups succeed and the message names tv_name.
    missingId: {
      id = R.id.cl_corporate_room;
      // Although the constant is cl_corporate_room, the result is assigned to TextView. A view
      // with this id of any other class throws ClassCastException here.
      TextView clCorporateRoom = ViewBindings.findChildViewById(rootView, id);
      if (clCorporateRoom == null) {
        break missingId;
      }

      id = R.id.cl_product_room;
      TextView clProductRoom = ViewBindings.findChildViewById(rootView, id);
      if (clProductRoom == null) {
        break missingId;
      }

      id = R.id.rv_corporate_advertising;
      RecyclerView rvCorporateAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (rvCorporateAdvertising == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This lookup uses the R.id constant of the slogan view. It must equal the id that the
      // tvSlogan view carries in the inflated layout, and a miss is reported through
      // getResourceName like the others.
      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Runs only once all six lookups have succeeded. It fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityExhibitionBinding((ConstraintLayout) rootView, clCorporateRoom,
          clProductRoom, rvCorporateAdvertising, titleBar, tvName, tvSlogan);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
