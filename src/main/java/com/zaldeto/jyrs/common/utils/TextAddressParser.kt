/*
 * Turns a JSON array of provinces into the wheel picker's province and city entities. Gson reads
 * the text as List<ProvinceData>, and each province becomes a ProvinceEntity whose children become
 * CityEntity items, with numeric codes turned into strings.
 */
package com.zaldeto.jyrs.common.utils

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldeto.jyrs.common.entity.ProvinceData

/**
 * 省市选择器的数据: 把省市JSON(List<ProvinceData>，省下的children为市)转成选择器的省、市
 */
class TextAddressParser : AddressParser {

    override fun parseData(text: String): List<ProvinceEntity> {
        // Gson yields null for empty JSON text, and the elvis turns that into an empty list.
        val provinces: List<ProvinceData> = Gson().fromJson(text, object : TypeToken<List<ProvinceData>>() {}.type) ?: return emptyList()
        return provinces.map { province ->
            ProvinceEntity().apply {
                code = province.code.toString()
                name = province.name
                // A province with null children gets an empty city list.
                cityList = province.children.orEmpty().map { city ->
                    CityEntity().apply {
                        code = city.code.toString()
                        name = city.name
                        // Each city gets an empty county list, so the picker is never given any
                        // county data.
                        countyList = ArrayList()
                    }
                }
            }
        }
    }
}
