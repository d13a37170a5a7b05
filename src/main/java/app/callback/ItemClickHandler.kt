package app.callback

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity

/**
 * Row clicks of BRV lists, by kind. Kind 4: a forum plate in the user's page opens that plate.
 * Kind 16: a home news row opens the news detail (the row click of [ItemBinderFunction] kind 16).
 */
class ItemClickHandler(private val target: Any?, private val kind: Int) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        when (kind) {
            4 -> {
                val activity = target as UserInformationActivity
                activity.startActivity(
                    Intent(activity, ForumClassificationActivity::class.java)
                        .putExtra(Constant.INTENT_PLATE_ID, (holder.getModel<Any?>() as ForumPlateVo).id)
                )
            }
            else -> ItemBinderFunction(kind).invoke(holder, viewId)
        }
    }
}
