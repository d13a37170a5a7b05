/*
 * Configures a multi-type list through one callback class whose kind, fixed at construction,
 * selects its behaviour. Kind 0 gets an item holder and, by its view type, gives that item's
 * nested RecyclerView a layout, divider decoration and setup callback, and wires its "all" or
 * "more" click. The horizontal course list is set up with a new kind-1 instance, which registers
 * the Expert type and hands cl_hot_course clicks to a kind-2 instance. The banner branch keeps its
 * pager in fragment.banner, where MassItemBinder later calls create.
 */
package app.home.hot

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.Expert
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.utils.ButtonDelayUtil
import com.zaldeto.jyrs.section.adapter.CourseBannerImageAdapter
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zhpan.bannerview.BannerViewPager
import app.actions.ItemActionHandler
import app.actions.LiveViews
import app.adapter.AdapterBindingLambda
import app.adapter.AdapterSetupAction
import app.adapter.ClickDispatcher
import adapter.BannerPageClickListener
import adapter.BindingHandler
import app.apply.ViewActionLambda
import app.callback.BindingLambda
import app.callback.ItemTypeHelper
import app.course.coroutine.DispatchLambda
import app.course.coroutine.FragmentActionHandler
import app.authentication.task.CallbackDispatcher
import app.exhibition.brand.BrandDetailCallback
import app.forum.callbacks.ForumDispatchHandler
import app.draftbox.DraftBoxItemBinder

