/*
 * Groups nullable count data with a mutable slide list that starts empty.
 */
package com.zaldeto.jyrs.common.entity

import androidx.annotation.Keep

@Keep
data class AskIndexData(
    val num: AskNumData?,
    var slide: MutableList<RecommendCourseSlideVo> = mutableListOf()
)
