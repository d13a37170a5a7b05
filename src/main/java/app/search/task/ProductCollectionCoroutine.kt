package app.search.task

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun ExhibitionHallCollectionViewModel.productCollection(httpMap:Map<String,String>) {
    // Same request shape as brandCollection; only the path differs. It runs with loading false and
    // isList set, and applies httpMap and then addIndex(this).
    launchWithProgress(
        showDialog = false,
        request =  b_2.h(
            RecommendShowroomSearchProduct::class.java, List::class.java, ClassifyData::class.java, BaseRxHttp.Companion,
            RxHttp.get("/business/product/product/front/myCollectPageList")
                .addAll(httpMap)
                .addIndex(this)
        ) ,
        isPaging = true,
        onSuccess =  {
            collectedProducts.value = it
        }
    )
}
