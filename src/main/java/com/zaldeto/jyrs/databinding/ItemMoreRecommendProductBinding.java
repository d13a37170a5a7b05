/*
 * Exposes the views of item_more_recommend_product: a LinearLayout root with a flag image, a
 * product image, and text views for brand name and title. Both inflate methods create the
 * hierarchy without attaching it through the inflater and then pass the root to bind. bind finds
 * each child by id in a fixed order, and the first one missing becomes the subject of the thrown
 * exception, so a constructed binding holds four real views.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

/**
 * Typed references to the views of R.layout.item_more_recommend_product. Every field is non-null because bind
 * throws before constructing with a missing view.
 */
public final class ItemMoreRecommendProductBinding implements ViewBinding {
  /**
   * getRoot returns this field as is. bind sets it by casting the given view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvTitle;

  public ItemMoreRecommendProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag, @NonNull ImageView ivProductImg, @NonNull TextView tvBrandName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivProductImg = ivProductImg;
    this.tvBrandName = tvBrandName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRecommendProductBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form: the root gets no layout params from a container, and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRecommendProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create the root's layout params. Attach is false so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_more_recommend_product, parent, false);
    if (attachToParent) {
      // This is manual attachment. It requires a non-null parent when attachToParent is true, or
      // it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRecommendProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so that, on a break, it names the view that failed. For
      // example, a missing ivProductImg leaves id as R.id.ivProductImg.
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMoreRecommendProductBinding((LinearLayout) rootView, ivFlag, ivProductImg, tvBrandName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException whose message ends with the failing id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
