package app.callback

import com.zaldeto.jyrs.common.widget.HintDialogConfig

/**
 * Fills a hint dialog with the message of a failed form check.
 * Kind 10: JoinRoomActivity: the contact name may only hold Chinese characters.
 * Kind 16: JoinRoomActivity: the phone number is too short.
 */
class HintContentLambda(private val kind: Int) : (HintDialogConfig) -> Unit {

    override fun invoke(config: HintDialogConfig) {
        config.content = when (kind) {
            10 -> "联系人只能填写中文"
            16 -> "请输入正确的手机号"
            else -> throw IllegalArgumentException("HintContentLambda: unknown kind $kind")
        }
    }
}
