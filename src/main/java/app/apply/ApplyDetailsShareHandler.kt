/*
 * Offers two single-argument callbacks for ApplyDetailsActivity, chosen by `tag`. Tag 0 sets the
 * content of a TowDialogConfig to the transfer-tips string. Any other tag is a click handler that
 * shares the product detail to WeChat, using values from the intent and the view model's
 * applyData.
 */
package app.apply

import android.view.View
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity

class ApplyDetailsShareHandler(
    val activity: ApplyDetailsActivity,
    val tag: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?): Unit = when (tag) {
        0 -> { val d = p0 as TowDialogConfig
                    d.content = activity.getString(R.string.str_transfer_tips)
                    Unit }
        else -> { val v = p0 as View
                       // Share title doubles as description; the first display icon is the thumbnail
                       activity.let { it.shareWeChatLoadData(JumpTypeEnum.EXHIBITION_PRODUCT_DETAIL.type, it.intent.getStringExtra(Constant.INTENT_APPLY_ID)!!,it.mViewModel.applyData.value?.title ?: "", it.mViewModel.applyData.value?.title ?: "", it.mViewModel.applyData.value?.displayIconUrl?.split(",")?.get(0) ?: "") }
                       Unit }
    }
}
