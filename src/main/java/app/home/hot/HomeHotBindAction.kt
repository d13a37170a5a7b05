/*
 * Binds the home hot list's rows by their ViewBinding type. When kind is 0, the function-typed
 * invoke casts its argument to a BindingViewHolder and runs every binding check against it. Each
 * match hands the row model to a nested RecyclerView or to one of the banners the fragment holds.
 * Any other kind casts the argument to String and only calls the fragment's toggleForumUpvote.
 */
package app.home.hot

import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import androidx.recyclerview.widget.RecyclerView
import app.recycler.RecyclerUtils
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.GuideData
import com.zaldeto.jyrs.databinding.ItemHomeHotAreaRvBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotBannerBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotEncyclopediaBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotListBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotLiveBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotRvBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotTeacherBinding
import com.zaldeto.jyrs.databinding.ItemHomeMeetingBinding
import com.zaldeto.jyrs.databinding.ItemHomeSectionBinding
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

class HomeHotBindAction(
    val fragment: NewHomeHotFragment<*, *>,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * 按 kind 分发调用
     * @param p BindingAdapter.BindingViewHolder 或 String
     */
    override fun invoke(p: Any?) {
        // The cast must match kind: passing a View or an Int here throws ClassCastException
        // instead of being ignored.
        return when (kind) {
            0 -> invoke(p as BindingAdapter.BindingViewHolder)
            else -> invoke(p as String)
        }
    }

    /**
     * 按条目的 ViewBinding 类型绑定首页各类数据
     * @param p BindingAdapter.BindingViewHolder
     */
    fun invoke(p: BindingAdapter.BindingViewHolder) {
        // The checks below are independent and never return early; a holder whose binding matches
        // none of them binds nothing.
        p.getBindingOrNull<ItemHomeHotBannerBinding>()?.let {
            val banner = fragment.courseSlideBanner
            // With no banner on the fragment yet, this row's list is dropped and not retried on a
            // later bind.
            if (banner != null) {
                val list = p.getModel<List<Any?>>()
                // The refresh is posted to the banner's message queue, so it runs after the
                // current bind pass; the unchecked list cast only fails once an element is read as
                // RecommendCourseSlideVo.
                banner.post { banner.refreshData(list as List<RecommendCourseSlideVo>) }
            }
        }
        p.getBindingOrNull<ItemHomeHotRvBinding>()?.let {
            RecyclerUtils.setModels(it.rvSection, p.getModel<List<Any?>>())
        }
        p.getBindingOrNull<ItemHomeHotAreaRvBinding>()?.let {
            RecyclerUtils.setModels(it.rvClassify, p.getModel<List<Any?>>())
        }
        p.getBindingOrNull<ItemHomeHotTeacherBinding>()
            ?.let { RecyclerUtils.setModels(it.rvTeacher, p.getModel<List<Any?>>()) }
        // This row's model must be a GuideData: its recommendGuide list fills the recycler found
        // by id, and its recommendPrices go to the fragment's priceBanner, if one exists.
        p.getBindingOrNull<ItemHomeHotEncyclopediaBinding>()?.let { encyclopedia ->
            val recommendPrices = p.getModel<GuideData>().recommendGuide
            RecyclerUtils.setModels(
                p.itemView.findViewById<RecyclerView>(R.id.rl_show_education),
                recommendPrices
            )
            fragment.priceBanner?.create(p.getModel<GuideData>().recommendPrices)

        }
        // The model type is inferred from the parameter type of create, not cast explicitly.
        p.getBindingOrNull<ItemHomeHotListBinding>()
            ?.let { fragment.hotInfoBanner?.create(p.getModel()) }

        // 社区数据
        p.getBindingOrNull<ItemHomeSectionBinding>()
            ?.let { RecyclerUtils.setModels(it.rvClassifyForum, p.getModel<List<Any?>>()) }

        // 直播数据
        p.getBindingOrNull<ItemHomeHotLiveBinding>()
            ?.let { RecyclerUtils.setModels(it.rvTeacher, p.getModel<List<Any?>>()) }
        // Here the recycler is looked up by id in the item view instead of through the binding.
        p.getBindingOrNull<ItemHomeMeetingBinding>()
            ?.let {
                RecyclerUtils.setModels(
                    p.itemView.findViewById<RecyclerView>(R.id.rv_meeting),
                    p.getModel<List<Any?>>()
                )
            }

    }

    /**
     * @param p 这里没有用到
     */
    fun invoke(p: String) {
        // The string argument is ignored; only the upvote toggle on the fragment runs.
        fragment.toggleForumUpvote()
    }
}
