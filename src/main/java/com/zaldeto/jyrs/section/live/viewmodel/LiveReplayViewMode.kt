package com.zaldeto.jyrs.section.live.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/**
 * Extends BaseViewModel directly, so it lacks requestData and statusData from the live base class.
 */
class LiveReplayViewMode : BaseViewModel(){
    /**
     * 直播回放的轮播图
     */
    val slideData= SingleSourceLiveData<List<LiveSlideData>>()
    /**
     *直播列表的分类
     */
    val categoryData=SingleSourceLiveData<List<CategoryLiveData>>()
}
