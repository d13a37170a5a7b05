package com.zaldeto.jyrs.common.entity

/**
 * Only picIdStr is mutable; changing it alters hashCode inside hashed collections.
 */
data class ApparatusProblemProduct(

    //Id
    val id: String,

    //模版Id
    val modelIdStr: String,

    //标题
    val titleReferred: String,

    //封面图片
    var picIdStr: String,

    //精华
    val iconEssenceFlag: Int,

    //热门
    val iconHotFlag: Int,

    //有奖
    val iconMoneyFlag: Int,

    //最新
    val iconNewFlag: Int,

    //推荐
    val recommendFlag: Int,

    //奖励
    val iconRewardFlag: Int

)
