/*
 * Holds one slide's values, all fixed except content, which can be reassigned after construction.
 */
package com.zaldeto.jyrs.common.entity

data class LiveSlideData(
    val jumpType: Int,
    val jumpTypeId: String,
    val picId: String,
    val picIdStr: String,
    val title: String,
    var content: String
)
