/*
 * Binds the layout_custom_reply layout: a text input, two images, two Layer helpers, an image
 * recycler, two text views and a plain view inside a ConstraintLayout root. inflate creates the
 * tree and calls bind. bind takes the root itself as clItem, then looks up the nine other children
 * in declaration order and stops at the first missing one with an exception naming its ID.
 * rootView and clItem are the same object, so changes made through one field show through the
 * other.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;

public final class LayoutCustomReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final EditText editReplyCommit;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBlowUp;

  @NonNull
  public final Layer layer;

  @NonNull
  public final Layer layerEdit;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Takes eleven views in field order. rootView and clItem are expected to be the same root
   * instance, as bind passes them.
   */
  public LayoutCustomReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull EditText editReplyCommit,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBlowUp, @NonNull Layer layer,
      @NonNull Layer layerEdit, @NonNull RecyclerView rvImage, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.editReplyCommit = editReplyCommit;
    this.ivAdd = ivAdd;
    this.ivBlowUp = ivBlowUp;
    this.layer = layer;
    this.layerEdit = layerEdit;
    this.rvImage = rvImage;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView below then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clItem is the root itself rather than a child, because findChildViewById searches only
      // below the root and would never return it. This cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // From here id is overwritten before each lookup. If rvImage fails after five successful
      // lookups, id equals R.id.rvImage for the message.
      id = R.id.edit_reply_commit;
      EditText editReplyCommit = ViewBindings.findChildViewById(rootView, id);
      if (editReplyCommit == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBlowUp;
      ImageView ivBlowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBlowUp == null) {
        break missingId;
      }

      id = R.id.layer;
      Layer layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.layer_edit;
      Layer layerEdit = ViewBindings.findChildViewById(rootView, id);
      if (layerEdit == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup is typed as plain View, so any widget with this ID satisfies it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutCustomReplyBinding((ConstraintLayout) rootView, clItem, editReplyCommit,
          ivAdd, ivBlowUp, layer, layerEdit, rvImage, tvSend, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
