package com.zaldeto.jyrs.common.entity

/**
 * Counts and flags are all held as String, so any arithmetic on them needs parsing first.
 */
data class CategoryProductsData(
    var id: String, //产品id
    var title: String, //产品名称
    var iconIdUrl: String, //图标id
    var iconUrl: String,//图标路径
    var brandCh: String, //品牌中文
    var modelCh: String, //型号中文名
    var sumUsageNum: String, //总使用数（使用 + 未知）
    var unknownUsageNum: String, //使用未知数
    var usageNum: String, //正常使用数
    var usageFlag: String, //使用标识
    var titleReferred: String, //缩写
    var collectFlag: String, //收藏标识
    var titleFull: String //全称
)
