package com.zaldeto.jyrs.section.exhibition.viewmodel

import app.exhibition.brand.BrandListFetch
import app.exhibition.brand.RecommendListFetch
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.LiveClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The brand showroom's top list for the filters; null when the request fails. */
suspend fun recommendListFetch(
    viewModel: BrandShowroomViewModel,
    keyword: String,
    categoryId: List<String>,
    styleId: List<String>,
    typeId: List<String>,
): BaseListData<RecommendShowroomBrand>? {
    val result = CompletableDeferred<BaseListData<RecommendShowroomBrand>?>()
    RecommendListFetch(viewModel, keyword, categoryId, styleId, typeId, Continuation(EmptyCoroutineContext) {
        result.complete(it.getOrNull())
    })
    return result.await()
}

/** One page of the brand showroom's brands for the filters; null when the request fails. */
suspend fun brandListFetch(
    viewModel: BrandShowroomViewModel,
    keyword: String,
    categoryId: List<String>,
    styleId: List<String>,
    typeId: List<String>,
): LiveClassifyData<List<ShowroomBrand>>? {
    val result = CompletableDeferred<LiveClassifyData<List<ShowroomBrand>>?>()
    BrandListFetch(viewModel, keyword, categoryId, styleId, typeId, Continuation(EmptyCoroutineContext) {
        result.complete(it.getOrNull())
    })
    return result.await()
}

/**
 * Brands and the top list for one category tab and the header's filters, fetched together into
 * brandListResult. The category goes out as the brand category; the type (composition) and nature
 * picks as the style and product-category lists. The list request's body has no field for the
 * region, so provinces does not narrow it.
 */
fun BrandShowroomViewModel.getBrandListResult(
    categoryId: String,
    provinces: List<String>,
    compositions: List<String>,
    natures: List<String>,
) {
    viewModelScope.launch {
        loadBrandShowroomList(
            this@getBrandListResult, "",
            if (categoryId.isEmpty()) emptyList() else listOf(categoryId), compositions, natures
        )
    }
}
