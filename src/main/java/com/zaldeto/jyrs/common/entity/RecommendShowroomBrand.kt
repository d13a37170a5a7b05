/*
 * Holds one recommended showroom brand; only vr is mutable, and reassigning it changes this data
 * class's equals and hashCode.
 */
package com.zaldeto.jyrs.common.entity

data class RecommendShowroomBrand(
        val id: String,
        val picIdStr: String,
        val title: String,
        var vr: String,
        val iconHotFlag: Int,
        val iconMoneyFlag: Int,
        val iconEssenceFlag: Int,
        val iconNewFlag: Int,
        val iconRewardFlag: Int,
        val recommendIcon: Int

)
