/*
 * Updates the rvSearchData list of a ShowroomSearchMoreActivity, either replacing or appending
 * items. The constructor argument order picks the mode: passing list first sets selector 0,
 * passing activity first sets selector 1.
 */
package app.handler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.databinding.ActivitySearchMoreDataBinding
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity

// Selector 0 replaces the list contents, selector 1 appends to them.
class ShowroomListCallback : () -> Any {
    @JvmField val selector: Int
    @JvmField val activity: ShowroomSearchMoreActivity
    @JvmField val list: List<*>

    /**
     * Passing activity first selects the append path.
     */
    constructor(activity: ShowroomSearchMoreActivity, list: List<*>) {
        selector = 1
        this.activity = activity
        this.list = list
    }

    constructor(list: List<*>, activity: ShowroomSearchMoreActivity) {
        selector = 0
        this.list = list
        this.activity = activity
    }

    override fun invoke(): Any {
        when (selector) {
            0 -> {
                // An empty list leaves the current items untouched instead of clearing them.
                if (list.isNotEmpty()) {
                    val rvSearchData: RecyclerView = (activity.binding as ActivitySearchMoreDataBinding).rvSearchData
                    // setDifferModels diffs the new list against the current models rather than
                    // resetting the adapter.
                    rvSearchData.bindingAdapter.setDifferModels(list, true, null)
                }
            }

            else -> {
                val rvSearchData: RecyclerView = (activity.binding as ActivitySearchMoreDataBinding).rvSearchData
                // Appends with no emptiness check; an empty list adds nothing.
                rvSearchData.addModels(list)
            }
        }
        return Unit
    }
}
