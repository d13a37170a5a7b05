package com.zaldeto.jyrs.common.widget

import app.util.ResourceColors as ResUtils

class TowDialogConfig : HintDialogConfig() {

    /**
     * Runs before the properties below are initialised, so it must not read them.
     */
    init {
        cancelText = ResUtils.getString(2131886655)
        isShowTitle = false
        contentTextStyle = 1
    }

    var contentTextCharSequence: CharSequence? = null

    var okText = ResUtils.getString(2131886656)
}
