/*
 * Holds typed references to the views of the fragment_hot_home layout so callers can reach them
 * without their own lookups. A caller either inflates the layout through an inflate overload,
 * which ends in bind, or passes an already inflated root straight to bind. bind checks each
 * required child in a fixed order and builds the instance only when every one is present. The root
 * is a StateLayout and is exposed twice, as rootView and as stateLayout. Every field is final, so
 * a binding never changes after construction.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.zaldeto.jyrs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHotHomeBinding implements ViewBinding {
    @NonNull
    public final BannerViewPager bannerPriceView;
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final Layer layerEncyclopedia;
    @NonNull
    public final Layer layerTeacher;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView rvClassify;
    @NonNull
    public final RecyclerView rvClassifyForum;
    @NonNull
    public final RecyclerView rvEncyclopedia;
    @NonNull
    public final RecyclerView rvForum;
    @NonNull
    public final RecyclerView rvSection;
    @NonNull
    public final RecyclerView rvTeacher;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Returned by getRoot. bind passes the same StateLayout object here and to stateLayout, so the
     * two fields always refer to one view when built through bind.
     */
    @NonNull
    public final StateLayout rootView;
    /**
     * Not found by id: it is the root itself, so bind has no missing-view check for it, only the
     * cast of the root.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView tvCourseMore;
    @NonNull
    public final TextView tvEncyclopedia;
    @NonNull
    public final TextView tvEncyclopediaMore;
    @NonNull
    public final TextView tvForum;
    @NonNull
    public final TextView tvForumMore;
    @NonNull
    public final TextView tvRecommended;
    @NonNull
    public final TextView tvUptodatGuide;

    /**
     * Only assigns the given views and does no lookup or checking. bind is the path that verifies
     * them, so a direct caller is responsible for passing views from one hierarchy.
     */
    public FragmentHotHomeBinding(@NonNull StateLayout rootView, @NonNull BannerViewPager bannerPriceView, @NonNull BannerViewPager bannerView, @NonNull Layer layerEncyclopedia, @NonNull Layer layerTeacher, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvClassify, @NonNull RecyclerView rvClassifyForum, @NonNull RecyclerView rvEncyclopedia, @NonNull RecyclerView rvForum, @NonNull RecyclerView rvSection, @NonNull RecyclerView rvTeacher, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StateLayout stateLayout, @NonNull TextView tvCourseMore, @NonNull TextView tvEncyclopedia, @NonNull TextView tvEncyclopediaMore, @NonNull TextView tvForum, @NonNull TextView tvForumMore, @NonNull TextView tvRecommended, @NonNull TextView tvUptodatGuide) {
        this.rootView = rootView;
        this.bannerPriceView = bannerPriceView;
        this.bannerView = bannerView;
        this.layerEncyclopedia = layerEncyclopedia;
        this.layerTeacher = layerTeacher;
        this.nestedScrollView = nestedScrollView;
        this.rvClassify = rvClassify;
        this.rvClassifyForum = rvClassifyForum;
        this.rvEncyclopedia = rvEncyclopedia;
        this.rvForum = rvForum;
        this.rvSection = rvSection;
        this.rvTeacher = rvTeacher;
        this.smartRefreshLayout = smartRefreshLayout;
        this.stateLayout = stateLayout;
        this.tvCourseMore = tvCourseMore;
        this.tvEncyclopedia = tvEncyclopedia;
        this.tvEncyclopediaMore = tvEncyclopediaMore;
        this.tvForum = tvForum;
        this.tvForumMore = tvForumMore;
        this.tvRecommended = tvRecommended;
        this.tvUptodatGuide = tvUptodatGuide;
    }

    /**
     * Satisfies ViewBinding by returning the root of the bound hierarchy, which is the view to
     * place on screen.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public StateLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout params from the XML are
     * therefore not resolved against any parent, and the caller attaches the returned root itself.
     */
    @NonNull
    public static FragmentHotHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is then added to parent only when
     * attachToParent is true. Passing parent still lets the inflater build layout params for the
     * root. A true attachToParent needs a non-null parent, because addView is called on it. bind
     * runs in either case, so a missing child throws after the root may already have been added to
     * parent.
     */
    @NonNull
    public static FragmentHotHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hot_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child in turn and sets i to the id about to be searched before each
     * lookup. When a lookup returns null, the nested ifs fall through with i naming exactly that
     * view. For example, if banner_price_view and banner_view are found but layer_encyclopedia is
     * absent, i holds R.id.layer_encyclopedia when the exception is built.
     */
    @NonNull
    public static FragmentHotHomeBinding bind(@NonNull View rootView) {
        String missingId;
        // i starts at the first id searched, so a missing banner_price_view is still reported
        // correctly although no later assignment has run.
        int i = R.id.banner_price_view;
        // findChildViewById searches the descendants of rootView by id. A view that has the id but
        // is of another class makes this cast throw ClassCastException instead of the missing-view
        // error.
        BannerViewPager bannerPriceView = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.banner_price_view);
        if (bannerPriceView != null) {
            i = R.id.banner_view;
            BannerViewPager bannerView = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.banner_view);
            if (bannerView != null) {
                i = R.id.layer_encyclopedia;
                Layer layerEncyclopedia = (Layer) ViewBindings.findChildViewById(rootView, R.id.layer_encyclopedia);
                if (layerEncyclopedia != null) {
                    i = R.id.layer_teacher;
                    Layer layerTeacher = (Layer) ViewBindings.findChildViewById(rootView, R.id.layer_teacher);
                    if (layerTeacher != null) {
                        i = R.id.nested_scroll_view;
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);
                        if (nestedScrollView != null) {
                            i = R.id.rv_classify;
                            RecyclerView rvClassify = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_classify);
                            if (rvClassify != null) {
                                i = R.id.rv_classify_forum;
                                RecyclerView rvClassifyForum = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_classify_forum);
                                if (rvClassifyForum != null) {
                                    i = R.id.rv_encyclopedia;
                                    RecyclerView rvEncyclopedia = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_encyclopedia);
                                    if (rvEncyclopedia != null) {
                                        i = R.id.rv_forum;
                                        RecyclerView rvForum = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_forum);
                                        if (rvForum != null) {
                                            i = R.id.rv_section;
                                            RecyclerView rvSection = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_section);
                                            if (rvSection != null) {
                                                i = R.id.rv_teacher;
                                                RecyclerView rvTeacher = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_teacher);
                                                if (rvTeacher != null) {
                                                    i = R.id.smart_refresh_layout;
                                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smart_refresh_layout);
                                                    if (smartRefreshLayout != null) {
                                                        // The root is cast, not searched for, and becomes
                                                        // both rootView and stateLayout. The cast runs only
                                                        // after the twelve earlier lookups succeed, so a
                                                        // root that is not a StateLayout shows up as a
                                                        // ClassCastException at this point rather than
                                                        // earlier.
                                                        StateLayout stateLayout = (StateLayout) rootView;
                                                        i = R.id.tv_course_more;
                                                        TextView tvCourseMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_course_more);
                                                        if (tvCourseMore != null) {
                                                            i = R.id.tv_encyclopedia;
                                                            TextView tvEncyclopedia = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_encyclopedia);
                                                            if (tvEncyclopedia != null) {
                                                                i = R.id.tv_encyclopedia_more;
                                                                TextView tvEncyclopediaMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_encyclopedia_more);
                                                                if (tvEncyclopediaMore != null) {
                                                                    i = R.id.tv_forum;
                                                                    TextView tvForum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_forum);
                                                                    if (tvForum != null) {
                                                                        i = R.id.tv_forum_more;
                                                                        TextView tvForumMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_forum_more);
                                                                        if (tvForumMore != null) {
                                                                            i = R.id.tv_recommended;
                                                                            TextView tvRecommended = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_recommended);
                                                                            if (tvRecommended != null) {
                                                                                i = R.id.tv_uptodat_guide;
                                                                                TextView tvUptodatGuide = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_uptodat_guide);
                                                                                if (tvUptodatGuide != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null views. The same stateLayout fills both
                                                                                    // the rootView and the stateLayout positions.
                                                                                    return new FragmentHotHomeBinding(stateLayout, bannerPriceView, bannerView, layerEncyclopedia, layerTeacher, nestedScrollView, rvClassify, rvClassifyForum, rvEncyclopedia, rvForum, rvSection, rvTeacher, smartRefreshLayout, stateLayout, tvCourseMore, tvEncyclopedia, tvEncyclopediaMore, tvForum, tvForumMore, tvRecommended, tvUptodatGuide);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName turns the integer in i into the full
        // package:type/entry name, so the message identifies the view rather than printing a raw
        // number.
        missingId = rootView.getResources().getResourceName(i);
        // The missing view is reported as a NullPointerException, so code that handles this
        // failure must catch that type. No partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
