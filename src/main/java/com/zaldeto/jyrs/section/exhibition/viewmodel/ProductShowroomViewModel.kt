/*
 * Backs a product showroom screen: each request method launches a fetcher in viewModelScope and
 * publishes its result into one of the SingleSourceLiveData fields that the screen observes.
 * getListData runs the recommended-products request and the product-list request at the same time
 * on the IO dispatcher. It wraps each callback-style fetcher as a suspend call, then posts both
 * results together as one ProductListResult. Selection state lives in the LiveData values
 * themselves, and the lookups that read productKindData give results only after requestFilterList
 * has delivered.
 */
package com.zaldeto.jyrs.section.exhibition.viewmodel

import androidx.lifecycle.viewModelScope
import app.handlers.MultiActionHandler
import app.exhibition.brand.HomeBannerListFetcher
import app.exhibition.brand.ProductCategoryFetch
import app.exhibition.brand.ProductKindListFetcher
import app.exhibition.brand.ProductListFetcher
import app.exhibition.brand.SearchBrandInfoFetcher
import app.exhibition.brand.SettleInApplyFetcher
import app.exhibition.brand.TopProductListFetcher
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.BannerBrand
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.entity.ProductKind
import com.zaldeto.jyrs.common.entity.ProductSearchBrandInfo
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.SelectProductFilter
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.common.entity.TabFlagText
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProductShowroomViewModel : BaseViewModel() {
    /*分类*/
    val productFilterCategory = SingleSourceLiveData<List<ProductFilterBean>>()

    /*意向状态*/
    val intentionState = SingleSourceLiveData<IntentionStatus>()

    /*品牌list*/
    val brandProductList =
        SingleSourceLiveData<ProductListResult>()

    /*产品类型*/
    val productKindData = SingleSourceLiveData<List<ProductKind>>()

    /*品牌特色*/
    val serviceSpecialData = SingleSourceLiveData<BaseListData<BannerBrand>>()

    /*品牌信息*/
    val brandStoreData = SingleSourceLiveData<ProductSearchBrandInfo>()

    /*筛选*/
    private val productSelectEvent: MutableList<SelectProductFilter> by lazy {
        // Built on first read, through getKindSelect, which hands out this same list instance to
        // every caller.
        @Suppress("UNCHECKED_CAST")
        MultiActionHandler(this, 8)() as MutableList<SelectProductFilter>
    }


    /*查找选中分类的坐标，没有选中时返回-1 */
    fun findCategoryPosById(): Int? {
        // Returns null before any category list has loaded, and -1 when a list is loaded but has
        // no selected item.
        return productFilterCategory.value?.indexOfFirst { it.isSelect }
    }

    fun findCategoryIdByPos(pos: Int): String {
        // Example: pos 2 with three kinds loaded gives the third kind's id, and "" when no kinds
        // are loaded. The safe call guards only the list, so an out-of-range pos throws
        // IndexOutOfBoundsException.
        return productKindData.value?.get(pos)?.id ?: ""
    }

    fun getKindSelect(): List<SelectProductFilter> = productSelectEvent


    fun getListData(
        categoryId: String?,
        productKindId: String?, productTemplateIdList: List<String>?,
        modelIdList: List<String>?,
        producerIdList: List<String>?,
        manufacturerIdList: List<String>?,
        areaIdentification: List<String>
    ) {
        // Both async blocks are children of this IO coroutine and run concurrently, so the total
        // wait is the longer of the two requests, whatever the await order.
        viewModelScope.launch(Dispatchers.IO) {
            val recommendListAsync = async {
                getRecommendList(
                    categoryId, productKindId, manufacturerIdList, modelIdList,
                    producerIdList, productTemplateIdList, areaIdentification
                )
            }
            val productListAsync = async {
                getProductList(
                    categoryId, productKindId, manufacturerIdList, modelIdList,
                    producerIdList, productTemplateIdList, areaIdentification
                )
            }
            val topRecommendProductList = recommendListAsync.await()
            val productList = productListAsync.await()

            // postValue is used because this runs off the main thread. Only the recommendation's
            // data list is kept, and either part may be null.
            brandProductList.postValue(ProductListResult(brandList = productList, recommendBrandList = topRecommendProductList?.data))
            //切换到UI
            withContext(Dispatchers.Main) {
                // Switched to Main because assigning value directly must happen on the main
                // thread.
                loadingChange.dismissDialog.value = false
            }
        }
    }

    /**
     * Wraps the callback-based TopProductListFetcher as a suspend call: the continuation is handed
     * to the fetcher, and the caller stays suspended until that continuation is resumed.
     * getListData's areaIdentification arrives here as categoryIds.
     */
    private suspend fun getRecommendList(
        categoryId: String?,
        productKindId: String?,
        manufacturerId: List<String>?,
        modelId: List<String>?,
        producer: List<String>?,
        productTemplateId: List<String>?,
        categoryIds: List<String>
    ): BaseListData<RecommendShowroomProduct>? = suspendCoroutine { continuation ->
        val map = LinkedHashMap<String, Any?>()
        // Null arguments are still stored as entries, and LinkedHashMap keeps the keys in
        // insertion order.
        map["categoryId"] = categoryId
        map["productKindId"] = productKindId
        map["productTemplateId"] = productTemplateId
        map["modelId"] = modelId
        map["producer"] = producer
        map["manufacturerId"] = manufacturerId
        map["categoryIds"] = categoryIds
        // Launched in viewModelScope, on its main dispatcher, rather than inside the calling IO
        // coroutine, so the fetcher is not a child of that coroutine.
        viewModelScope.launch {
            // The cast only changes the static type, so the null values stay in the map.
            @Suppress("UNCHECKED_CAST")
            TopProductListFetcher(this@ProductShowroomViewModel, map as Map<String, Any>, continuation)()
        }
    }

    /**
     * Same bridging as getRecommendList, with the same keys, but through ProductListFetcher and
     * returning the whole LiveClassifyData response.
     */
    private suspend fun getProductList(
        categoryId: String?,
        productKindId: String?,
        manufacturerId: List<String>?,
        modelId: List<String>?,
        producer: List<String>?,
        productTemplateId: List<String>?,
        categoryIds: List<String>
    ): LiveClassifyData<List<ShowroomProduct>>? = suspendCoroutine { continuation ->
        val map = LinkedHashMap<String, Any?>()
        map["categoryId"] = categoryId
        map["productKindId"] = productKindId
        map["productTemplateId"] = productTemplateId
        map["modelId"] = modelId
        map["producer"] = producer
        map["manufacturerId"] = manufacturerId
        map["categoryIds"] = categoryIds
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            ProductListFetcher(this@ProductShowroomViewModel, map as Map<String, Any>, continuation)()
        }
    }

    /**
     * Value posted by getListData: brandList is the whole product response, and recommendBrandList
     * holds only the recommendation's data list.
     */
    data class ProductListResult(
        val brandList: LiveClassifyData<List<ShowroomProduct>>? = null,
        val recommendBrandList: List<RecommendShowroomProduct>? = null
    )

    /*产品类型转tab*/
    fun switchProductTag(): List<TabFlagText>? {
        /**
         * Keeps the kinds' order, so tab index n matches position n in findCategoryIdByPos.
         * Returns null before the kinds have loaded.
         */
        return productKindData.value?.map {
            TabFlagText(
                it.title,
                iconRewardFlag = it.iconRewardFlag
            )
        }?.toList()

    }


    /**
     * One page of the showroom's products with the recommended products shown above them; either
     * part is null when its request returned nothing.
     */
    data class ShowroomListState(
        val classifyData: ClassifyData<List<ShowroomProduct>>? = null,
        val recommendProducts: List<RecommendShowroomProduct>? = null
    )
    /** 品牌特色轮播 */
    fun requestBanners() {
        /**
         * The callback assigns value directly; viewModelScope starts on the main dispatcher, which
         * this assignment needs.
         */
        viewModelScope.launch { HomeBannerListFetcher(this@ProductShowroomViewModel) { serviceSpecialData.value = it }() }
    }

    /** 搜品牌入口的图片与奖励标记 */
    fun requestSearchBrands() {
        viewModelScope.launch { SearchBrandInfoFetcher(this@ProductShowroomViewModel) { brandStoreData.value = it }() }
    }

    /** 产品类型(标签页) */
    fun requestFilterList() {
        // Stores only the response's data list, which switchProductTag and findCategoryIdByPos
        // index by position.
        viewModelScope.launch { ProductKindListFetcher(this@ProductShowroomViewModel) { productKindData.value = it.data }() }
    }

    /** 入驻申请按钮的状态 */
    fun requestApplyStatus() {
        viewModelScope.launch { SettleInApplyFetcher(this@ProductShowroomViewModel) { intentionState.value = it }() }
    }

    /**
     * 产品分类(筛选) of one product kind. The category selected before stays selected when it is
     * still offered; otherwise the first one is selected.
     */
    fun requestProductFilters(kindId: String) {
        viewModelScope.launch {
            ProductCategoryFetch(this@ProductShowroomViewModel, kindId) { result ->
                val list = result.data
                // Example: with B selected before, a new list A,B,C selects its own B, while A,C
                // selects A. An empty list selects nothing, so findCategoryPosById then returns
                // -1.
                val selected = productFilterCategory.value?.find { it.isSelect }
                val keep = selected?.let { old -> list.find { it.id == old.id } }
                // Only sets one flag to true; the other items keep whatever isSelect values came
                // with the response.
                if (keep != null) keep.isSelect = true else list.firstOrNull()?.isSelect = true
                productFilterCategory.value = list
            }
        }
    }

    /** 推荐产品列表 */
    val productList = SingleSourceLiveData<List<Any>>()
}
