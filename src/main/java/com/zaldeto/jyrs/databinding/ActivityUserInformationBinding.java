/*
 * Binds the activity_user_information layout, holding a refresh layout, a tab layout, two
 * RecyclerViews, a ViewPager, two TextViews, a TitleBar and a nested TitleIndividualInfoBinding
 * for an included sub-layout. inflate builds the tree and calls bind. bind resolves each id in
 * turn, wraps the included view in its own binding, and constructs this object only after every
 * lookup succeeds. A missing id ends bind with a NullPointerException naming it.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field shares its name with its type. Where both could apply in an expression, Java reads
   * the name as the variable, so static members of the type then need the qualified class name.
   */
  @NonNull
  public final SmartRefreshLayout SmartRefreshLayout;

  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * include holds a binding object rather than a View. Its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final TitleIndividualInfoBinding include;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final RecyclerView rvSubscriptionAccounts;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSubscriptionAccounts;

  @NonNull
  public final ViewPager vpZone;

  /**
   * Parameters are positional, and several share a type: two RecyclerView and two TextView. A
   * swapped pair compiles without error, so the call in bind must keep this order.
   */
  public ActivityUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout SmartRefreshLayout, @NonNull DslTabLayout dslTabLayout,
      @NonNull TitleIndividualInfoBinding include, @NonNull RecyclerView rvSection,
      @NonNull RecyclerView rvSubscriptionAccounts, @NonNull TitleBar titleBar,
      @NonNull TextView tvSection, @NonNull TextView tvSubscriptionAccounts,
      @NonNull ViewPager vpZone) {
    this.rootView = rootView;
    this.SmartRefreshLayout = SmartRefreshLayout;
    this.dslTabLayout = dslTabLayout;
    this.include = include;
    this.rvSection = rvSection;
    this.rvSubscriptionAccounts = rvSubscriptionAccounts;
    this.titleBar = titleBar;
    this.tvSection = tvSection;
    this.tvSubscriptionAccounts = tvSubscriptionAccounts;
    this.vpZone = vpZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Any break leaves id holding the id that failed, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.SmartRefreshLayout;
      SmartRefreshLayout SmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (SmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.dsl_tabLayout;
      DslTabLayout dslTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dslTabLayout == null) {
        break missingId;
      }

      id = R.id.include;
      // The included view is first fetched as a plain View. Checking it here means a missing
      // include is reported by this class's message before TitleIndividualInfoBinding.bind ever
      // runs.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The wrapper is built before the remaining lookups. If a later child is missing, it is
      // discarded along with everything else.
      TitleIndividualInfoBinding binding_include = TitleIndividualInfoBinding.bind(include);

      id = R.id.rv_section;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.rv_subscription_accounts;
      RecyclerView rvSubscriptionAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionAccounts == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionAccounts;
      TextView tvSubscriptionAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionAccounts == null) {
        break missingId;
      }

      id = R.id.vpZone;
      ViewPager vpZone = ViewBindings.findChildViewById(rootView, id);
      if (vpZone == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityUserInformationBinding((ConstraintLayout) rootView, SmartRefreshLayout,
          dslTabLayout, binding_include, rvSection, rvSubscriptionAccounts, titleBar, tvSection,
          tvSubscriptionAccounts, vpZone);
    }
    // For example, if vpZone alone is missing, id equals R.id.vpZone and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
