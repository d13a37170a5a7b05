/*
 * Dispatches on selector to one of several RecyclerView callbacks. Each branch gets its own
 * context from target and payload, and gets a BRV BindingAdapter or view holder as p1 and a
 * RecyclerView or Int as p2. Selectors 0 and 3 set up an adapter's item type, binder and click
 * handler, then assign the list as models. Selectors 1, 2 and 4 react to item clicks. Any other
 * selector builds nested product grids inside a bound item. The casts decide which objects each
 * selector accepts, so a mismatched target or payload throws ClassCastException, and every branch
 * returns Unit.
 */
package app.handler

import com.zaldeto.jyrs.R
import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import binders.GridSetupLambda
import app.adapter.AdapterBindingLambda
import app.adapter.ItemViewBinder
import app.callback.BindingActionHandler
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import app.actions.ItemBinder
import itemtypes.LabelTypeLambda
import itemtypes.ProductTypeLambda
import kotlinx.coroutines.launch
import util.LogUtil
import setups.ItemClickSetupLambda

// Each selector value is a separate two-argument callback sharing this class.
class ShowroomActionCallback(
    @JvmField val selector: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val c: Any = this.payload
        val b: Any = this.target
        when (this.selector) {
            0 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                // The unchecked cast accepts any List. Items that are not
                // RecommendShowroomSearchProduct have no registered type.
                val list = b as List<Any?>
                val activity = c as ShowroomSearchActivity
                // The type, binder and click handler are registered before models is assigned, so
                // the first bind of these items already finds them.
                adapter.addType<RecommendShowroomSearchProduct>(ProductTypeLambda(14))
                adapter.onBind(ItemViewBinder(6))
                adapter.onClick(R.id.cl_select_item, block = BindingActionHandler(activity, 13))
                adapter.models = list
            }

            1 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val activity = b as CancelAccount2Activity
                val adapter = c as BindingAdapter
                // Only an unchecked item reacts. Its dictValue becomes pendingType and
                // setChecked(position, true) selects it. Clicking an already checked item does
                // nothing, so a selection cannot be cleared by tapping it again.
                if (!holder.getModel<AuthenticationData>().isChecked) {
                    activity.pendingType = holder.getModel<AuthenticationData>().dictValue
                    adapter.setChecked(
                        holder.bindingAdapterPosition,
                        !holder.getModel<AuthenticationData>().isChecked
                    )
                }
            }

            2 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val context = b as WalletActivity
                val dialog = c as CustomDialog
                // Position 0 opens a web page built from UserManage.cashQuestion. Any other
                // position opens CashOutDetailActivity. The dialog is dismissed in both cases.
                if (holder.bindingAdapterPosition == 0) {
                    JSHtmlActivity.startJSHtmlActivity(
                        context,
                        UrlUtils.buildUrlWithParams(UserManage.cashQuestion)
                    )
                } else {
                    val intent: Intent = Intent(
                        context,
                        CashOutDetailActivity::class.java
                    )
                    context.startActivity(intent)
                }
                dialog.dismiss()
            }

            3 -> {
                val adapter = p1 as BindingAdapter
                p2 as RecyclerView
                val list = b as List<Any?>
                val fragment = c as ProductShowroomFragment
                adapter.addType<ShowroomLabelBean>(LabelTypeLambda(11))
                adapter.onBind(ItemBinder(12))
                // onFastClick is given a single id spread from an int array.
                adapter.onFastClick(*intArrayOf(R.id.cl_label), block = AdapterBindingLambda(fragment, 10))
                adapter.models = list
            }

            4 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val activity = b as PostDetailsActivity
                val adapter = c as BindingAdapter
                // pageSize is read once and shared by both the reply branch and the comment branch
                // below.
                val pageSize = activity.pageSize
                // For a reply, the thread key is its rootId. With replyTo 42 and rootId 42, page
                // goes from 2 to 3. With rootId 7, page resets to 1.
                if (holder.getModel<Any?>() is CommentsChildrenData) {
                    val data = holder.getModel<CommentsChildrenData>()
                    // Clicking the same thread again loads its next page
                    if (activity.replyTo == data.rootId) {
                        activity.page++
                    } else {
                        activity.page = 1
                    }
                    // replyTo is updated only after the comparison, so the next click on the same
                    // thread continues paging instead of restarting.
                    activity.replyTo = data.rootId
                    val viewModel: PostDetailsViewModel = activity.mViewModel
                    val forumPostId = activity.forumPostId
                    val rootId = data.rootId
                    val page = activity.page
                    // The request map carries the post id, page size, thread root and page number
                    // as strings.
                    val map = linkedMapOf(
                        "forumPostId" to forumPostId,
                        "pageSize" to pageSize.toString(),
                        "rootId" to rootId,
                        "pageNum" to page.toString()
                    )
                    viewModel.getLowerCommentPage(map)
                    // The model is flagged as loading before the full rebind below, so the rebind
                    // can show the flag while getLowerCommentPage runs.
                    data.loading = true
                    activity.selectedIndex = holder.modelPosition
                    LogUtil.print(holder.bindingAdapterPosition.toString())
                    // content stores the adapter position as text, not comment content.
                    activity.content = holder.bindingAdapterPosition.toString()
                    adapter.notifyDataSetChanged()
                }
                if (holder.getModel<Any?>() is CommentsData) {
                    val data = holder.getModel<CommentsData>()
                    // For a top-level comment, its own id serves as the thread key. Here parentId
                    // is recorded as well, which the reply branch does not do.
                    if (activity.replyTo == data.id) {
                        activity.page++
                    } else {
                        activity.page = 1
                    }
                    activity.parentId = data.parentId
                    activity.replyTo = data.id
                    // Unlike the reply branch, selectedIndex is set before the request is sent.
                    activity.selectedIndex = holder.modelPosition
                    val viewModel: PostDetailsViewModel = activity.mViewModel
                    val forumPostId = activity.forumPostId
                    // rootId equals data.id, because replyTo was just set to it.
                    val rootId = activity.replyTo
                    val page = activity.page
                    val map = linkedMapOf(
                        "forumPostId" to forumPostId,
                        "pageSize" to pageSize.toString(),
                        "rootId" to rootId,
                        "pageNum" to page.toString()
                    )
                    viewModel.getLowerCommentPage(map)
                    data.loading = true
                    LogUtil.print(holder.bindingAdapterPosition.toString())
                    activity.content = holder.bindingAdapterPosition.toString()
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int
                val activity = b as Activity
                // The payload must be a function. It is passed unchanged into the nested grid
                // setup for the second item type.
                val onItemClick = c as Function1<*, *>
                val itemViewType = holder.itemViewType
                // The item view type selects which nested list to build. One type gets a 3-column
                // grid with dividers, the other a 5-column grid wired to onItemClick. Any other
                // type is left untouched.
                if (itemViewType == 2131493181) {
                    val view = holder.itemView.findViewById<RecyclerView>(R.id.rv_product_list)
                    view.grid(3)
                    val decoration = DefaultDecoration(view.context).apply {
                        orientation = DividerOrientation.GRID
                        // The divider width is 6, with the second argument flagging it as dp. Edge
                        // dividers are turned off so only the gaps between cells are drawn.
                        setDivider(6, true)
                        startVisible = false
                        endVisible = false
                        setColor(ContextCompat.getColor(activity, R.color.color_label_selected_text))
                    }
                    view.addItemDecoration(decoration)
                    view.setup(GridSetupLambda(19))
                } else if (itemViewType == 2131493120) {
                    val view = holder.itemView.findViewById<RecyclerView>(R.id.rv_product_list2)
                    view.grid(5)
                    view.setup(ItemClickSetupLambda(onItemClick, 22))
                }
            }
        }
        // Unit is returned for every selector, to satisfy the Any return type.
        return Unit
    }
}
