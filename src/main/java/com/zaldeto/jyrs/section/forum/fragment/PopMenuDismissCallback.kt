/*
 * Maps a DialogX CustomDialog's lifecycle to two lambdas: on show it calls onShowAction with true
 * and "", and on dismiss it runs onDismissAction before the base handler.
 */
package com.zaldeto.jyrs.section.forum.fragment

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class PopMenuDismissCallback(private val onShowAction: (Boolean, String) -> Unit, private val onDismissAction: () -> Unit) : DialogLifecycleCallback<CustomDialog>() {
    override fun onShow(dialog: CustomDialog) {
        super.onShow(dialog)
        onShowAction.invoke(true, "")
    }

    override fun onDismiss(dialog: CustomDialog) {
        onDismissAction.invoke()
        super.onDismiss(dialog)
    }
}
