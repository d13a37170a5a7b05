package inspectorlambdas

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.home.fragment.HomeDistrictInspectorFragment

/**
 * onBind of HomeDistrictInspectorFragment's lists, chosen by [kind]:
 * 0 (zone link rows) shows the row's text;
 * 1 (section rows) hands the row's list to the row's own nested list.
 */
class AdapterBindLambda(private val fragment: HomeDistrictInspectorFragment, private val kind: Int) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (kind) {
            0 -> holder.itemView.findViewById<TextView>(R.id.tv_view_type)?.text = holder.getModel<String>()
            1 -> ((holder.itemView as? RecyclerView)?.adapter as? BindingAdapter)?.models =
                holder.getModel<Any?>() as? List<Any?>
        }
    }
}
