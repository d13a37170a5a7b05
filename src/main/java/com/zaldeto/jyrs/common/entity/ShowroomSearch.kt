/*
 * Pairs optional product and brand record lists; either may be null.
 */
package com.zaldeto.jyrs.common.entity

data class ShowroomSearch(
    val product: BaseRecordListData<RecommendShowroomSearchProduct>? = null,
    val manufacturer: BaseRecordListData<ShowroomBrand>? = null
)
