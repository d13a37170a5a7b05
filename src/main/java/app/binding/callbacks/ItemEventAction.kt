/*
 * Handles two-argument adapter events for several screens, with branch choosing which one; each
 * branch returns Unit. Branch 0 is the confirm action of an unfollow dialog opened from
 * DeferredUiAction branch 0. Branch 1 copies a gift course password. Branches 2 to 4 configure a
 * BindingAdapter passed as first: they register a model type, a binder and click handling, then
 * load the list held in host. Branch 4 wires its row clicks to a new ItemEventAction with branch
 * 5, which lands in the last branch: it selects the tapped filter, redraws the list and reloads
 * products for the current category.
 */
package app.binding.callbacks

import com.zaldeto.jyrs.R
import app.actions.LiveBindingLambda
import app.adapter.AdapterSetupAction
import app.adapter.ClickDispatcher
import app.adapter.ItemBinder
import app.adapter.ItemViewBinder
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.lifecycle.viewModelScope
import app.callback.BindingLambda
import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.entity.PresentDetailList
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.entity.SelectProductFilter
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.entity.SpeakerUserListData
import com.zaldeto.jyrs.common.ext.getModels
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.live.fagment.LiveInfoFragment
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import app.course.coroutine.CourseItemBinder
import app.function.TwoArgCallback
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import app.my.coroutine.getUserCopyExchangeCodeCoroutine

