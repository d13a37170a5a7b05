/*
 * Combines audio news items with slides; only the news list is reassignable.
 */
package com.zaldeto.jyrs.common.entity

import androidx.annotation.Keep

@Keep
data class DataAudioNews(
    var audioNews: List<AudioNews>,
    val slide: List<RecommendCourseSlideVo>
)
