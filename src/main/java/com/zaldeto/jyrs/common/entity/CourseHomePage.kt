/*
 * Groups the lists that make up a course home page, one list per section type; as a data class,
 * its equality and copy cover all seven lists.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Every list is a var and mutable, so callers may replace or edit a section in place.
 */
data class CourseHomePage(
    var listRecommendInstructorVo: MutableList<ListRecommendInstructorVo>,
    var selectCourseCategoryVo: MutableList<SelectCourseCategoryVo>,
    var recommendCourseSlideVo: MutableList<RecommendCourseSlideVo>,
    var recommendCourseLingyuanVo: MutableList<RecommendCourseLingyuanVo>,
    var recommendCoursePopularCourseVo: MutableList<RecommendCoursePopularCourseVo>,
    var recommendCourseTopVo: MutableList<RecommendCourseTopVo>,
    var recommendCourseTopCourseVo: MutableList<RecommendCourseTopCourseVo>,
)
