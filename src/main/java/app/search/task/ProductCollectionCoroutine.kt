/*
 * Loads the user's collected products for ExhibitionHallCollectionViewModel. It sends a GET
 * request with the caller's parameters, applies addIndex with the view model, and stores the
 * parsed ClassifyData in collectedProducts.
 */
package app.search.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun ExhibitionHallCollectionViewModel.productCollection(httpMap:Map<String,String>) {
    // The dialog is always off here and isPaging is true, the same setup as the brand collection
    // load.
    launchWithProgress(
        showDialog = false,
        request =  RxHttp.get("/business/product/product/front/myCollectPageList")
            .addAll(httpMap)
            .addIndex(this)
            .toAwaitResponse<ClassifyData<List<RecommendShowroomSearchProduct>>>() ,
        isPaging = true,
        onSuccess =  {
            collectedProducts.value = it
        }
    )
}
