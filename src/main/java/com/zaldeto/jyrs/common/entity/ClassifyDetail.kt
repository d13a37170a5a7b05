package com.zaldeto.jyrs.common.entity

/**
 * 模块详情
 */
data class ClassifyDetail(
    //模块详情
    var forumPlateVo: ForumPlateVo,
    //推荐列表
    var forumPostRecommend: List<ForumPostRecommend>,
    var attentionFlag: String, //关注状态
    var topForumPostList: List<ForumPlateVo>,
)