// kind 0: prepares item views by type, kind 1: sets up the expert list, otherwise: item click behind login
class MassFragmentBinder(val fragment: HomeMassSpectrometryFragment, val kind: Int) : (Any?, Any?) -> Unit {
    /**
     * Each argument is cast with an unchecked as, so a caller passing the wrong type for the kind
     * gets a ClassCastException; every kind other than 0 and 1 falls to the else branch.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        when(kind){
            0-> {
                p0 as BindingAdapter.BindingViewHolder
                p1 as Int
                // The branch is chosen by the holder's itemViewType, compared with layout
                // resources and with numeric ids; a view type with no matching branch is left as
                // inflated.
                when (p0.itemViewType) {
                    R.layout.item_home_mass_banner -> {
                        // The cast assumes bannerView is a BannerViewPager; the pager is stored on
                        // the fragment so the later bind step can reach it, which means this
                        // branch must run before that bind for the pager to be filled.
                        fragment.banner = p0.itemView.findViewById<View>(R.id.bannerView) as BannerViewPager<RecommendCourseSlideVo>
                        val bannerViewPager: BannerViewPager<RecommendCourseSlideVo> = p0.itemView.findViewById(R.id.bannerView)
                        bannerViewPager.h()
                        fragment.banner?.apply {
                            setAdapter(CourseBannerImageAdapter())
                            setLifecycleRegistry(fragment.lifecycle)
                        }
                        // Page clicks pass through ButtonDelayUtil.throttleFirst before
                        // ClickDispatcher handles them.
                        fragment.banner?.setOnPageClickListener(BannerPageClickListener(ButtonDelayUtil.throttleFirst(block = ClickDispatcher(fragment, 14)), 1))
                    }

                    R.layout.item_home_hot_rv -> {
                        val rv = p0.itemView.findViewById<RecyclerView>(R.id.rvSection)
                        p0.itemView.findViewById<View>(R.id.cl_hot_course).setPadding(16.dp,0, 16.dp, 0)
                        rv.setHasFixedSize(true)
                        rv.linear(RecyclerView.HORIZONTAL)
                        // With startVisible and endVisible false the 19 divider shows only between
                        // items, and color 0 is fully transparent, so it acts as a gap.
                        rv.addItemDecoration(DefaultDecoration(rv.context).apply {
                            setDivider(19,true)
                            setColor(0)
                            startVisible = false;
                            endVisible = false;
                        })
                        // The kind-1 instance receives the adapter that setup creates plus this
                        // RecyclerView, so the Expert type and click wiring below apply to this
                        // nested list.
                        rv.setup(MassFragmentBinder(fragment, 1))
                    }
                    2131493132 -> {
                        val rv = p0.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                        p0.itemView.findViewById<View>(R.id.tvAll).onClick(block = FragmentActionHandler(fragment, 19))
                        rv.setHasFixedSize(true)
                        rv.linear(RecyclerView.HORIZONTAL)
                        rv.addItemDecoration(DefaultDecoration(rv.context).apply {
                            setDivider(12,true)
                            startVisible = false;
                            // Unlike the other lists, endVisible is true here, so a divider also
                            // follows the last item.
                            endVisible = true;
                            setColor(0)
                        })
                        // This list gets a plain BindingAdapter with its item type added through
                        // ItemTypeHelper using the holder's context, instead of going through
                        // setup.
                        val adapter = BindingAdapter()
                        ItemTypeHelper.addItemType(adapter, p0.context, 2131493143)
                        rv.adapter = adapter
                    }
                    R.layout.item_home_hot_mass_course -> {
                        val rv = p0.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                        p0.itemView.findViewById<View>(R.id.tvAll).onClick(block = ViewActionLambda(4, p0, fragment))
                        rv.setHasFixedSize(true)
                        // scrollEnabled false turns off this nested vertical list's own scrolling.
                        rv.linear(scrollEnabled = false)
                        rv.addItemDecoration(DefaultDecoration(rv.context).apply {
                            setDivider(16,true)
                            startVisible = false;
                            endVisible = false;
                            // requireContext throws IllegalStateException if the fragment is not
                            // attached when this holder is configured.
                            setColor(ContextCompat.getColor(fragment.requireContext(),R.color.pub_ED36979C))
                        })
                        rv.setup(AdapterSetupAction(fragment, 22))
                    }
                    2131493142 -> {
                        p0.itemView.findViewById<View>(R.id.tv_category_more).onClick(block = CallbackDispatcher(1, p0, fragment))
                    }
                    2131493131 -> {
                        val rv = p0.itemView.findViewById<RecyclerView>(R.id.rv_zone)
                        p0.itemView.findViewById<View>(R.id.tvAll).onClick(block = BrandDetailCallback(fragment, 27))
                        // This list keeps the default vertical layout and gets no decoration or
                        // fixed-size flag.
                        rv.linear()
                        rv.setup(AdapterBindingLambda(23))
                    }
                    2131493133 -> {
                        val rv = p0.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                        p0.itemView.findViewById<View>(R.id.tvAll).onClick(block = ForumDispatchHandler(fragment, 10))
                        rv.setHasFixedSize(true)
                        rv.linear(RecyclerView.HORIZONTAL)
                        rv.addItemDecoration(DefaultDecoration(rv.context).apply {
                            setDivider(8,true)
                            startVisible = false;
                            endVisible = false;
                            setColor(ContextCompat.getColor(fragment.requireContext(),R.color.pub_ED36979C))
                        })
                        rv.setup(LiveViews(fragment, 20))
                    }
                    2131493130 -> {
                        val rv = p0.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                        // MassFragmentResultHandler with kind 1 opens JSHtmlActivity on
                        // ENCYCLOPEDIA_HOME_GUIDELINE_LIST with the view model's guideTopicId as
                        // the id parameter.
                        p0.itemView.findViewById<View>(R.id.tvAll).onClick(block = MassFragmentResultHandler(fragment, 1))
                        rv.setHasFixedSize(true)
                        rv.linear(scrollEnabled = false)
                        rv.addItemDecoration(DefaultDecoration(rv.context).apply {
                            setDivider(8,true)
                            startVisible = false;
                            endVisible = false;
                            setColor(ContextCompat.getColor(fragment.requireContext(),R.color.pub_ED36979C))
                        })
                        rv.setup(MassListSetup(fragment, 0))
                    }
                    2131493134 -> {
                        val rv = p0.itemView.findViewById<RecyclerView>(R.id.rv_teacher)
                        p0.itemView.findViewById<View>(R.id.tvAll).onClick(block = DispatchLambda(fragment, 16))
                        rv.setHasFixedSize(true)
                        rv.linear(RecyclerView.HORIZONTAL)
                        rv.addItemDecoration(DefaultDecoration(rv.context).apply {
                            setDivider(10,true)
                            startVisible = false;
                            endVisible = false;
                            setColor(ContextCompat.getColor(fragment.requireContext(),R.color.pub_ED36979C))
                        })
                        rv.setup(BindingLambda(fragment, 26))
                    }
                }
            }
            1-> {
                // Here p0 is the BindingAdapter built by setup and p1 the RecyclerView it belongs
                // to.
                val mutableList = p0 as BindingAdapter
                p1 as RecyclerView
                mutableList.addType<Expert>(DraftBoxItemBinder(18))
                mutableList.onBind(BindingHandler(11))
                // A click on cl_hot_course in any item calls a kind-2 instance with that item's
                // holder and the clicked view id.
                mutableList.onClick(R.id.cl_hot_course, block = MassFragmentBinder(fragment,2))
            }
            else-> {
                p0 as BindingAdapter.BindingViewHolder
                p1 as Int
                // requireActivity throws IllegalStateException if the click arrives after the
                // fragment has detached.
                val activity = fragment.requireActivity()
                // The clicked holder goes into the ItemActionHandler passed as toLoginActivity's
                // online argument.
                activity.toLoginActivity(online = ItemActionHandler(17, fragment, p0))
            }
        }
    }
}
