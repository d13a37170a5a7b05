package com.zaldeto.jyrs.common.ext

import com.kongzue.dialogx.dialogs.CustomDialog

/**
 * Turns a shown dialog into a bottom sheet: it sits on the bottom edge and a tap on the mask closes it.
 */
fun buttonDialog(dialog: CustomDialog): CustomDialog =
    dialog.setAlign(CustomDialog.ALIGN.BOTTOM).setCancelable(true)
