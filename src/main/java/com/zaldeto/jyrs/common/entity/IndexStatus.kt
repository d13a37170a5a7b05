package com.zaldeto.jyrs.common.entity

data class IndexStatus(
    //未读消息数量
    var noReadMessageNum: Int = 0,
    //展览会消息标识
    var exhibitionRedFlag: Int = 0,
    //直播活动中奖信息
    var noreadLiveLotteryWinMessageNum: Int = 0
)
