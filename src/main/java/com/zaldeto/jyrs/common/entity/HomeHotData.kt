/*
 * Collects eight non-null lists; RecommendCourseSlideVo is the element type of both the propaganda
 * and slide lists.
 */
package com.zaldeto.jyrs.common.entity

/**
 * forumPostPageVoList alone is a MutableList; forumPlateVoList may contain null elements.
 */
data class HomeHotData(
    val recommendPropaganda: List<RecommendCourseSlideVo>,
    val recommendSelectCourse: List<RecommendSelectCourse>,
    val recommendSlide: List<RecommendCourseSlideVo>,
    var recommendGuide: List<RecommendGuide>,
    var recommendPrices: List<RecommendPricesItem>,
    var recommendDiamondArea:List<RecommendDiamondArea>,
    var forumPostPageVoList: MutableList<ForumData>,
    var forumPlateVoList: List<SelectCourseCategoryVo?>
)
