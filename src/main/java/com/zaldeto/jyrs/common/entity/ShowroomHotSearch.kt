package com.zaldeto.jyrs.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Only title carries a SerializedName annotation, with "keyWord"; the flag fields have none.
 */
data class ShowroomHotSearch(
    @field:SerializedName("keyWord")
    val title: String,
    val iconHotFlag: Int,
    val iconMoneyFlag: Int,
    val iconEssenceFlag: Int,
    val iconNewFlag: Int
)
