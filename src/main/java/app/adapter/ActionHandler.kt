/*
 * Turns one shared two-argument callback into per-screen behaviour chosen by the integer kind,
 * casting both call arguments and the stored target and payload to the types that branch expects.
 * Kinds 0 and 3 act as dialog button handlers: they build a parameter map from the bound row's
 * model, pass it to the activity's view model and dismiss the dialog. Kinds 1 and 2 set up a
 * BindingAdapter for the brand or product showroom list by registering row layouts and click,
 * create and bind hooks before assigning the models. Kind 4 moves a forum plate into or out of the
 * fixed list, and any other kind requests a page of child comments.
 */
package app.adapter

import app.adapter.AdapterSetupAction
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import actions.LayoutCallbackLambda
import app.callbacks.BrandShowroomItemBinder
import app.callbacks.ShowroomBindAction
import app.function.TwoArgCallback
import app.handler.SetupAction
import util.LogUtil
import app.wallet.handlers.ClickActionHandler
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.DraftData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.kongzue.dialogx.dialogs.CustomDialog

// Shared two-argument callback; [kind] selects which screen's handler runs.
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : TwoArgCallback {

    /**
     * What p1 and p2 mean depends on kind, so a callback built with a mismatched kind, target or
     * payload fails with a ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val dialogX = p1 as CustomDialog;
                val v = p2 as View;
                val activity = target as FansActivity
                val adapter = payload as BindingAdapter.BindingViewHolder
                // The status sent is the inverse of the row's attentionFlag: a flag of 0 sends
                // "1", and any other flag sends "0".
                linkedMapOf(
                    "toUserId" to adapter.getModel<FansData>().userId.toString(), "status" to when (adapter.getModel<FansData>().attentionFlag) {
                        0 -> "1"
                        else -> "0"
                    }
                ).also { activity.mViewModel.focusOnPeople(it); dialogX.dismiss() }
            }

            1 -> {
                (p1 as BindingAdapter).apply {
                    // The cast is unchecked, and the list may hold null entries.
                    val list = target as List<BrandShowroomActivity.BrandListState?>
                    val fragment = payload as BrandShowroomFragment
                    // The RecyclerView argument is only type-checked here and is not used
                    // otherwise.
                    p2 as RecyclerView;
                    // Each model class maps to one layout, and the adapter picks the row type by
                    // the class of the model.
                    // the rows SetupAction 3 and BrandShowroomItemBinder take
                    addType<BrandShowroomActivity.BrandLabelListState>(R.layout.item_label_header)
                    addType<BrandShowroomActivity.BrandListState>(R.layout.item_recommend_product_header)
                    addType<ShowroomBrand>(R.layout.item_brand)
                    onFastClick(*intArrayOf(R.id.showroom_cl), block = AdapterSetupAction(15))
                    onCreate(SetupAction(3, list, fragment))
                    onBind(BrandShowroomItemBinder(fragment, this))
                    // The models are assigned last, so rows built from the list already have their
                    // layouts and hooks registered.
                    models = list
                }
            }

            2 -> {
                (p1 as BindingAdapter).apply {
                    val list = target as List<ProductShowroomActivity.ProductListState?>
                    val fragment = payload as ProductShowroomFragment
                    p2 as RecyclerView;
                    // the rows ClickActionHandler 2, ShowroomBindAction 0 and the fragment's span sizes take
                    addType<ProductShowroomActivity.ProductFilterListState>(R.layout.item_label_image_header)
                    addType<ProductShowroomActivity.ProductLabelListState>(R.layout.item_label_header)
                    addType<ProductShowroomActivity.ProductListState>(R.layout.item_recommend_product_header)
                    addType<ShowroomProduct>(R.layout.item_product)
                    onFastClick(*intArrayOf(R.id.showroom_cl), block = LayoutCallbackLambda(fragment, 20))
                    onCreate(ClickActionHandler(2, list, fragment))
                    onBind(ShowroomBindAction(0, fragment, this))
                    models = list
                }
            }

            3 -> {
                val dialog = p1 as CustomDialog;
                val view = p2 as View;
                val indexPosition = target as DraftBoxActivity
                val adapter = payload as BindingAdapter.BindingViewHolder
                // The draft's id and draftType go to deleteDraft, and the dialog closes right
                // after the request is handed off.
                linkedMapOf(("id" to adapter.getModel<DraftData>().id), ("draftType" to adapter.getModel<DraftData>().draftType)).also {
                    indexPosition.mViewModel.deleteDraft(it); dialog.dismiss()
                }
            }

            4 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // The position argument is only type-checked and is not read.
                p2 as Int
                val activity = target as EditCategoryActivity
                val adapter = payload as BindingAdapter
                // A "more" entry, or a screen whose isLoaded is false, opens the classification
                // screen for that plate instead of toggling it.
                if (holder.getModel<ForumPlateData>().isMore || !activity.isLoaded) {
                    val id = holder.getModel<ForumPlateData>().id
                    holder.context.startActivity(
                        Intent(
                            holder.context, ForumClassificationActivity::class.java
                        ).putExtra(Constant.INTENT_PLATE_ID, id)
                    )
                } else {
                    holder.getModel<ForumPlateData>().apply {
                        val hasSelected = isChecked
                        if (!hasSelected) {
                            // Adding is capped at 9 fixed plates. At the cap, the toast is shown
                            // and the method returns before isChecked flips. Below the cap, the
                            // plate is appended at index size.
                            if (activity.binding.rvFixation.models!!.size >= 9) {
                                Toaster.showShort("最多只能添加9个"); return Unit
                            } else {
                                activity.binding.rvFixation.bindingAdapter.addModels(arrayListOf(holder.getModel<ForumPlateData>()), true, activity.binding.rvFixation.models!!.size)
                            }
                        } else {
                            // Removing keeps at least 4 fixed plates. With 4 or fewer, the tap is
                            // refused and the checked state is left unchanged.
                            if (activity.binding.rvFixation.bindingAdapter.mutable.size <= 4) {
                                Toaster.show("最少保留4个"); return Unit
                            } else {
                                var index = -1
                                // The position is searched in selectForumPlateData but removed
                                // from rvFixation's mutable list, so both must hold the plates in
                                // the same order. If the id appears more than once, the last match
                                // wins.
                                activity.mViewModel.selectForumPlateData.forEachIndexed { foundIndex, item -> if (item.id == holder.getModel<ForumPlateData>().id) index = foundIndex }
                                // When no match is found, nothing is removed, but isChecked still
                                // flips below.
                                if (index != -1) {
                                    activity.binding.rvFixation.bindingAdapter.mutable.removeAt(index)
                                    activity.binding.rvFixation.bindingAdapter.notifyItemRemoved(index)
                                }
                            }
                        }
                        // This line is reached only when neither limit refused the tap, so the
                        // checked flag follows the add or remove above.
                        isChecked = !hasSelected
                        // A full refresh redraws the checked state of every candidate row.
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            else -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int;
                val activity = target as QuestionCommentsActivity
                val adapter = payload as BindingAdapter
                val pageNumSize = activity.pageSize
                // Both model checks run independently, so a child comment row and a top-level
                // comment row each build their own request.
                if (holder.getModelOrNull<CommentsChildrenData>() != null) {
                    val data = holder.getModel<CommentsChildrenData>()
                    // Tapping the same root again loads the next page. For example, page 1 on root
                    // A followed by a second tap on A requests page 2, while a tap on root B
                    // resets to page 1.
                    when (activity.replyRootId) {
                        data.rootId -> activity.page++
                        else -> activity.page = 1
                    }
                    // The root is stored after the comparison, so the next tap is compared against
                    // this one.
                    activity.replyRootId = data.rootId
                    linkedMapOf(
                        ("askAnswerId" to activity.forumId), ("pageSize" to pageNumSize.toString()),
                        ("rootId" to data.rootId), ("pageNum" to activity.page.toString())
                    ).also {
                        activity.mViewModel.childComments(it)
                        data.loading = true;
                        // selectedIndex holds the model position, while replyTo holds the adapter
                        // position as a string, which can differ when the adapter has header rows.
                        activity.selectedIndex = holder.modelPosition
                        LogUtil.log(holder.bindingAdapterPosition.toString())
                        activity.replyTo =
                            holder.bindingAdapterPosition.toString()
                        adapter.notifyDataSetChanged()
                    }
                }
                // For a top-level comment, the comment's own id serves as the root of its
                // children.
                if (holder.getModelOrNull<CommentsData>() != null) {
                    val data = holder.getModel<CommentsData>()
                    // The paging rule is the same as for child rows, keyed on the comment id: a
                    // repeat tap advances the page, and a new comment starts at 1.
                    if (activity.replyRootId == data.id) activity.page++
                    else activity.page = 1
                    activity.thumbsUpStatus = data.parentId
                    activity.replyRootId = data.id
                    activity.selectedIndex = holder.modelPosition
                    linkedMapOf(
                        ("askAnswerId" to activity.forumId), ("pageSize" to pageNumSize.toString()), ("rootId" to activity.replyRootId),
                        ("pageNum" to activity.page.toString())
                    ).also {
                        activity.mViewModel.childComments(it)
                        // loading is set before the refresh below, so the redrawn row reflects it.
                        data.loading = true
                        LogUtil.log(holder.bindingAdapterPosition.toString())
                        activity.replyTo = holder.bindingAdapterPosition.toString()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Every branch falls through to this line, including the early exits in kind 4, which also
        // return Unit.
        return Unit
    }

}
