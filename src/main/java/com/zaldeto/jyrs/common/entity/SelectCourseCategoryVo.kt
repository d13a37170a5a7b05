package com.zaldeto.jyrs.common.entity

/**
 * 课程、视频分类选项
 */
data class SelectCourseCategoryVo(
    val iconId: String,
    val iconUrl: String,
    val id: String,
    val title: String,//标题
    var attentionFlag: String//关注标识
)
//课程分类列表对象
