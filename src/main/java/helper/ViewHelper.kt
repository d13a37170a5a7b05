package helper

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.common.entity.LiveListData

/**
 * Row updates of the live lists. -1 stands for "no row".
 */
class ViewHelper {
    /**
     * The row at [index] takes the appointment state [status] the server returned for it, and is
     * drawn again.
     */
    fun updateStatus(recyclerView: RecyclerView, status: Int, index: Int) {
        if (index == -1) return
        val adapter = recyclerView.bindingAdapter
        val model = adapter.getModel<Any?>(index)
        if (model is LiveListData) {
            model.appointFlag = status
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * The selection moves from [selectedIndex] to [position]: both rows are drawn again.
     */
    fun updateSelection(recyclerView: RecyclerView, position: Int, selectedIndex: Int) {
        val adapter = recyclerView.bindingAdapter
        if (selectedIndex != -1) adapter.notifyItemChanged(selectedIndex)
        if (position != -1 && position != selectedIndex) adapter.notifyItemChanged(position)
    }
}
