/*
 * Holds a brand banner's flags, jump settings, picture id string and title, each defaulted.
 */
package com.zaldeto.jyrs.common.entity

data class BrandBanner(
    val hotFlag: Int = 0,
    val moneyFlag: Int = 0,
    val newFlag: Int = 0,
    val essenceFlag: Int = 0,
    val jumpType: Int = 0,
    val jumpTypeId: String = "",
    val picIdStr: String = "",
    val title: String = ""
)
