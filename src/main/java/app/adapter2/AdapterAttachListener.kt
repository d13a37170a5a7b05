/*
 * Hooks the refresh layout's bind listener into the RecyclerView's adapter whenever the view's
 * layout changes.
 */
package app.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

class AdapterAttachListener(
    view: RecyclerView,
    private val refreshLayout: PageRefreshLayout
) : View.OnLayoutChangeListener {

    /**
     * Stored as View but always constructed from a RecyclerView, so the cast on the line below
     * holds.
     */
    private val view: View = view

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A null adapter, or one that is not a BindingAdapter, yields null from the safe cast, and
        // nothing is added.
        run {
            ((view as RecyclerView).adapter as? BindingAdapter)?.onBindViewHolders?.add(refreshLayout.onBindViewHolderListener)
        }
    }
}
