package app.search.task

import android.support.v4.media.b_2
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import rxhttp.BaseRxHttp
import rxhttp.RxHttp

suspend fun ExhibitionHallCollectionViewModel.brandCollection(httpMap:Map<String,String>) {
    // Always runs with loading false and isList set. Every httpMap entry goes onto this GET before
    // addIndex(this), and results reach loadingSuccess with "value".
    launchWithProgress(
        showDialog = false,
        request =  b_2.h(
            RecommendShowroomSearchProduct::class.java, List::class.java, ClassifyData::class.java, BaseRxHttp.Companion,
            RxHttp.get("/business/exhibition/manufacturer/front/userCollect")
                .addAll(httpMap)
                .addIndex(this)
        ) ,
        isPaging = true,
        onSuccess =  {
            collectedBrands.value = it
        }
    )
}
