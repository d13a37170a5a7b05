/*
 * Fetches one cached page in the caller's scope, stores its category ids on the view model, and
 * turns its present sections into an ordered list of TypeList entries for a list adapter. A
 * missing id becomes an empty string and a missing section is skipped, so a failed request, which
 * yields null, publishes an empty list and blanks every id. Forum posts are not put in the list
 * itself; a plain string entry marks their place and the posts go to their own LiveData.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.home.medical

import androidx.lifecycle.MutableLiveData
import com.drake.brv.reflect.TypeList
import com.zaldeto.jyrs.common.entity.Expert
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.HomeMassSpectrometryData
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.tryAwait
import rxhttp.wrapper.cache.CacheMode
import kotlin.reflect.typeOf
import rxhttp.toAwaitResponse

/**
 * Loads the mass-spectrometry home page (or a zone page of the same form) and publishes its sections and category ids to the view
 * model.
 */
internal class MassSpectrometryContinuation(
    private val cacheMode: CacheMode,
    @JvmField val viewModel: HomeHotViewModel,
    /** The page's address: the mass-spectrometry index, or an inspection zone's index of the same form. */
    private val path: String = "/business/common/massspectraIndex/front/index"
) {
    /**
     * The single request is awaited at once; its response is cached for 43200000 ms, which is 12
     * hours.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = RxHttp.get(path)
            .setCacheValidTime(43200000L)
            .setCacheMode(cacheMode)
            .toAwaitResponse<HomeMassSpectrometryData>()
            .async(scope)
            .tryAwait()
        // A fresh list is made on each call, so repeated calls replace the published sections
        // rather than extend them.
        val items = mutableListOf<Any>()
        viewModel.liveCategoryId = result?.liveCategoryId ?: ""
        viewModel.courseCategoryId = result?.courseCategoryId ?: ""
        viewModel.forumPlateId = result?.forumPlateId ?: ""
        viewModel.guideTopicId = result?.guideTopicId ?: ""
        viewModel.newsVideoTypeId = result?.newsVideoTypeId ?: ""
        viewModel.subjectId = result?.subjectId ?: ""
        // Only the first product template id is kept; an absent or empty list gives an empty
        // string.
        viewModel.productTemplateId = result?.productTemplatesId?.firstOrNull() ?: ""

        // These checks test only for null, so a present but empty list still adds an empty
        // section.
        if (result?.slide != null) {
            items.add(TypeList(typeOf<TypeList<RecommendCourseSlideVo>>(), result.slide))
        }
        if (result?.experts != null) {
            items.add(TypeList(typeOf<TypeList<Expert>>(), result.experts))
        }
        if (result?.news != null) {
            items.add(TypeList(typeOf<TypeList<HomeHotInfoData>>(), result.news))
        }
        if (result?.product != null) {
            items.add(TypeList(typeOf<TypeList<RecommendShowroomProduct>>(), result.product))
        }
        if (result?.live != null) {
            items.add(TypeList(typeOf<TypeList<LiveListData>>(), result.live))
        }
        if (result?.course != null) {
            items.add(TypeList(typeOf<TypeList<RecommendCourseTopCourseVo>>(), result.course))
        }
        if (result?.guide != null) {
            items.add(TypeList(typeOf<TypeList<RecommendGuide>>(), result.guide))
        }
        if (result?.newsVideo != null) {
            items.add(TypeList(typeOf<TypeList<NewsVideo>>(), result.newsVideo))
        }
        if (result?.forumPostPageVoList != null) {
            // The string "1" marks the forum position; the posts are published just below only
            // when present, so a null list leaves the previous value.
            items.add("1")
            viewModel.secondForumListLiveData.value =
                result.forumPostPageVoList
        }

        (viewModel.secondObjectListLiveData as MutableLiveData<List<Any?>>).value = items
    }
}
