package extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.dividerSpace
import com.zaldeto.jyrs.common.ext.dp

/**
 * A linear list, horizontal when [horizontal] is true, with [spacingDp] dp between items.
 */
fun RecyclerView.setupLayout(horizontal: Boolean, spacingDp: Int) {
    layoutManager = LinearLayoutManager(
        context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false
    )
    dividerSpace(spacingDp.dp, if (horizontal) DividerOrientation.VERTICAL else DividerOrientation.HORIZONTAL)
}

/**
 * Calls [listener] with the list, the tapped item view and its adapter position whenever an item
 * of this list is tapped.
 */
fun RecyclerView.setOnItemClickListener(listener: (RecyclerView, View, Int) -> Unit) {
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                val position = getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION) listener(this@setOnItemClickListener, view, position)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }
    })
}
