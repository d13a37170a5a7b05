/*
 * Serves as both the long-press callback and the adapter setup routine for the draft box list,
 * chosen by kind. The setup branch registers the draft row type, its bind callback and its click
 * handler. It also sends long presses back to a new instance of this class with kind 0. That
 * instance records the pressed row and opens a hint dialog whose button actions go to
 * ActionHandler.
 */
package app.forum.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActionHandler
import app.adapter.ClickDispatcher
import app.builder.DraftItemBuilder
import app.callback.ItemBindCallback
import app.binder.DraftBoxItemBinder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.DraftData
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity

/**
 * 草稿箱页面 RecyclerView 的适配不同逻辑处理
 *
 * @constructor 草稿箱页面 Activity
 */
internal class DraftBoxAdapterHandler (
    private val activity: DraftBoxActivity,
    private val kind: Int
) : (Any, Any) -> Unit {

    override fun invoke(p1: Any, p2: Any) {
        when (kind) {
            // 长按
            0 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                p2 as Int

                // The row position is stored on the activity before the dialog opens, so it is
                // already set when any dialog action runs.
                activity.selectedIndex = holder.bindingAdapterPosition
                showHintDialog(
                    DraftItemBuilder(13),
                    { dialog, view -> ActionHandler(3, activity, holder)(dialog, view) }
                )
            }

            // 注册适配器
            else -> {
                // In this branch the arguments are the adapter and its RecyclerView rather than a
                // holder and an index.
                val adapter = p1 as BindingAdapter
                val recyclerView = p2 as RecyclerView

                // 注册条目布局
                adapter.addType<DraftData>(DraftBoxItemBinder(14))

                adapter.onBind(ItemBindCallback(12))

                // 长按
                adapter.onLongClick(R.id.ll_root, block = DraftBoxAdapterHandler(activity, 0))

                // 点击事件
                adapter.onClick(R.id.ll_root, block = ClickDispatcher(activity, 15))
            }
        }
    }
}
