/*
 * Loads the user's collected brands for ExhibitionHallCollectionViewModel. It sends a GET request
 * with the caller's parameters, applies addIndex with the view model, and parses the response as
 * ClassifyData of RecommendShowroomSearchProduct. The result goes into collectedBrands.
 */
package app.search.task

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.common.ext.addIndex
import com.zaldeto.jyrs.section.search.viewmodel.ExhibitionHallCollectionViewModel
import rxhttp.RxHttp
import rxhttp.toAwaitResponse

suspend fun ExhibitionHallCollectionViewModel.brandCollection(httpMap:Map<String,String>) {
    // showDialog is always false here, and isPaging is true, unlike the search history loads.
    launchWithProgress(
        showDialog = false,
        request =  RxHttp.get("/business/exhibition/manufacturer/front/userCollect")
            .addAll(httpMap)
            .addIndex(this)
            .toAwaitResponse<ClassifyData<List<RecommendShowroomSearchProduct>>>() ,
        isPaging = true,
        onSuccess =  {
            collectedBrands.value = it
        }
    )
}
