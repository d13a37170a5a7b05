/*
 * Builds the home feed by starting two cached GET requests at once in the caller's scope, then,
 * once both are awaited, turning their results into an ordered list of sections for a list
 * adapter. Each section is a TypeList that carries its full generic type, so the adapter can tell
 * list element types apart. A section is added only when its source data is present, and for most
 * list sections only when it is also non-empty. A failed request yields null, so every section
 * drawn from that request is dropped. The finished list and a few side values are then pushed into
 * the view model's LiveData.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.home.medical

import androidx.lifecycle.MutableLiveData
import com.drake.brv.reflect.TypeList
import com.zaldeto.jyrs.common.entity.GuideData
import com.zaldeto.jyrs.common.entity.HomeHotData
import com.zaldeto.jyrs.common.entity.HomeHotData1
import com.zaldeto.jyrs.common.entity.HomeHotInformation
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.MeetingRecommend
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import kotlinx.coroutines.CoroutineScope
import rxhttp.RxHttp
import rxhttp.async
import rxhttp.tryAwait
import rxhttp.wrapper.cache.CacheMode
import kotlin.reflect.typeOf
import rxhttp.toAwaitResponse

internal class ApparatusProblemHistoryContinuation(
    private val cacheMode: CacheMode,
    @JvmField val viewModel: HomeHotViewModel
) {
    /**
     * This list is kept across calls and never cleared by invoke, so a second call appends after
     * the first call's sections; this same instance becomes the LiveData value.
     */
    @JvmField val items = mutableListOf<Any>()
    private var firstResultRef: HomeHotData? = null
    private var secondResultRef: HomeHotData1? = null

    /**
     * Awaiting A before B costs no extra time, since B is already running; both responses are
     * cached for 43200000 ms, which is 12 hours.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both requests are started before either result is awaited
        val requestA = RxHttp.get("/business/common/index/front/index")
            .setCacheValidTime(43200000L)
            .setCacheMode(cacheMode)
            .toAwaitResponse<HomeHotData>()
            .async(scope)
        val requestB = RxHttp.get("/business/common/index/front/index2")
            .setCacheValidTime(43200000L)
            .setCacheMode(cacheMode)
            .toAwaitResponse<HomeHotData1>()
            .async(scope)
        val first = requestA.tryAwait()
        firstResultRef = first
        val second = requestB.tryAwait()
        secondResultRef = second
        val resultA = first
        val resultB = second

        // The add calls below fix the display order; an empty slide list counts as absent.
        if (resultA?.recommendSlide != null && resultA.recommendSlide.size > 0) {
            items.add(TypeList(typeOf<TypeList<RecommendCourseSlideVo>>(), firstResultRef!!.recommendSlide))
        }
        // The menu section is added even when both requests fail, using whatever menu list the
        // view model holds.
        items.add(TypeList(typeOf<TypeList<MenuData>>(), viewModel.menuList))
        if (resultA?.recommendDiamondArea != null && resultA.recommendDiamondArea.size > 0) {
            items.add(TypeList(typeOf<TypeList<RecommendDiamondArea>>(), firstResultRef!!.recommendDiamondArea))
        }
        // Only newsAcademic is tested; the section always holds two entries, academic news first,
        // then newsIvd.
        if (resultB?.newsAcademic != null) {
            items.add(
                TypeList(
                    typeOf<TypeList<HomeHotInformation>>(),
                    arrayListOf(HomeHotInformation(secondResultRef!!.newsAcademic), HomeHotInformation(secondResultRef!!.newsIvd))
                )
            )
        }
        if (resultB?.liveRecommend != null && resultB.liveRecommend.size > 0) {
            items.add(TypeList(typeOf<TypeList<LiveListData>>(), secondResultRef!!.liveRecommend!!))
        }
        if (resultA?.recommendPrices != null) {
            // Not a TypeList; recommendGuide is passed without its own null check.
            items.add(GuideData(firstResultRef!!.recommendPrices, firstResultRef!!.recommendGuide))
        }
        if (resultA?.recommendSelectCourse != null && resultA.recommendSelectCourse.size > 0) {
            items.add(TypeList(typeOf<TypeList<RecommendSelectCourse>>(), firstResultRef!!.recommendSelectCourse))
        }
        if (resultB?.meetingRecommend != null && resultB.meetingRecommend.size > 0) {
            items.add(TypeList(typeOf<TypeList<MeetingRecommend>>(), secondResultRef!!.meetingRecommend!!))
        }
        if (resultA?.forumPlateVoList != null && resultA.forumPlateVoList.size > 0) {
            items.add(TypeList(typeOf<TypeList<SelectCourseCategoryVo>>(), firstResultRef!!.forumPlateVoList))
        }

        // This is set to null when the second request failed.
        viewModel.unreadCountLiveData.value = secondResultRef?.noReadMessageNum

        (viewModel.firstObjectListLiveData as MutableLiveData<List<Any?>>).value = items

        viewModel.forumListLiveData.value =
            firstResultRef?.forumPostPageVoList
        viewModel.courseSlideLiveData.value =
            firstResultRef?.recommendPropaganda
    }
}
