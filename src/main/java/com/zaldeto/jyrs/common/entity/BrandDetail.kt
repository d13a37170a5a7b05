package com.zaldeto.jyrs.common.entity

/**
 * Only collectFlag is var and may be changed in place; answerBrand, topVideo and details stay null
 * when absent.
 */
data class BrandDetail(
    var collectFlag: Int = 0, // 是否收藏标记
    val iconRewardFlag: Int = 0,
    val id: Long = 0,
    val intention: Intention = Intention(),
    val intro: String = "",
    val introShowFlag: Int = 0,
    val newIntro: String = "",
    val picIdStr: String = "",
    val detailsPicIdStr: String = "",  //详情页图片id字符串
    val answerBrand: AnswerBrand? = null,
    val title: String = "",
    val boothNo: String = "",
    val topVideo: TencentVideo? = null, //视频对象
    val vrUrl: String = "", //vr
    val details: DetailsBtnState? = null,
    /** 品牌类型标签(首页标签栏); none shows the default tag */
    val type: List<com.zaldeto.jyrs.section.exhibition.fragment.TypeInfo>? = null,
    /** 0: the bottom action card is narrow (no add-intention button), otherwise wide */
    val editable: Int = 0
)
