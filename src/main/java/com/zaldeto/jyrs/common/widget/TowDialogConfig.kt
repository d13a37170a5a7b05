/*
 * Two-button dialog preset that overrides the inherited cancel label and hides the title. It also
 * adds an OK label and optional styled content.
 */
package com.zaldeto.jyrs.common.widget

import com.zaldeto.jyrs.R
import app.util.ResourceColors

class TowDialogConfig : HintDialogConfig() {

    init {
        cancelText = ResourceColors.getString(R.string.str_two_dialog_cancel)
        isShowTitle = false
        contentTextStyle = 1
    }

    var contentTextCharSequence: CharSequence? = null

    var okText = ResourceColors.getString(R.string.str_two_dialog_ok)
}
