package callbacks

import com.zaldeto.jyrs.common.entity.MessageComplainData
import com.zaldeto.jyrs.section.message.activity.MessageBeComplainDetailsActivity
import messagecallbacks.complainStatusText

/**
 * Shows a loaded complaint on its screen. Kind 10: MessageBeComplainDetailsActivity (a complaint
 * made against the user): what was complained of and when, the complaint's text, its state and
 * the platform's result.
 */
class BeComplainDetailsHandler(private val activity: MessageBeComplainDetailsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> {
                val data = value as MessageComplainData
                activity.binding.apply {
                    tvProblem.text = data.reportTypeIdStr.orEmpty()
                    tvTime.text = data.businessIdTime.orEmpty()
                    tvContent.text = data.comments.orEmpty()
                    tvTip.text = complainStatusText(data.status)
                    tvResult.text = data.result.orEmpty()
                }
            }
            else -> throw IllegalArgumentException("BeComplainDetailsHandler: unknown kind $kind")
        }
    }
}
