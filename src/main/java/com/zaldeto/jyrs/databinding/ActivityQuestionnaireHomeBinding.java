/*
 * Holds typed references to the views of the activity_questionnaire_home layout: a DslTabLayout, a
 * ViewPager2, a TitleBar and a TextView under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind, which resolves the four children by ID in a fixed order. The instance
 * is created only when every lookup succeeds; the first missing ID ends the search and is reported
 * by exception.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

public final class ActivityQuestionnaireHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ViewPager2 rp2Zone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAll;

  public ActivityQuestionnaireHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull DslTabLayout dslTabLayout, @NonNull ViewPager2 rp2Zone,
      @NonNull TitleBar titleBar, @NonNull TextView tvAll) {
    this.rootLayout = rootLayout;
    this.dslTabLayout = dslTabLayout;
    this.rp2Zone = rp2Zone;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityQuestionnaireHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root layout params that match
    // the parent's type while keeping it detached. addView then attaches it only on request, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_questionnaire_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so it always holds the ID under test when a break
      // occurs. For a missing rp2_zone, id equals R.id.rp2_zone.
      id = R.id.dslTabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.rp2_zone;
      ViewPager2 rp2Zone = ViewBindings.findChildViewById(rootView, id);
      if (rp2Zone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      return new ActivityQuestionnaireHomeBinding((ConstraintLayout) rootView, dslTabLayout, rp2Zone,
          titleBar, tvAll);
    }
    // The message is the fixed prefix followed by the resource's full name, in the form
    // package:id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
