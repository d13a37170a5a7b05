/*
 * Holds a hospital's id, title and region codes; every field defaults to an empty string.
 */
package com.zaldeto.jyrs.common.entity

data class HospitalData(var id: String = "",
                        var title: String = "",
                        var provinceCode: String = "",
                        var cityCode:String = ""
) {
    /**
     * These are body fields, so equals, hashCode and copy ignore them.
     */
    var provinceName: String = ""
    var cityName: String = ""

    /** 详细地址(自行添加的医院) */
    var address: String = ""
}
