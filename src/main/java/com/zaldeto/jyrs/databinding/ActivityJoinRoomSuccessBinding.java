/*
 * Binds the join-room success layout, whose LinearLayout root holds a Button and a TextView that
 * are found by id and kept as public final fields. inflate inflates the layout and hands its root
 * to bind. bind looks up both children, throws if either is missing, and otherwise builds the
 * binding that getRoot and the fields expose.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ActivityJoinRoomSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btReturnHome;

  @NonNull
  public final TextView tvSubmitSuccessTitle;

  public ActivityJoinRoomSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btReturnHome, @NonNull TextView tvSubmitSuccessTitle) {
    this.rootView = rootView;
    this.btReturnHome = btReturnHome;
    this.tvSubmitSuccessTitle = tvSubmitSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinRoomSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinRoomSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. When attachToParent
    // is true, the root is added to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_room_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinRoomSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btReturnHome;
      Button btReturnHome = ViewBindings.findChildViewById(rootView, id);
      if (btReturnHome == null) {
        break missingId;
      }

      id = R.id.tv_submit_success_title;
      TextView tvSubmitSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitSuccessTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException before the binding is built.
      return new ActivityJoinRoomSuccessBinding((LinearLayout) rootView, btReturnHome,
          tvSubmitSuccessTitle);
    }
    // Reached only by a break, with id set to whichever of the two lookups failed first.
    // getResourceName turns that id into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
