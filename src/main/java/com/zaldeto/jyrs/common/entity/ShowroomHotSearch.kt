package com.zaldeto.jyrs.common.entity

import t0.b_2

/**
 * Only title carries a b_2 annotation, with "keyWord"; the flag fields have none.
 */
data class ShowroomHotSearch(
    @field:b_2("keyWord")
    val title: String,
    val iconHotFlag: Int,
    val iconMoneyFlag: Int,
    val iconEssenceFlag: Int,
    val iconNewFlag: Int
)
