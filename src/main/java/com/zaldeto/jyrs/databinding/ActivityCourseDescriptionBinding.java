/*
 * Binds the activity_course_description layout to typed final fields. inflate builds the view tree
 * without attaching it, optionally adds the root to the given parent, then calls bind. bind finds
 * each required view by id in the root's subtree. If any is missing, it leaves a labeled block
 * early and throws a NullPointerException naming that id; if all are present, it constructs the
 * binding with them. getRoot returns the ConstraintLayout that bind received.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

/**
 * All fields are final and are assigned once by the constructor. The binding only holds references
 * and never changes the views itself.
 */
public final class ActivityCourseDescriptionBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is named exactly like its type. Inside this class, writing SmartRefreshLayout in an
   * expression refers to the field, while in a declaration it still means the type.
   */
  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final TextInputEditText editReply;

  @NonNull
  public final ImageView ivCollections;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Layer layerBackground;

  @NonNull
  public final Layer layerButton;

  @NonNull
  public final Layer layerTransparent;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llAgreementCheck;

  @NonNull
  public final LinearLayout llButt;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final RecyclerView rvDoctor;

  @NonNull
  public final SuperPlayerView superplayerview;

  /**
   * Despite the name, this is an ImageView bound from the title_bar id, not a toolbar widget.
   */
  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchasePasswords;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpZone;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type, so
   * a swapped pair would still compile and silently mix up fields.
   */
  public ActivityCourseDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull CheckBox checkbox,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull DslTabLayout dslTabLayout,
      @NonNull TextInputEditText editReply, @NonNull ImageView ivCollections,
      @NonNull ImageView ivCover, @NonNull ImageView ivGift, @NonNull ImageView ivPlay,
      @NonNull ImageView ivShare, @NonNull Layer layerBackground, @NonNull Layer layerButton,
      @NonNull Layer layerTransparent, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llAgreementCheck, @NonNull LinearLayout llButt,
      @NonNull LinearLayout llPurchase, @NonNull RecyclerView rvDoctor,
      @NonNull SuperPlayerView superplayerview, @NonNull ImageView titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvBuyTip, @NonNull TextView tvNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvPurchasePasswords, @NonNull TextView tvSend,
      @NonNull TextView tvTimeLimit, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull ViewPager2 vpZone) {
    this.rootView = rootView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.checkbox = checkbox;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.dslTabLayout = dslTabLayout;
    this.editReply = editReply;
    this.ivCollections = ivCollections;
    this.ivCover = ivCover;
    this.ivGift = ivGift;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.layerBackground = layerBackground;
    this.layerButton = layerButton;
    this.layerTransparent = layerTransparent;
    this.llAgreement = llAgreement;
    this.llAgreementCheck = llAgreementCheck;
    this.llButt = llButt;
    this.llPurchase = llPurchase;
    this.rvDoctor = rvDoctor;
    this.superplayerview = superplayerview;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvBuyTip = tvBuyTip;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPurchasePasswords = tvPurchasePasswords;
    this.tvSend = tvSend;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTitle = tvTitle;
    this.view = view;
    this.vpZone = vpZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; callers typically pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root use the parent's LayoutParams
    // type; the attach step below is then done explicitly.
    View root = inflater.inflate(R.layout.activity_course_description, parent, false);
    // A true flag with a null parent throws at addView, because the argument is only marked
    // @Nullable for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's NullPointerException, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root that contains these ids below it and is itself a ConstraintLayout. Lookup
   * order decides which missing id is reported first.
   */
  @NonNull
  public static ActivityCourseDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup breaks out of this block on null. Only the return inside the block leaves the
    // method normally, so falling past the block always leads to the throw.
    missingId: {
      id = R.id.SmartRefreshLayout;
      // The local shares its name with the class; the declaration still reads the first
      // SmartRefreshLayout as the type.
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      // The expected class for each id comes from the local's declared type. For example, a
      // non-CheckBox under checkbox throws a ClassCastException here instead of being reported as
      // missing.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.editReply;
      TextInputEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.ivCollections;
      ImageView ivCollections = ViewBindings.findChildViewById(rootView, id);
      if (ivCollections == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layerBackground;
      Layer layerBackground = ViewBindings.findChildViewById(rootView, id);
      if (layerBackground == null) {
        break missingId;
      }

      id = R.id.layerButton;
      Layer layerButton = ViewBindings.findChildViewById(rootView, id);
      if (layerButton == null) {
        break missingId;
      }

      id = R.id.layerTransparent;
      Layer layerTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layerTransparent == null) {
        break missingId;
      }

      id = R.id.llAgreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.llAgreementCheck;
      LinearLayout llAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementCheck == null) {
        break missingId;
      }

      id = R.id.llButt;
      LinearLayout llButt = ViewBindings.findChildViewById(rootView, id);
      if (llButt == null) {
        break missingId;
      }

      id = R.id.llPurchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.rvDoctor;
      RecyclerView rvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctor == null) {
        break missingId;
      }

      id = R.id.superplayerview;
      // The player view is required like the others; a layout variant without superplayerview
      // cannot be bound by this class.
      SuperPlayerView superplayerview = ViewBindings.findChildViewById(rootView, id);
      if (superplayerview == null) {
        break missingId;
      }

      // Looks up title_bar as an ImageView; a layout that puts a different widget under this id
      // fails the assignment.
      id = R.id.title_bar;
      ImageView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPurchasePasswords;
      TextView tvPurchasePasswords = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePasswords == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTimeLimit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the local is a plain View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpZone;
      // Last lookup: vpZone is reported only when every earlier id was found.
      ViewPager2 vpZone = ViewBindings.findChildViewById(rootView, id);
      if (vpZone == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the layout root is not a ConstraintLayout,
      // even after all lookups succeed.
      return new ActivityCourseDescriptionBinding((ConstraintLayout) rootView, SmartRefreshLayout,
          checkbox, collapsingToolbarLayout, dslTabLayout, editReply, ivCollections, ivCover, ivGift,
          ivPlay, ivShare, layerBackground, layerButton, layerTransparent, llAgreement,
          llAgreementCheck, llButt, llPurchase, rvDoctor, superplayerview, titleBar, tvAgreement,
          tvBuyTip, tvNumber, tvPrice, tvPurchasePasswords, tvSend, tvTimeLimit, tvTitle, view,
          vpZone);
    }
    // id still holds the failing lookup's value here. For example, if ivGift is absent, the
    // message ends with id/ivGift.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, but a bad layout fails at bind time rather than
    // later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
