/*
 * Pairs two nullable lists; only the guide list can be reassigned after construction.
 */
package com.zaldeto.jyrs.common.entity

data class GuideData(
    val recommendPrices: List<RecommendPricesItem>?,
    var recommendGuide: List<RecommendGuide>?
)
