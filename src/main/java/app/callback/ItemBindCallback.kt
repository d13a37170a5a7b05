package app.callback

import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.DraftData

/**
 * Binds one list row; [kind] picks the list.
 * 12: a draft in the draft box (item_draft_box): its title, type and last change.
 */
class ItemBindCallback(private val kind: Int) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (kind) {
            12 -> {
                val draft = holder.getModel<DraftData>()
                holder.findView<TextView>(R.id.tvTitle).text = draft.title
                holder.findView<TextView>(R.id.tvType).text = draft.draftTypeStr
                holder.findView<TextView>(R.id.tvTime).text = draft.updateTime
            }
        }
    }
}
