package com.zaldeto.jyrs.common.entity

/**
 * 推荐商品
 *
 */
data class RecommendShowroomProduct(
    val id: String,//商品id
    val picIdStr: String,
    val title: String,// 标题
    val modelIdStr: String,// 模块id
    val manufacturerIdStr: String,// 所属厂商id
    val iconHotFlag: Int,// 热销
    val iconMoneyFlag: Int,// 可领补贴
    val iconEssenceFlag: Int,// 精华
    val iconNewFlag: Int,// 最新
    val iconRewardFlag: Int,// 提成
    val recommendFlag: Int
)
