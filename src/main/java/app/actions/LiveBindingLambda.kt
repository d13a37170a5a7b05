/*
 * Dispatches on a fixed kind number to one of many small two-argument callbacks for BindingAdapter
 * lists. Most kinds take a model and its position and return the layout to inflate for that row.
 * Others set up an adapter, style an empty view, return a child view or open a detail screen on
 * click. Kinds 4, 10, 17 and 19 each register a type callback for one model class and attach an
 * onBind callback, and kind 19 reuses this class with kind 9 as the layout picker for String rows.
 * Each kind casts its arguments, so a caller must pass the types its kind expects.
 */
package app.actions

import com.zaldeto.jyrs.R
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemClickAction
import app.adapter.ItemViewBinder
import app.adapter.ActivityItemLambda
import app.callback.SetupHotSearchCallback
import app.function.TwoArgCallback
import app.ui.binder.ItemBinderFunction
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.BannerBrand
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.entity.ChildNodesX
import com.zaldeto.jyrs.common.entity.IssueHelpData
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.PresentDetailList
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import java.lang.reflect.Modifier

/**
 * kind is fixed at construction and selects the branch; it is never range-checked, so any value
 * outside 0 to 27 falls to the final MenuData branch.
 */
class LiveBindingLambda(private val kind: Int) : TwoArgCallback {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                // A first argument of any other type throws ClassCastException here, before a
                // layout is returned.
                val item = first as LiveListData
                val position = second as Int
                R.layout.item_live_search
            }
            1 -> {
                val item = first as LiveListData
                val position = second as Int
                // Only picBigFlag equal to 1 gives the big layout; 0, 2 or any other value gives
                // the general one.
                if (item.picBigFlag == 1) R.layout.item_live_big else R.layout.item_live_general
            }
            2 -> {
                // This kind returns Unit rather than a layout; the view passed must contain
                // ll_container, whose background is set from a color resource.
                val emptyView = first as View
                emptyView.findViewById<View>(R.id.ll_container)
                    .setBackgroundResource(R.color.color_label_selected_text)
                Unit
            }
            3 -> {
                val s = first as String
                val position = second as Int
                R.layout.item_select_image
            }
            4 -> {
                val adapter = first as BindingAdapter
                val rv = second as RecyclerView
                // String is a final class, not an interface, so this check is false and the type
                // callback lands in typePool; the interfacePool branch is taken only for interface
                // types.
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool.put(String::class, FeedbackRecordActivity.InterfaceTypeLambda(2))
                } else {
                    adapter.typePool.put(String::class, FeedbackRecordActivity.ClassTypeLambda(2))
                }
                // Binding and the click on cl_feedback_record are both attached to this same
                // adapter, and the click action also receives the adapter.
                adapter.onBind(ItemViewBinder(0))
                adapter.onClick(R.id.cl_feedback_record, block = ItemClickAction(adapter, 0))
                Unit
            }
            5 -> {
                val item = first as PresentDetailList
                val position = second as Int
                R.layout.item_gift
            }
            6 -> {
                val itemView = first as View
                val position = second as Int
                // This kind returns the child TextView itself, not a layout, so the caller gets a
                // view to work with rather than a row type.
                itemView.findViewById<TextView>(R.id.tv_item_text)
            }
            7 -> {
                val item = first as NewsVideo
                val position = second as Int
                2131493082
            }
            8 -> {
                val data = first as MenuData
                val position = second as Int
                2131493174
            }
            9 -> {
                val s = first as String
                val position = second as Int
                2131493063
            }
            10 -> {
                val adapter = first as BindingAdapter
                val rv = second as RecyclerView
                // ActivityItemLambda(4) decides the row type for each ChildNodesX; the interface
                // check works as in kind 4, so it goes to interfacePool only if ChildNodesX is
                // declared as an interface.
                val typeBlock = ActivityItemLambda(4)
                if (Modifier.isInterface(ChildNodesX::class.java.modifiers)) {
                    adapter.interfacePool.put(ChildNodesX::class, typeBlock)
                } else {
                    adapter.typePool.put(ChildNodesX::class, typeBlock)
                }
                adapter.onBind(SetupHotSearchCallback(8))
                Unit
            }
            11 -> {
                val item = first as CategoryProductsData
                val position = second as Int
                R.layout.item_select_tab_text
            }
            12 -> {
                val obj = first as View
                val dialog = obj.findViewById<LinearLayout>(R.id.ll_container)
                val params = dialog.layoutParams
                // LayoutParams height is in pixels, so 900 is a fixed pixel height that does not
                // scale with screen density; reassigning layoutParams makes the view request a new
                // layout.
                params.height = 900
                dialog.layoutParams = params
                Unit
            }
            13 -> {
                val data = first as ApplyData
                val position = second as Int
                2131493171
            }
            14 -> {
                val product = first as RecommendShowroomSearchProduct
                val pos = second as Int
                2131493171
            }
            15 -> {
                val product = first as RecommendShowroomSearchProduct
                val pos = second as Int
                2131493171
            }
            16 -> {
                val data = first as BindWalletData
                val position = second as Int
                R.layout.item_bind_wallet
            }
            17 -> {
                val adapter = first as BindingAdapter
                val rv = second as RecyclerView
                val typeBlock = ActivityItemLambda(12)
                if (Modifier.isInterface(BannerBrand::class.java.modifiers)) {
                    adapter.interfacePool.put(BannerBrand::class, typeBlock)
                } else {
                    adapter.typePool.put(BannerBrand::class, typeBlock)
                }
                adapter.onBind(ItemBinderFunction(21))
                Unit
            }
            18 -> {
                val item = first as LecturerUserList
                val position = second as Int
                R.layout.item_course_description_doctor_group
            }
            19 -> {
                val adapter = first as BindingAdapter
                val rv = second as RecyclerView
                // Kind 9 returns the same value for every String and position, so all String rows
                // in this adapter share one layout.
                val typeBlock = LiveBindingLambda(9)
                if (Modifier.isInterface(String::class.java.modifiers)) {
                    adapter.interfacePool.put(String::class, typeBlock)
                } else {
                    adapter.typePool.put(String::class, typeBlock)
                }
                adapter.onBind(ItemBinderFunction(13))
                Unit
            }
            20 -> {
                val c = first as ShowroomLabelBean; val i = second as Int
                2131493153
            }
            21 -> {
                val c = first as ShowroomMenuItem; val i = second as Int
                2131493209
            }
            22 -> {
                val c = first as ProductFilterBean; val i = second as Int
                R.layout.item_label_image
            }
            23 -> {
                val holder = first as BindingAdapter.BindingViewHolder
                val position = second as Int
                // The model bound to this holder must be IssueHelpData or the cast throws; its id
                // travels to IssueDetailsActivity under Constant.INTENT_FORUM_ID.
                val id = (holder.getModel<Any?>() as IssueHelpData).id
                // The holder's own context starts the activity, unlike LiveItemClickHandler, which
                // uses a context given at construction.
                val context = holder.context
                context.startActivity(Intent(context, IssueDetailsActivity::class.java).putExtra(Constant.INTENT_FORUM_ID, id))
                Unit
            }
            24 -> {
                val item = first as SelectMenuData
                val position = second as Int
                2131493092
            }
            25 -> {
                // Only the List type is checked; element types are erased at runtime, so a list of
                // anything passes this cast.
                val data = first as List<*>
                val position = second as Int
                2131493130
            }
            26 -> {
                val data = first as List<*>
                val position = second as Int
                R.layout.item_home_hot_banner
            }
            27 -> {
                val data = first as List<*>
                val position = second as Int
                R.layout.item_home_hot_list
            }
            else -> {
                // Every kind not listed above, including negative ones, lands here and expects a
                // MenuData first argument.
                val data = first as MenuData
                val position = second as Int
                R.layout.item_home_hot_classify
            }
        }
    }
}
