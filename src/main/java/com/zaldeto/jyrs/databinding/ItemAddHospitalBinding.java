/*
 * Binds the item_add_hospital layout, a ConstraintLayout root with one TextView. inflate creates
 * the tree, and bind finds the TextView by id, throwing if it is absent.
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

public final class ItemAddHospitalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 添加医院
   */
  @NonNull
  public final TextView tvAddHospital;

  public ItemAddHospitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddHospital) {
    this.rootView = rootView;
    this.tvAddHospital = tvAddHospital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView attaches it when attachToParent is true, which
    // requires a non-null parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_add_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddHospitalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the failure path can name R.id.tv_add_hospital.
      id = R.id.tv_add_hospital;
      TextView tvAddHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHospital == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new ItemAddHospitalBinding((ConstraintLayout) rootView, tvAddHospital);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
