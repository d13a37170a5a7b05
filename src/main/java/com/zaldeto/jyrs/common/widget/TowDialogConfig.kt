package com.zaldeto.jyrs.common.widget

import app.util.ResourceColors

class TowDialogConfig : HintDialogConfig() {

    /**
     * Runs before the properties below are initialised, so it must not read them.
     */
    init {
        cancelText = ResourceColors.getString(2131886655)
        isShowTitle = false
        contentTextStyle = 1
    }

    var contentTextCharSequence: CharSequence? = null

    var okText = ResourceColors.getString(2131886656)
}
