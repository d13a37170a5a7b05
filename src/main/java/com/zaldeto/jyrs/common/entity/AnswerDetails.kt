package com.zaldeto.jyrs.common.entity

//广告数据
data class AnswerDetails(

    //结束时间
    val endTime: String,

    //跳转地址
    var url: String,

    //开始时间
    val startTime: String,

    //是否可用
    val status: Int,

    //title
    var title: String,

    //跳转类型
    var jumpType: Int,

    //跳转id
    var jumpTypeId: String,

    //访问身份
    var visibleIdentityTip: String

)
