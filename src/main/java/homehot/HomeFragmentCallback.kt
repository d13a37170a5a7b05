package homehot

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment

/**
 * HomeMorphologyFragment's list hooks, chosen by [kind]:
 * 0 (observer of the zone's posts) shows the posts below the sections;
 * 1 (onBind of a section row) hands the row's list to the row's own nested list.
 */
class HomeFragmentCallback(private val fragment: HomeMorphologyFragment, private val kind: Int) :
    (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.recyclerAdapter?.models = value as List<ForumData>?
            }
            1 -> {
                val holder = value as BindingAdapter.BindingViewHolder
                ((holder.itemView as? RecyclerView)?.adapter as? BindingAdapter)?.models =
                    holder.getModel<Any?>() as? List<Any?>
            }
        }
    }
}
