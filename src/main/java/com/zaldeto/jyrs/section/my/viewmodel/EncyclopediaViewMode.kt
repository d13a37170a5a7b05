/*
 * Holds two paged lists, wikiClinicalGroups and recommendGuides, and starts their loads in
 * viewModelScope so that a load outlives any one view. Both search fragments of this section
 * observe wikiClinicalGroups on this type.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import app.my.coroutine.getSignificanceContinuation
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.launch

class EncyclopediaViewMode : BaseViewModel() {
    val wikiClinicalGroups: SingleSourceLiveData<ClassifyData<List<WikiClinicalGroupVo>>> = SingleSourceLiveData()
    val recommendGuides: SingleSourceLiveData<ClassifyData<List<RecommendGuide>>> = SingleSourceLiveData()

    /**
     * Runs getSignificanceContinuation with false as its second argument and passes the map on as
     * given, in insertion order.
     */
    fun loadEncyclopedia(data:LinkedHashMap<String,String>) {
        viewModelScope.launch {
            getSignificanceContinuation(this@EncyclopediaViewMode, false, data)


        }
    }


    /** Loads a page of the guides the user collected into [recommendGuides]. */
    fun getCollectionGuidePost(map: MutableMap<String, String>) {
        viewModelScope.launch { app.my.coroutine.getCollectionGuidePost(this@EncyclopediaViewMode, map) }
    }
}
