package adapter

import com.zaldeto.jyrs.common.widget.WebDialogConfig

/**
 * Fills the text of a big hint dialog; [kind] picks which dialog.
 * 3: the account-cancellation confirmation of CancelAccount2Activity (same wording as the settings screen's).
 */
class DialogContentSetter(val kind: Int) : (WebDialogConfig) -> Unit {

    override fun invoke(config: WebDialogConfig) {
        when (kind) {
            3 -> {
                config.title = "账号注销"
                config.content = "您真的真的决定要注销账号嘛？"
            }
        }
    }
}
