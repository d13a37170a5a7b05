/*
 * Wraps the item_select_tab_hospital_text layout: a FrameLayout root exposed both as rootView and
 * as flSelectClick, and one TextView, tv_name. inflate creates the tree and delegates to bind,
 * which does one lookup and throws if tv_name is absent.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class ItemSelectTabHospitalTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same view as rootView, assigned from the root with no lookup.
   */
  @NonNull
  public final FrameLayout flSelectClick;

  @NonNull
  public final TextView tvName;

  public ItemSelectTabHospitalTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectClick, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flSelectClick = flSelectClick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTabHospitalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTabHospitalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_tab_hospital_text, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTabHospitalTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // tv_name is searched for.
      FrameLayout flSelectClick = (FrameLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectTabHospitalTextBinding((FrameLayout) rootView, flSelectClick, tvName);
    }
    // tv_name is the only id that can reach here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
