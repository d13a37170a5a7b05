/*
 * Dialog preset that replaces the inherited cancel label and adds an OK label, gradient and money
 * flags, and a URL that defaults to empty.
 */
package com.zaldeto.jyrs.common.widget

import com.zaldeto.jyrs.R
import app.util.ResourceColors

class WebDialogConfig : HintDialogConfig() {

    init {
        cancelText = ResourceColors.getString(R.string.str_web_dialog_cancel)
    }

    var okText = ResourceColors.getString(R.string.str_web_dialog_ok)

    var isShowGradient = true

    var isShowMoneyFlag = false

    var url = ""
}
