/*
 * Dispatches two-argument callbacks by kind, casting owner and extra to the types that kind
 * expects. Kinds 0 and 1 handle a menu row tap in a wallet activity and then dismiss the dialog.
 * Kind 2 fills one of three product showroom header layouts with a nested list. Every other kind
 * handles a tap on a forum plate in EditCategoryActivity. Every branch returns Unit, and an
 * argument of the wrong type throws ClassCastException.
 */
package app.wallet.handlers

import android.content.Intent
import app.binding.callbacks.ItemEventAction
import app.function.TwoArgCallback
import app.handler.ShowroomActionCallback
import app.helper.CommonHelpers
import app.ui.listeners.CallbackDispatcher
import com.drake.brv.annotaion.DividerOrientation
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.ItemLabelHeaderBinding
import com.zaldeto.jyrs.databinding.ItemLabelImageHeaderBinding
import com.zaldeto.jyrs.databinding.ItemRecommendProductHeaderBinding
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.viewmodel.EditCategoryViewModel
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.kongzue.dialogx.dialogs.CustomDialog

class ClickActionHandler(private val kind: Int, private val owner: Any?, private val extra: Any?) : TwoArgCallback {
    override fun invoke(item: Any?, index: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = item as BindingAdapter.BindingViewHolder
                index as Int
                with(this.owner as BalanceDetailActivity) {
                    val dialog = this@ClickActionHandler.extra as CustomDialog

                    // Row 0 opens JSHtmlActivity with a URL built from UserManage.cashQuestion;
                    // every other row opens CashOutDetailActivity, and the dialog is dismissed in
                    // both cases.
                    if (holder.getBindingAdapterPosition() == 0) {
                        JSHtmlActivity.startJSHtmlActivity(this, CommonHelpers.buildUrlWithParams(UrlUtils, UserManage.cashQuestion))
                    } else {
                        startActivity(Intent(this, CashOutDetailActivity::class.java))
                    }
                    dialog.dismiss()
                }
                return Unit
            }
            // Same as kind 0, except that the owner must be a BindWalletAccountListActivity.
            1 -> {
                val holder = item as BindingAdapter.BindingViewHolder
                index as Int
                with(this.owner as BindWalletAccountListActivity) {
                    val dialog = this@ClickActionHandler.extra as CustomDialog

                    if (holder.getBindingAdapterPosition() == 0) {
                        JSHtmlActivity.startJSHtmlActivity(this, CommonHelpers.buildUrlWithParams(UrlUtils, UserManage.cashQuestion))
                    } else {
                        startActivity(Intent(this, CashOutDetailActivity::class.java))
                    }
                    dialog.dismiss()
                }
                return Unit
            }
            2 -> {
                val holder = item as BindingAdapter.BindingViewHolder
                index as Int

                // dataList is read by fixed position: element 0 feeds the image label header, 1
                // the label header and 2 the recommended product header, so a shorter list throws
                // IndexOutOfBoundsException when the matching layout is bound.
                val dataList = (this.owner as List<*>)

                val fragment = (this.extra as ProductShowroomFragment)

                // The view type here is the layout resource id, so each branch matches one header
                // layout. The holder has no view type yet while it is created: the argument gives it.
                when (index) {
                    R.layout.item_label_image_header -> {
                        val filterState = dataList.get(0)
                        // If element 0 is not a ProductFilterListState, the header is left as it
                        // is.
                        if (filterState is ProductShowroomActivity.ProductFilterListState) {
                            val filters = filterState.dataList
                            val binding = holder.getBinding<ItemLabelImageHeaderBinding>()

                            // When headers are disabled the nested list is hidden, but the setup
                            // below still runs.
                            if (!fragment.headerEnabled) {
                                binding.rvLabel.gone()
                            }
                            with(binding.rvLabel) {
                                addItemDecoration(DefaultDecoration(context).apply {
                                    setDivider(22, true)
                                    startVisible = false
                                    endVisible = false
                                    setColor(-1)
                                })
                                // The image labels scroll horizontally, with 22-unit dividers and
                                // none before the first item or after the last.
                                linear(RecyclerView.HORIZONTAL)
                                setup(ItemEventAction(4, filters, fragment))
                            }
                        }
                    }

                    R.layout.item_label_header -> {
                        val labelState = dataList.get(1)
                        if (labelState is ProductShowroomActivity.ProductLabelListState) {
                            val labels = labelState.dataList
                            val binding = holder.getBinding<ItemLabelHeaderBinding>()

                            if (!fragment.headerEnabled) {
                                binding.rvLabel.gone()
                            }
                            with(binding.rvLabel) {
                                // Labels go in a four-column grid, with dividers between cells and
                                // none on the outer edges.
                                grid(4)
                                addItemDecoration(DefaultDecoration(context).apply {
                                    orientation = DividerOrientation.GRID
                                    setDivider(8, true)
                                    setColor(-1)
                                    startVisible = false
                                    endVisible = false
                                })
                                setup(ShowroomActionCallback(3, labels, fragment))
                            }
                        }
                    }

                    R.layout.item_recommend_product_header -> {
                        // Element 2 must be a ProductListState for this list to be set up; this
                        // branch does not consult headerEnabled.
                        val productState = dataList.get(2)
                        if (productState is ProductShowroomActivity.ProductListState) {
                            val products = productState.dataList
                            val binding = holder.getBinding<ItemRecommendProductHeaderBinding>()

                            // Nested scrolling is turned off, so this inner list does not take
                            // part in nested scrolling with the list that holds the header.
                            binding.rvRecommendProduct.isNestedScrollingEnabled = false
                            with(binding.rvRecommendProduct) {
                                linear()

                                // 添加分隔线
                                addItemDecoration(DefaultDecoration(context).apply {
                                    orientation = DividerOrientation.VERTICAL
                                    setDivider(12, true)
                                    setColor(-1)
                                    startVisible = false
                                    endVisible = false
                                })
                                setup(CallbackDispatcher(5, products, fragment))
                            }
                        }
                    }

                }
                return Unit
            }
            else -> {
                // Default branch: owner must be EditCategoryActivity and extra the BindingAdapter
                // that holds the chosen plates.
                val holder = item as BindingAdapter.BindingViewHolder
                index as Int
                val adapter = this.extra as BindingAdapter
                with(owner as EditCategoryActivity) {

                    // Removal applies only to ordinary plates (isMore false) while isLoaded is
                    // true; any other tap goes to the else branch below.
                    if (!holder.getModel<ForumPlateData>().isMore && isLoaded) {
                        // At least four plates are kept: with 5 plates a tap removes one and
                        // leaves 4, and the next tap only shows the toast.
                        if (adapter.mutable.size <= 4) {
                            Toaster.show("最少保留4个")
                        } else {
                            //将已选的分类勾选还原，如果该分类已选上，则取消勾选,因为移除了，需要保持统一
                            (mViewModel as EditCategoryViewModel).moreCategories.value!!.forEach {
                                // A child is unchecked only when its parent category's id equals
                                // the removed plate's parentId and its own id equals the plate's
                                // id; moreCategories must hold a value here, or !! throws.
                                if (holder.getModel<ForumPlateData>().parentId == it.id) {
                                    it.sonForumPlateVoList.forEach {
                                        if (it.id == holder.getModel<ForumPlateData>().id) it.isChecked = false
                                    }
                                }
                            }

                            // The plate leaves adapter.mutable first, and the adapter is then
                            // notified at the same modelPosition, which keeps the list data and
                            // the shown rows in step.
                            adapter.mutable.removeAt(holder.modelPosition)
                            adapter.notifyItemRemoved(holder.modelPosition)
                            // rvClassify's adapter is refreshed in full so that the checkmarks
                            // cleared above are drawn again.
                            binding.rvClassify.bindingAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // Here an ordinary plate (isMore false), reached only when isLoaded is
                        // false, opens ForumClassificationActivity with its id under
                        // Constant.INTENT_PLATE_ID; a plate with isMore true does nothing.
                        if (!holder.getModel<ForumPlateData>().isMore) {
                            val id = holder.getModel<ForumPlateData>().id
                            holder.context.startActivity(Intent(holder.context, ForumClassificationActivity::class.java).putExtra(Constant.INTENT_PLATE_ID, id))
                        }
                    }
                }
                return Unit
            }
        }
    }
}
