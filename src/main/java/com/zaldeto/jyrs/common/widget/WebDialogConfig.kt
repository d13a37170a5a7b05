package com.zaldeto.jyrs.common.widget

import app.util.ResourceColors

class WebDialogConfig : HintDialogConfig() {

    /**
     * Runs before okText and the later fields are initialised, so it must not read them.
     */
    init {
        cancelText = ResourceColors.getString(2131886680)
    }

    var okText = ResourceColors.getString(2131886642)

    var isShowGradient = true

    var isShowMoneyFlag = false

    var url = ""
}
