/*
 * Holds typed handles for the item_home_hot_mass_hot layout: a LinearLayout root and the
 * RecyclerView rvZone below it. Both inflate overloads lead into bind. bind looks the child up by
 * id and then either builds the holder or throws with the name of the absent view. Callers
 * therefore get a complete object or an exception, never a partly filled one.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_home_hot_mass_hot. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemHomeHotMassHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvZone;

  public ItemHomeHotMassHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvZone) {
    this.rootView = rootView;
    this.rvZone = rvZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotMassHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotMassHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params here and the view is added by the addView call below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_hot_mass_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotMassHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rvZone;
      RecyclerView rvZone = ViewBindings.findChildViewById(rootView, id);
      if (rvZone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemHomeHotMassHotBinding((LinearLayout) rootView, rvZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
