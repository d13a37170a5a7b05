/*
 * Forwards a DialogX CustomDialog's lifecycle to two lambdas: onShowAction(true, "") runs after
 * super.onShow, and onDismissAction runs before super.onDismiss.
 */
package com.zaldeto.jyrs.section.forum.fragment

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class PopMenuLifecycleCallback(
    val onShowAction: (isShow: Boolean, key: String) -> Unit,
    val onDismissAction: () -> Unit
) : DialogLifecycleCallback<CustomDialog>() {

    override fun onDismiss(dialog: CustomDialog) {
        onDismissAction()
        super.onDismiss(dialog)
    }

    override fun onShow(dialog: CustomDialog) {
        super.onShow(dialog)
        onShowAction(true, "")
    }

}
