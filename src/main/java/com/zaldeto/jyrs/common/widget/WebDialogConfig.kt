package com.zaldeto.jyrs.common.widget

import app.util.ResourceColors as ResUtils

class WebDialogConfig : HintDialogConfig() {

    /**
     * Runs before okText and the later fields are initialised, so it must not read them.
     */
    init {
        cancelText = ResUtils.getString(2131886680)
    }

    var okText = ResUtils.getString(2131886642)

    var isShowGradient = true

    var isShowMoneyFlag = false

    var url = ""
}
