/*
 * Keeps the LiveData streams and section ids for the home hot page, the mass spectrometry page and
 * zone pages. Each load method launches a continuation object in viewModelScope and hands it the
 * cache mode and this view model. The cache mode defaults to writing the cache after a successful
 * network response. getZoneData reuses the mass spectrometry continuation with an extra path, so a
 * zone page fills the same outputs as the mass spectrometry page.
 */
package com.zaldeto.jyrs.section.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.HomeHotData
import com.zaldeto.jyrs.common.entity.HomeHotInformation
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendPricesItem
import com.zaldeto.jyrs.common.entity.JsData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel
import app.home.medical.ApparatusProblemHistoryContinuation
import app.home.medical.MassSpectrometryContinuation
import app.home.medical.bindMobilePushUser
import kotlinx.coroutines.launch
import rxhttp.wrapper.cache.CacheMode

class HomeHotViewModel : PostsGenericViewModel() {

    // The ids behind the mass spectrometry page's sections, as MassSpectrometryContinuation receives them
    var liveCategoryId = ""
    var courseCategoryId = ""
    var forumPlateId = ""
    var guideTopicId = ""
    var newsVideoTypeId = ""
    var subjectId = ""
    var productTemplateId = ""

    val hotDataLiveData = SingleSourceLiveData<HomeHotData>()
    val forumListLiveData = SingleSourceLiveData<List<ForumData>>()
    val secondForumListLiveData = SingleSourceLiveData<List<ForumData>>()


    val unreadCountLiveData = SingleSourceLiveData<Int>()
    val firstObjectListLiveData = SingleSourceLiveData<List<Any>>()
    val secondObjectListLiveData = SingleSourceLiveData<List<Any>>()

    val courseSlideLiveData = SingleSourceLiveData<List<RecommendCourseSlideVo>>()

    val messageLiveData = SingleSourceLiveData<String>()

    /**
     * This is the same object as messageLiveData, so a value posted to either one reaches the
     * observers of both.
     */
    val toastLiveData: SingleSourceLiveData<String> = messageLiveData


    val jsDataLiveData = SingleSourceLiveData<JsData>()


    /**
     * This is an alias of jsDataLiveData rather than a second stream, so both names share one
     * value and one set of observers.
     */
    val jsDataAliasLiveData: SingleSourceLiveData<JsData> = jsDataLiveData


    /**
     * The token is built on the first read of .value and then reused, so it is never built if
     * nothing reads it.
     */
    private val diamondAreaLazy = lazy {
        RecommendDiamondAreaListToken()
    }

    /**
     * One Gson instance is created on first use and reused for every later read.
     */
    private val gsonLazy = lazy {
        Gson()
    }

    /**
     * Subclassing TypeToken keeps the generic type List<RecommendDiamondArea> at runtime, which
     * Gson needs to parse a JSON array into that list.
     */
    class RecommendDiamondAreaListToken :
        TypeToken<List<RecommendDiamondArea>>()

    //首页头部：菜单与金刚区（头部占位条目持有这两个列表，改动后通知刷新即可）
    val menuList = mutableListOf<MenuData>()
    val hotClassifyList = mutableListOf<RecommendDiamondArea>()

    val homeHotLiveData = SingleSourceLiveData<HomeHotData>()
    val bannerLiveData = SingleSourceLiveData<List<RecommendCourseSlideVo>>()
    val categoryListLiveData = SingleSourceLiveData<List<RecommendDiamondArea>>()
    val infoLiveData = SingleSourceLiveData<List<HomeHotInformation>>()
    val priceLiveData = SingleSourceLiveData<List<RecommendPricesItem>>()

    /**
     * After a login: binds this device for push (params carry deviceId and deviceType), then
     * reloads the hot page.
     */
    fun refreshHomeHotWithCache(params: Map<String, String>) {
        /**
         * Binding runs in its own coroutine and the reload below does not wait for it, so both
         * requests can be in flight at once.
         */
        viewModelScope.launch { bindMobilePushUser(params) }
        refreshHomeHot()
    }

    fun refreshHomeHot(cacheMode: CacheMode = CacheMode.NETWORK_SUCCESS_WRITE_CACHE) {
        viewModelScope.launch {
            // The continuation object is called directly with the launched coroutine's scope, so
            // its work is cancelled together with viewModelScope.
            ApparatusProblemHistoryContinuation(cacheMode, this@HomeHotViewModel)(this)
        }
    }

    /** 质谱专区：整页数据 */
    fun getHomeAllData(cacheMode: CacheMode = CacheMode.NETWORK_SUCCESS_WRITE_CACHE) {
        viewModelScope.launch {
            MassSpectrometryContinuation(cacheMode, this@HomeHotViewModel)(this)
        }
    }

    fun refreshForumList(cacheMode: CacheMode = CacheMode.NETWORK_SUCCESS_WRITE_CACHE) {
        viewModelScope.launch {
        }
    }

    /** 检验专区: the zone page at [path]; its sections and posts are published as the mass-spectrometry page's */
    fun getZoneData(path: String, cacheMode: CacheMode = CacheMode.NETWORK_SUCCESS_WRITE_CACHE) {
        viewModelScope.launch {
            // The path picks the zone, and the rest of the flow is the same as getHomeAllData's.
            MassSpectrometryContinuation(cacheMode, this@HomeHotViewModel, path)(this)
        }
    }
}
