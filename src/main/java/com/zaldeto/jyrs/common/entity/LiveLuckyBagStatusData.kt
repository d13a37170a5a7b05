/*
 * Carries a live lottery's draw timing and the user's participation state.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Unlike LiveLuckyBagInfoData, countdownLength is a Long here and userParticipationStatus is a
 * String.
 */
data class LiveLuckyBagStatusData(

    /**
     * 直播间id
     */
    var liveId: String,

    /**
     * 直播抽奖id
     */
    var liveLotteryId: String,

    /**
     * 开奖时间
     */
    var drawTime: String,

    /**
     * 开奖时间倒计时
     */
    var countdownLength: Long,

    /**
     * 用户参与状态
     */
    var userParticipationStatus: String,

    var showStatus: Int,

    var userLotteryId: String,

)
