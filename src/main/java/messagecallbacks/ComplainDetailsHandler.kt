package messagecallbacks

import com.zaldeto.jyrs.common.entity.MessageComplainData
import com.zaldeto.jyrs.section.message.activity.MessageComplainDetailsActivity

/**
 * Shows a loaded complaint on its screen. Kind 6: MessageComplainDetailsActivity (a complaint the
 * user made): its type, the complained object, the state and the platform's answer.
 */
class ComplainDetailsHandler(private val activity: MessageComplainDetailsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                val data = value as MessageComplainData
                activity.binding.apply {
                    tvTitle.text = complainStatusText(data.status)
                    tvType.text = "投诉类型：${data.reportTypeIdStr.orEmpty()}"
                    tvObject.text = "投诉对象：${data.businessIdStr.orEmpty()}"
                    // Until the platform answers, the complaint's own text is shown.
                    tvContent.text = if (data.status == 1) data.result.orEmpty() else data.comments.orEmpty()
                }
            }
            else -> throw IllegalArgumentException("ComplainDetailsHandler: unknown kind $kind")
        }
    }
}

/** The complaint's state: 0 审核中, 1 已反馈结果, 2 已撤回. */
fun complainStatusText(status: Int): String = when (status) {
    0 -> "审核中"
    1 -> "已反馈结果"
    2 -> "已撤回"
    else -> ""
}
