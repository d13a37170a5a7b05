/*
 * Lucky bag draw result; only the prize type is reassignable after construction.
 */
package com.zaldeto.jyrs.common.entity

data class LuckyBagWin(
    val userTopNum: Int,//获得红包数
    var lotteryGoodsType: Int, //奖品类型：0无奖励，1积分，2红包，3体验卡，4会员，5红包卷, 6实体奖品
    val userTopArr: List<UserData>
)
