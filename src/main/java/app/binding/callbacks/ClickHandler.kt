/*
 * Runs one of four UI actions on a paged fragment when invoked, choosing the action by the integer
 * branch passed to the constructor. The constructor only stores its four arguments, and invoke()
 * casts receiver, holder and adapter to the types that the chosen case expects. Each case ends
 * with return, so exactly one action runs per call.
 */
package app.binding.callbacks

import com.drake.brv.utils.*
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.netInt2Int
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.live.fagment.BaseLiveFragment
import com.zaldeto.jyrs.section.live.viewmodel.BaseLiveGeneralViewModel

class ClickHandler : () -> Unit {

    /**
     * Selects the case in invoke(): 0, 1 and 2 have their own cases, and every other value falls
     * through to the last one.
     */
    @JvmField val branch: Int
    @JvmField val receiver: BaseVMFragment<*, *>
    /**
     * Holds a view holder in case 0 and the fallback case, but the list of models to append in
     * cases 1 and 2.
     */
    @JvmField val holder: Any?
    @JvmField val adapter: Any?

    constructor(receiver: BaseVMFragment<*, *>, holder: Any?, adapter: Any?, branch: Int) {
        this.branch = branch
        this.receiver = receiver
        this.holder = holder
        this.adapter = adapter
    }

    /**
     * Any argument whose type does not match the chosen case throws ClassCastException before any
     * UI change.
     */
    override fun invoke() {
        if (branch == 0) {
            val fragment = receiver as BaseLiveFragment<*, *>
            val binder = holder as BindingAdapter.BindingViewHolder
            val info = adapter as LiveListData
            // Stores the clicked row's layout position on the fragment before the request is sent.
            fragment.pageIndex = binder.layoutPosition
            val viewModel = fragment.mViewModel as BaseLiveGeneralViewModel
            // linkedMapOf keeps insertion order, so the request parameters are sent in the order
            // liveId, then status.
            val params = linkedMapOf<String, Any?>(
                "liveId" to info.liveId,
                "status" to info.appointFlag.netInt2Int()
            )
            viewModel.requestData(params)
            return
        }
        if (branch == 1) {
            val fragment = receiver as BrandShowroomFragment
            val rawItem = holder as List<Any?>
            val state = adapter as BrandShowroomViewModel.BrandListResult
            // set(1, …) needs at least two models in rvZone already, or it throws
            // IndexOutOfBoundsException. A null recommendBrandList throws NullPointerException at
            // !!, before any list change.
            fragment.binding.rvZone.mutable
                .set(1, BrandShowroomActivity.BrandListState(state.recommendBrandList!!.toMutableList()))
            fragment.binding.rvZone.addModels(rawItem)
            return
        }
        if (branch == 2) {
            val fragment = receiver as ProductShowroomFragment
            val rawItem = holder as List<Any?>
            val state = adapter as ProductShowroomViewModel.ProductListResult
            // Same steps as case 1, but slot 2 of the model list is replaced, so at least three
            // models must already be present.
            fragment.binding.rvZone.mutable
                .set(2, ProductShowroomActivity.ProductListState(state.recommendBrandList!!.toMutableList()))
            fragment.binding.rvZone.addModels(rawItem)
            return
        }
        // Any branch other than 0, 1 or 2, including negative values, ends up here.
        val fragment = receiver as ForumRecommendationsFragment
        val binder = holder as BindingAdapter.BindingViewHolder
        val source = adapter as BindingAdapter
        // The adapter's whole model list is serialized to JSON and sent as one string extra, so
        // the list must be serializable by Gson.
        fragment.startActivity(
            Intent(binder.context, EditCategoryActivity::class.java)
                .putExtra(Constant.INTENT_FORUM_PLATE, com.blankj.utilcode.util.GsonUtils.toJson(source.models))
        )
    }
}
