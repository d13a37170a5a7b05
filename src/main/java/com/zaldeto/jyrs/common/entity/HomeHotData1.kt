package com.zaldeto.jyrs.common.entity

/**
 * 首页热门的第二部分: 学术资讯、IVD资讯、推荐直播、推荐会议，以及未读消息数
 */
data class HomeHotData1(
    val newsAcademic: List<InformationChild>?,
    val newsIvd: List<InformationChild>?,
    val liveRecommend: MutableList<LiveListData>?,
    val meetingRecommend: MutableList<MeetingRecommend>?,
    val noReadMessageNum: Int
)
