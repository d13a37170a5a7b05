package com.zaldeto.jyrs.common.entity

/**
 * 选择省份
 */
data class SelectProvinceData(

    var provinceCode:String, // 省份Code

    var cityCode:String // 城市Code

)