// Shared two-argument callback; what host and payload hold depends on the branch.
class ItemEventAction(
    val branch: Int,
    val host: Any,
    val payload: Any
) : TwoArgCallback {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (branch) {
            0 -> {
                val dialog = first as CustomDialog
                val view = second as View
                val fragment = host as LiveInfoFragment
                val holder = payload as BindingAdapter.BindingViewHolder
                val userId: String = (holder.getModel<Any?>() as SpeakerUserListData).userId
                val userIdKey: String = "toUserId"
                val attentionFlag: Int = (holder.getModel<Any?>() as SpeakerUserListData).attentionFlag
                // Flag 0 gives status "1" and any other value gives "0"; for example, a followed
                // speaker with flag 1 sends status "0".
                var status: String = "0"
                if (attentionFlag == 0) {
                    status = "1"
                }
                fragment.mViewModel.focusOnPeople(
                    linkedMapOf<String, String>(
                        Pair<String, String>(userIdKey, userId),
                        Pair<String, String>("status", status)
                    )
                )
                // The dialog is dismissed right after the request is handed to the view model,
                // without waiting for its result.
                dialog.dismiss()
                return Unit
            }

            1 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                // The position argument is only cast, so a second argument that is not an Int
                // throws before any work is done.
                second as Int
                val activity = host as GiftDetailsActivity
                val adapter = payload as BindingAdapter
                val present = holder.getModel<Any?>() as PresentDetailList
                // Items with status "1" are ignored entirely: nothing is copied and no toast
                // appears.
                if (present.status != "1") {
                    val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
                    val clipData = ClipData.newPlainText(
                        "密码",
                        (holder.getModel<Any?>() as PresentDetailList).coursePassword
                    )
                    // Report the first copy of this password and mark the item as copied
                    if (present.copyStatus == "0") {
                        val mViewModel = activity.mViewModel
                        val map = linkedMapOf(
                            Pair<String, String?>("courseId", present.courseId),
                            Pair<String, String?>("id", present.id)
                        )
                        // The report runs in viewModelScope while copyStatus is set at once below,
                        // so the row shows as copied even before the request finishes.
                        mViewModel.viewModelScope.launch {
                            mViewModel.getUserCopyExchangeCodeCoroutine(false, map)
                        }
                        present.copyStatus = "1"
                        // Rebinds only this row, passing false as the change payload.
                        adapter.notifyItemChanged(holder.bindingAdapterPosition, false)
                    }
                    // The clipboard is written on every copy, first or repeated; only the report
                    // is limited to copyStatus "0".
                    clipboardManager.setPrimaryClip(clipData)
                    Toaster.show("密码复制成功")
                }
                return Unit
            }

            2 -> {
                val activity = payload as BaseSearchActivity<*, *, *>
                // Builds the row setup for ShowroomHotSearch and stores it under that class in one
                // of the adapter's pools.
                val set = AdapterSetupAction(8)
                var type = ShowroomHotSearch::class
                // Interface model types are kept in a separate pool from class types
                if (Modifier.isInterface(type.java.modifiers)) {
                    // First must be the BindingAdapter being set up; host is the list to show and
                    // payload the search activity that receives clicks.
                    val map = (first as BindingAdapter).interfacePool as MutableMap<KClass<*>, Any?>
                    type = ShowroomHotSearch::class
                    map[type] = set
                } else {
                    val map = (first as BindingAdapter).typePool as MutableMap<KClass<*>, Any?>
                    type = ShowroomHotSearch::class
                    map[type] = set
                }
                (first as BindingAdapter).onBind(ItemBinder(7))
                (first as BindingAdapter).onClick(
                    R.id.cl_select_item,
                    block = BindingLambda(activity, 11)
                )
                (first as BindingAdapter).models = host as List<*>
                return Unit
            }

            3 -> {
                // Does the same setup as branch 2 for ShowroomLabelBean rows, with fast clicks on
                // cl_label routed to the brand showroom fragment.
                val set = LiveBindingLambda(20)
                var type = ShowroomLabelBean::class
                if (Modifier.isInterface(type.java.modifiers)) {
                    val map = (first as BindingAdapter).interfacePool as MutableMap<KClass<*>, Any?>
                    type = ShowroomLabelBean::class
                    map[type] = set
                } else {
                    val map = (first as BindingAdapter).typePool as MutableMap<KClass<*>, Any?>
                    type = ShowroomLabelBean::class
                    map[type] = set
                }
                (first as BindingAdapter).onBind(CourseItemBinder(1))
                (first as BindingAdapter).onFastClick(
                    *intArrayOf(R.id.cl_label),
                    block = ClickDispatcher(payload as BrandShowroomFragment, 14)
                )
                (first as BindingAdapter).models = host as List<*>
                return Unit
            }

            4 -> {
                // Clicks on cl_select_item go to ItemEventAction branch 5, which receives this
                // adapter as host so it can reach all filter models.
                val set = LiveBindingLambda(22)
                var type = ProductFilterBean::class
                if (Modifier.isInterface(type.java.modifiers)) {
                    val map = (first as BindingAdapter).interfacePool as MutableMap<KClass<*>, Any?>
                    type = ProductFilterBean::class
                    map[type] = set
                } else {
                    val map = (first as BindingAdapter).typePool as MutableMap<KClass<*>, Any?>
                    type = ProductFilterBean::class
                    map[type] = set
                }
                (first as BindingAdapter).onBind(ItemViewBinder(10))
                (first as BindingAdapter).onFastClick(
                    *intArrayOf(R.id.cl_select_item),
                    block = ItemEventAction(5, first as BindingAdapter, payload as ProductShowroomFragment)
                )
                (first as BindingAdapter).models = host as List<*>
                return Unit
            }

            else -> {
                val holder = first as BindingAdapter.BindingViewHolder
                second as Int
                // Host is the filter adapter and payload the product showroom fragment, matching
                // what branch 4 passes.
                val models = (host as BindingAdapter).models
                val beanList = models as List<ProductFilterBean>?
                beanList?.let {
                    // Clears every model so at most one filter stays selected; a null model list
                    // skips this step. Because the tapped model is cleared here before being
                    // negated, a tap on a listed model always leaves it selected, even when it was
                    // already selected.
                    it.iterator().apply {
                        forEach {
                            it.isSelect = false
                        }
                    }
                }
                (holder.getModel<Any?>() as ProductFilterBean).isSelect =
                    !(holder.getModel<Any?>() as ProductFilterBean).isSelect
                (host as BindingAdapter).notifyDataSetChanged()
                // Picks the category at findCategoryPosById(), or at 0 when that is null; an index
                // outside getKindSelect() makes getOrNull return null, and an empty
                // SelectProductFilter() is used instead. For example, with two categories and
                // position 5, the defaults apply.
                val selectProductFilter: SelectProductFilter =
                    (payload as ProductShowroomFragment).showroomViewModel.getKindSelect().getOrNull(
                        (payload as ProductShowroomFragment).showroomViewModel.findCategoryPosById() ?: 0
                    )
                    ?: SelectProductFilter()
                // The four components are pushed to label groups 0 to 3 in that order, then
                // products reload with true.
                val (showFieldList, productBrandList, priceList, salesList) = selectProductFilter
                (payload as ProductShowroomFragment).updateLabelSelection(
                    0,
                    showFieldList
                )
                (payload as ProductShowroomFragment).updateLabelSelection(
                    1,
                    productBrandList
                )
                (payload as ProductShowroomFragment).updateLabelSelection(
                    2,
                    priceList
                )
                (payload as ProductShowroomFragment).updateLabelSelection(
                    3,
                    salesList
                )
                (payload as ProductShowroomFragment).loadProducts(true)
                return Unit
            }
        }
    }
}
