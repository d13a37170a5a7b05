package com.zaldeto.jyrs.common.entity

/**
 * Every field is non-null; only showVipFlag is var, so it can change after the object is built.
 */
data class FeedBackData(
    // 反馈内容
    val content: String,
    // 反馈 id
    val id: String,
    // 回复内容
    val replyContent: String,
    // 是否有回复
    val replyFlag: String,
    // 反馈时间
    val createTime: String,
    // 截图 id
    val screenshotIds: String,
    // 截图 地址
    val screenshotUrls: String,
    // 反馈类型
    val type: String,
    // 反馈类型名称
    val typeTitle: String,
    // 用户 id
    val userId: String,
    // 用户图片id
    val userPicId: String,
    // 用户头像
    val userPicUrls: String,
    // 是否显示会员标记
    var showVipFlag: Int
)
