/*
 * Binds the splash_activity layout, whose FrameLayout root holds an AppCompatButton, a text view
 * named ccc, a CircleIndicator3, an image view and a ViewPager2. The inflate overloads produce the
 * hierarchy and pass its root to bind. bind resolves the five children by id one after another and
 * throws for the first one that is absent, so a built instance has every field set. This class
 * only exposes the pager and the indicator and does not connect them to each other.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldeto.jyrs.R;

import me.relex.circleindicator.CircleIndicator3;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnGuideComplete;

  @NonNull
  public final TextView ccc;

  /**
   * This type comes from the circleindicator library; the layout must declare this class or a
   * subclass under cv_guide_indicator, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleIndicator3 cvGuideIndicator;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ViewPager2 vpGuidePager;

  public SplashActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnGuideComplete, @NonNull TextView ccc,
      @NonNull CircleIndicator3 cvGuideIndicator, @NonNull ImageView ivSplash,
      @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.btnGuideComplete = btnGuideComplete;
    this.ccc = ccc;
    this.cvGuideIndicator = cvGuideIndicator;
    this.ivSplash = ivSplash;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root stays the FrameLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The button is checked first, so a layout missing several of these views reports
      // btn_guide_complete in the exception.
      id = R.id.btn_guide_complete;
      AppCompatButton btnGuideComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideComplete == null) {
        break missingId;
      }

      id = R.id.ccc;
      TextView ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      CircleIndicator3 cvGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views; the cast requires the layout's
      // root to be a FrameLayout.
      return new SplashActivityBinding((FrameLayout) rootView, btnGuideComplete, ccc,
          cvGuideIndicator, ivSplash, vpGuidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
