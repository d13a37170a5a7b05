package utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Small helpers around BRV lists. */
object BrvUtils {

    /**
     * Adds [decoration] to [recyclerView] and returns a new, empty BindingAdapter for it; the
     * caller registers its item types and attaches the adapter.
     */
    fun createAdapter(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration): BindingAdapter {
        recyclerView.addItemDecoration(decoration)
        return BindingAdapter()
    }
}
