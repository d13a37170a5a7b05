/*
 * Binds the join-room layout: it inflates the layout, or takes a root that is already inflated,
 * then finds eleven required child views by id and keeps them as public final fields next to the
 * root. The usual path is inflate, which inflates the layout and passes its root to bind. bind
 * either builds the binding or throws for the first child it cannot find. The constructor only
 * stores the views bind hands it, so getRoot and each field return the same view for the binding's
 * whole life.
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

public final class ActivityJoinRoomBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContacts;

  @NonNull
  public final EditText editIntroduce;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View viewDivider;

  /**
   * Arguments are positional and several share a type (four EditTexts and four TextViews).
   * Swapping two same-typed arguments still compiles but binds fields to the wrong views, so keep
   * this order in step with the call at the end of bind.
   */
  public ActivityJoinRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandName,
      @NonNull Button btnSubmit, @NonNull EditText editContacts, @NonNull EditText editIntroduce,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull TitleBar titleBar,
      @NonNull TextView tv, @NonNull TextView tvContacts, @NonNull TextView tvPhone,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.btnSubmit = btnSubmit;
    this.editContacts = editContacts;
    this.editIntroduce = editIntroduce;
    this.editName = editName;
    this.editPhone = editPhone;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvContacts = tvContacts;
    this.tvPhone = tvPhone;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. With true it would return parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id being searched for.
    // Control reaches the return inside only when all eleven views are found.
    missingId: {
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_contacts;
      EditText editContacts = ViewBindings.findChildViewById(rootView, id);
      if (editContacts == null) {
        break missingId;
      }

      id = R.id.edit_introduce;
      EditText editIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduce == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityJoinRoomBinding((ConstraintLayout) rootView, brandName, btnSubmit,
          editContacts, editIntroduce, editName, editPhone, titleBar, tv, tvContacts, tvPhone,
          viewDivider);
    }
    // Example: if brand_name and btnSubmit are found but edit_contacts is not, id holds
    // R.id.edit_contacts here, and the message ends with its full name in package:id/edit_contacts
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
