/*
 * Carries one live-room lucky-bag lottery's details, including participation, draw and winning
 * state, as a mutable value holder.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Only productInfoUnser may be null, and the entries of participationConditionArr may also be
 * null.
 */
data class LiveLuckyBagInfoData(

    var liveId: String,

    var liveLotteryId: String,

    var title: String,

    var num: Int,

    var participantsTotal: Int,

    var drawTime: String,

    var countdownLength: Int,

    var userParticipationStatus: Int,

    var drawStatus: Int,

    var productInfoUnser: ProductInfo?,

    var participationConditionArr: MutableList<ParticipationCondition?>,

    var userLotteryId: String,

    var winningStatus: Int,

    var lotteryGoodsType: Int,

    var moneyYuan: String,
)
