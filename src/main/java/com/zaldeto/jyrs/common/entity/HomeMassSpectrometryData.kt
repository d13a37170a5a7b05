/*
 * Holds the data for a home screen: category, plate, topic, type and subject ids, plus one list
 * for each section, such as slides, experts, news, products, guides, live, video, courses and
 * forum posts. The ids and the live, newsVideo, productTemplatesId and forum lists are var, so
 * they can be replaced after building; the other lists are read-only.
 */
package com.zaldeto.jyrs.common.entity

/**
 * No field has a default, so every id and list must be given when building it.
 */
data class HomeMassSpectrometryData(
        /**
         * 直播的分类
         */
        var liveCategoryId: String,
        /**
         * 课程的分类
         */
        var courseCategoryId: String,
        /**
         * 社区的板块id
         */
        var forumPlateId: String,
        /**
         * 指南的主题
         */
        var guideTopicId: String,
        var newsVideoTypeId: String,
        var subjectId: String,
        var productTemplatesId: MutableList<String>,
        /**
         * 轮播
         */
        val slide:List<RecommendCourseSlideVo>,
        /**
         * 专家
         */
        val experts:List<Expert>,
        /**
         * 热点资讯+专栏
         */
        val news:List<HomeHotInfoData>,
        /**
         * 产品
         */
        val product:List<RecommendShowroomProduct>,
        /**
         * 指南
         */
        val guide:List<RecommendGuide>,
        /**
         * 直播
         */
        var live:MutableList<LiveListData>,
        /**
         * 视频专栏
         */
        var newsVideo :MutableList<NewsVideo> ,
        /**
         * 精品课程
         */
        val course:List<RecommendCourseTopCourseVo>,
        /**
         * 社区
         */
        var forumPostPageVoList :MutableList<ForumData>
)
