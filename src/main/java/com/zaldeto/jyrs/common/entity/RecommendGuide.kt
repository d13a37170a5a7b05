/*
 * Holds one recommended guide post as a data class with only non-null String fields. Flags such as
 * charge or collectFlag, as well as price, viewNumStr and releaseDate, stay as text, so any
 * parsing falls to callers. Only publishRoleCh is var, so the role name can be assigned after
 * construction while every other field stays fixed.
 */
package com.zaldeto.jyrs.common.entity

data class RecommendGuide (
    val annex : String,
    val buyFlag : String,
    val categoryCh : String,
    val categoryId : String,
    val charge : String,  //是否收费
    val collectFlag : String, //是否被收藏
    val content : String,
    val countryCityCode : String,
    val countryProvinceCode : String,
    val hospitalDiseaseCh : String,
    val hospitalDiseaseId : String,
    val iconEssenceFalg : String,//是否精华
    val iconHotFalg : String,
    val iconId : String,
    val iconMoneyFalg : String,
    val iconNewFalg : String,
    val iconurl : String,
    val id : String,
    val keyword : String,
    val orgCh : String,
    val orgId : String,
    val orgUrl : String,
    val price : String,
    val publishRole : String,//发帖人身份
    val releaseDate : String,
    val sortNum : String,
    val sourceCh : String,
    val sourceId : String,
    val sourceUrl : String,
    val title : String,
    val viewNumStr : String, //浏览量
    var publishRoleCh : String,//中文身份名称

)
