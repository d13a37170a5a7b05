/*
 * Provides one two-argument callable that does one of several list-setup or dialog jobs, chosen by
 * kind. Most kinds prepare a BRV BindingAdapter: they register a layout block for a model class,
 * attach a bind callback and a click callback on a row view, and kind 0 also assigns the models.
 * Kind 3 instead fills the two header rows of a brand showroom list, giving each its own nested
 * RecyclerView, and kind 5 toggles following a user from a dialog. The meaning of first, second,
 * owner and payload changes with kind, and each branch casts them, so a mismatched argument
 * throws. Every branch returns Unit.
 */
package app.handler

import com.drake.brv.utils.*
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.ItemActionHandler
import app.adapter.ActivityItemLambda
import app.binding.callbacks.ItemEventAction
import app.ui.binder.ItemBinderFunction
import app.callback.OnBindDispatcher
import app.course.coroutine.CourseItemBinder
import app.ui.listeners.CallbackDispatcher
import com.zaldeto.jyrs.common.ext.dp
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.SelectLevitationMenuData
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.databinding.ItemLabelHeaderBinding
import com.zaldeto.jyrs.databinding.ItemRecommendProductHeaderBinding
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import java.lang.reflect.Modifier

class SetupAction(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                val adapter = first as BindingAdapter
                @Suppress("UNUSED_VARIABLE") val recyclerView = second as RecyclerView
                val activity = payload as BaseSearchActivity<*, *, *>
                // Every String model maps to item_flow, whatever its position.
                val typeBlock: Any.(Int) -> Int = { R.layout.item_flow }
                // register the item-type block for the model class, interfaces in their own pool
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool[String::class] = typeBlock as Any.(Int) -> Int
                } else {
                    adapter.typePool[String::class] = typeBlock as Any.(Int) -> Int
                }
                adapter.onBind(OnBindDispatcher(10))
                adapter.onClick(R.id.rl_root, block = ItemActionHandler(activity, 12))
                // Only this branch assigns models; here owner is the list and payload the
                // activity, the reverse of kinds 1, 2 and 4.
                adapter.models = owner as List<Any?>
                return Unit
            }
            1 -> {
                val adapter = first as BindingAdapter
                @Suppress("UNUSED_VARIABLE") val recyclerView = second as RecyclerView
                // Owner is the activity and payload the dialog; both go to the click callback, so
                // a row click can act on the activity and the open dialog.
                val activity = owner as BindWalletAccountActivity
                val dialog = payload as CustomDialog
                val typeBlock = ActivityItemLambda(6)
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool[String::class] = typeBlock as Any.(Int) -> Int
                } else {
                    adapter.typePool[String::class] = typeBlock as Any.(Int) -> Int
                }
                adapter.onBind(ItemBinderFunction(14))
                adapter.onClick(R.id.rl_root,
                    block = CallbackDispatcher(2, activity, dialog)
                )
                return Unit
            }
            2 -> {
                val adapter = first as BindingAdapter
                @Suppress("UNUSED_VARIABLE") val recyclerView = second as RecyclerView
                // Same wiring as kind 1, but for CashOutActivity and with its own layout, bind and
                // click callbacks.
                val activity = owner as CashOutActivity
                val dialog = payload as CustomDialog
                val typeBlock = ActivityItemLambda(9)
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool[String::class] = typeBlock as Any.(Int) -> Int
                } else {
                    adapter.typePool[String::class] = typeBlock as Any.(Int) -> Int
                }
                adapter.onBind(ItemBinderFunction(17))
                adapter.onClick(R.id.rl_root,
                    block = CallbackDispatcher(3, activity, dialog)
                )
                return Unit
            }
            3 -> {
                // Called with a holder and its view type; owner is the full model list and payload
                // the fragment that owns the headers.
                val holder = first as BindingAdapter.BindingViewHolder
                // the view type: the holder has none yet while it is created
                val viewType = second as Int
                val items = owner as List<*>
                val fragment = payload as BrandShowroomFragment
                // Only the two header layouts are handled; any other view type returns with the
                // holder unchanged.
                when (viewType) {
                    R.layout.item_label_header -> {
                        // The label header reads items[0] and needs a BrandLabelListState there;
                        // any other item skips setup, and an empty list throws
                        // IndexOutOfBoundsException.
                        val state = items[0]
                        if (state is BrandShowroomActivity.BrandLabelListState) {
                            val labels = state.dataList
                            // reuse the cached view binding, else create it through the generated bind(View)
                            val cached = holder.viewBinding
                            val binding: ItemLabelHeaderBinding
                            if (cached == null) {
                                binding = ItemLabelHeaderBinding::class.java.getMethod("bind", View::class.java)
                                    .invoke(null, holder.itemView) as ItemLabelHeaderBinding
                                holder.viewBinding = binding
                            } else {
                                binding = cached as ItemLabelHeaderBinding
                            }
                            // Without a header the label list is hidden, but its padding, layout
                            // and adapter below are still applied.
                            if (!fragment.hasHeader) {
                                binding.rvLabel.gone()
                            }
                            binding.rvLabel.setPadding(0, 0, 0, 10.0f.dp)
                            val rvLabel = binding.rvLabel
                            // Labels run in one horizontal row with fixed spacing between them.
                            rvLabel.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL)
                            rvLabel.dividerSpace(11.0f.dp, com.drake.brv.annotaion.DividerOrientation.HORIZONTAL)
                            // The labels get their own adapter, configured by ItemEventAction from
                            // the label list and the fragment.
                            rvLabel.setup(ItemEventAction(
                                    3,
                                    labels,
                                    fragment,
                                ))
                        }
                    }

                    R.layout.item_recommend_product_header -> {
                        // items[1] must be a BrandListState, so the list needs at least two items
                        // before this layout is created.
                        val state = items[1]
                        if (state is BrandShowroomActivity.BrandListState) {
                            val brands = state.dataList
                            val cached = holder.viewBinding
                            val binding: ItemRecommendProductHeaderBinding
                            if (cached == null) {
                                binding = ItemRecommendProductHeaderBinding::class.java.getMethod("bind", View::class.java)
                                    .invoke(null, holder.itemView) as ItemRecommendProductHeaderBinding
                                holder.viewBinding = binding
                            } else {
                                binding = cached as ItemRecommendProductHeaderBinding
                            }
                            // The inner vertical list does not scroll on its own, which leaves
                            // scrolling to the outer list.
                            binding.rvRecommendProduct.isNestedScrollingEnabled = false
                            val rvRecommendProduct = binding.rvRecommendProduct
                            rvRecommendProduct.linear()
                            // Dividers go only between rows: width 12 in dp units (the second
                            // setDivider argument), colour -1, which is opaque white, and none
                            // before the first or after the last row.
                            val decoration = DefaultDecoration(rvRecommendProduct.context)
                            decoration.orientation = com.drake.brv.annotaion.DividerOrientation.VERTICAL
                            decoration.setDivider(12, true)
                            decoration.setColor(-1)
                            decoration.startVisible = false
                            decoration.endVisible = false
                            rvRecommendProduct.addItemDecoration(decoration)
                            // The recommended brands get their own adapter, configured by
                            // CallbackDispatcher from the brand list and the fragment.
                            rvRecommendProduct.setup(CallbackDispatcher(
                                    4,
                                    brands,
                                    fragment
                                ))
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val adapter = first as BindingAdapter
                val recyclerView = second as RecyclerView
                val activity = owner as ForumClassificationActivity
                val dialog = payload as CustomDialog
                val typeBlock = ActivityItemLambda(20)
                // SelectLevitationMenuData models are keyed the same way as the String models
                // above, and clicks are taken on ll_parent_item instead of rl_root.
                if (Modifier.isInterface(SelectLevitationMenuData::class.java.modifiers)) {
                    adapter.interfacePool[SelectLevitationMenuData::class] = typeBlock as Any.(Int) -> Int
                } else {
                    adapter.typePool[SelectLevitationMenuData::class] = typeBlock as Any.(Int) -> Int
                }
                adapter.onBind(CourseItemBinder(2))
                adapter.onClick(R.id.ll_parent_item,
                    block = CallbackDispatcher(6, activity, dialog)
                )
                return Unit
            }
            5 -> {
                // Called from a dialog; the clicked view is not used, owner is the post-details
                // activity and payload the user being followed or unfollowed.
                val dialog = first as CustomDialog
                val view = second as View
                val activity = owner as PostDetailsActivity
                val user = payload as UserBaseAppVo
                (activity.mViewModel as PostDetailsViewModel)
                    .focusOnPeople(
                        mapOf(
                        "toUserId" to user.userId,
                        "status" to if (user.followerFlag == "1") "0" else "1"
                    ))
                // The flag flips only after the request above has read the old value. For example,
                // followerFlag "1" sends status "0" and becomes "0"; any other value, null
                // included, sends "1" and becomes "1".
                user.followerFlag = if(user.followerFlag == "1") "0" else "1"
                // The dialog closes last, after the request is issued and the flag is flipped.
                dialog.dismiss()
                return Unit
            }
            else -> {
                // Kinds above 5 and negative kinds land here: the ForumFragment counterpart of
                // kind 4, with a fragment as owner in place of the activity.
                val adapter = first as BindingAdapter
                @Suppress("UNUSED_VARIABLE") val recyclerView = second as RecyclerView
                val fragment = owner as ForumFragment
                val dialog = payload as CustomDialog
                val typeBlock = ActivityItemLambda(22)
                if (Modifier.isInterface(SelectLevitationMenuData::class.java.modifiers)) {
                    adapter.interfacePool[SelectLevitationMenuData::class] = typeBlock as Any.(Int) -> Int
                } else {
                    adapter.typePool[SelectLevitationMenuData::class] = typeBlock as Any.(Int) -> Int
                }
                adapter.onBind(CourseItemBinder(4))
                adapter.onClick(
                    R.id.ll_parent_item,
                    block = CallbackDispatcher(9, fragment, dialog)
                )
                return Unit
            }
        }
    }
}
