/*
 * Holds the use and buy counts as strings, plus a required list of details.
 */
package com.zaldeto.jyrs.common.entity

data class GiftDetails(
    var useNum: String,
    var buyNum: String,
    var presentDetailList: List<PresentDetailList>
)
