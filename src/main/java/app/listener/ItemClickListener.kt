package app.listener

import android.widget.TextView
import app.callback.ListenerDispatcher
import com.gongwen.marqueen.MarqueeView

/**
 * Click on one item of a list-like view (a marquee of search words, a plate list): [onItemClick]
 * gets the clicked item.
 */
interface ItemClickListener : MarqueeView.OnItemClickListener<TextView, Any?> {
    fun onItemClick(item: Any?)

    override fun onItemClickListener(mView: TextView, mData: Any?, mPosition: Int) = onItemClick(mData)
}

/** The item-click listener of a screen, chosen by kind, is [ListenerDispatcher]'s. */
fun ItemClickListener(target: Any, kind: Int): ItemClickListener = ListenerDispatcher(target, kind)
