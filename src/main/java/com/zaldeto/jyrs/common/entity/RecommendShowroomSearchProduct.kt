package com.zaldeto.jyrs.common.entity

/**
 * 推荐商品搜索结果
 *
 */
data class RecommendShowroomSearchProduct(
    val id: String,//商品id
    val picIdStr: String,//图片id

    val modelIdStr: String,//模块id
    val titleReferred: String = "",//搜索命中的字段
    val title: String,//标题

    val manufacturerIdStr: String,//所属厂商id

    val iconHotFlag: Int,//热销图标

    val iconRewardFlag: Int,//提成图标

    val iconEssenceFlag: Int,//精华图标

    val iconNewFlag: Int,//最新图标

    val recommendFlag: Int,//推荐标识

    var iconUrl: String = "",//图标文件地址

    var modelCh: String = ""//模块中文名称
)
