/*
 * Provides two callbacks for ApplyDetailsActivity, selected by `tag`. Tag 0 runs on a view holder
 * plus an Int and prepares the nested list inside collect items. Any other tag confirms a
 * CustomDialog: it calls the view model's trigger and then dismisses the dialog. The result is
 * always Unit.
 */
package app.apply

import com.drake.brv.utils.*
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import setups.SetupLambda

class ApplyDetailsActions(
    val activity: ApplyDetailsActivity,
    val tag: Int
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any = when (tag) {
        // Only holders whose itemViewType is item_collect_layout are touched, and every other
        // holder passes through unchanged.
        0 -> { val h = p1 as BindingViewHolder; val p = p2 as Int
                // Nested list inside the collect item gets its own layout, divider and adapter
                if (h.itemViewType == R.layout.item_collect_layout) {
                    val rvData = h.itemView.findViewById<RecyclerView>(R.id.rvData)
                    rvData.linear()
                   DefaultDecoration(rvData.context).apply {
                        setDivider(8, true)
                        // With startVisible and endVisible false, dividers are drawn only between
                        // rows and not before the first or after the last.
                        startVisible = false
                        endVisible = false
                        setColor(ContextCompat.getColor(activity, R.color.color_f0f0f0))
                   }.also { rvData.addItemDecoration(it) }
                    // The nested adapter comes from SetupLambda(10), separate from the outer
                    // list's adapter.
                    rvData.setup(SetupLambda(10))
                }
                Unit }
        else -> { val d = p1 as CustomDialog; val v = p2 as View
                    // trigger is called before dismiss, so the request starts even though the
                    // dialog then closes.
                    activity.mViewModel.trigger()
                    d.dismiss()
                    Unit }
    }
}
