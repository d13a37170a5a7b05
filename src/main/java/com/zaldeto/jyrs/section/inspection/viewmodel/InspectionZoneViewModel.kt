/*
 * Holds one SingleSourceLiveData of ClassifyData wrapping a list of HomeHotInfoData, which
 * InspectionZoneActivity observes. The class itself contains no loading code.
 */
package com.zaldeto.jyrs.section.inspection.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class InspectionZoneViewModel : BaseViewModel() {//检验专区
    val classifiedHotInfo: SingleSourceLiveData<ClassifyData<List<HomeHotInfoData>>> = SingleSourceLiveData()//根据分类获取热点信息
}
