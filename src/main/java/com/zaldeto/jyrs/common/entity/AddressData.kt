package com.zaldeto.jyrs.common.entity

//地址数据自定义
data class AddressData(
    val id: String,
    val recipientName: String,
    val phoneNumber: String,
    val region: String,
    val detailedAddress: String,

    //审核状态
    val processingStatus: Int,

    //按钮状态
    val writeButtonStatus: Int

)
