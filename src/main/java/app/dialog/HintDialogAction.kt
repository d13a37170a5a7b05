package app.dialog

import com.zaldeto.jyrs.common.widget.HintDialogConfig

/**
 * Fills a hint dialog.
 * Kind 11: JoinRoomActivity: a required field (name, contact, phone) is empty.
 */
class HintDialogAction(private val kind: Int) : (HintDialogConfig) -> Unit {

    override fun invoke(config: HintDialogConfig) {
        when (kind) {
            11 -> config.content = "请填写完整信息"
            else -> throw IllegalArgumentException("HintDialogAction: unknown kind $kind")
        }
    }
}
