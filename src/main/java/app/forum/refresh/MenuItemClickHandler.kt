/*
 * Handles a click on a menu row and does nothing if that row is already checked. Otherwise it sets
 * the label colour, shows the red dot and marks the row checked in the adapter. It then closes the
 * dialog and sends the row's label to the callback with isZone false.
 */
package app.forum.refresh

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.kongzue.dialogx.dialogs.CustomDialog

class MenuItemClickHandler(
    private val adapter: BindingAdapter,
    private val dialog: CustomDialog,
    private val show: (isZone: Boolean, followName: String) -> Unit
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val blog = holder.getModel<SelectMenuData>().isChecked
        val showFollow = holder.itemView.findViewById<TextView>(R.id.tvType)
        // The model is read before this early return, so a checked row changes nothing and the
        // dialog stays open.
        if (blog) return
        showFollow.setTextColor(
            ContextCompat.getColor(
                holder.context,
                if (!blog) R.color.color_666666 else R.color.color_A57C3F
            )
        ) //操作下方红点
        holder.itemView.findViewById<ImageView>(R.id.ivRedPoint).isVisible = !blog
        // layoutPosition counts headers, which matches the position indexing that the adapter's
        // setChecked receives.
        adapter.setChecked(holder.layoutPosition, !blog) //刷新菜单
        dialog.dismiss()  //关闭弹窗
        show.invoke(false, holder.getModel<SelectMenuData>().label)
    }
}
