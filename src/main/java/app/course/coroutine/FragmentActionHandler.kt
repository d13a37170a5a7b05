/*
 * Routes many unrelated callbacks through one callable object. The constructor fixes a target and
 * a case index, and each invoke casts the target and the argument to the types that case expects
 * before acting on them. Depending on the case, it sets view model values, fills a banner or a
 * paged list, styles a dialog, refreshes or dismisses views, or opens a web page. A target or
 * argument of the wrong type for its case throws ClassCastException inside invoke.
 */
package app.course.coroutine

import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import app.auth.GeneralUtils
import app.home.hot.HomeHotRefreshFollow
import span.ColorSpan
import app.binding.callbacks.AppUtils.Companion.appendSpan
import app.binding.callbacks.AppUtils.Companion.applySpanWhole
import com.zaldeto.jyrs.common.ext.dp

import android.graphics.Color

import androidx.lifecycle.lifecycleScope

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.BaseListData
import com.zaldeto.jyrs.common.entity.BrandBanner
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.OrderData
import com.zaldeto.jyrs.common.entity.PaymentOkData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.section.adapter.BrandBannerImageAdapter
import com.zaldeto.jyrs.section.course.viewmodel.CourseDescriptionViewModel
import com.zaldeto.jyrs.section.course.viewmodel.PaymentResultsViewModel
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendationsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.ProblemHelpViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.zhpan.bannerview.BannerViewPager

import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [caseIndex] selects which action runs on [target].
 */
class FragmentActionHandler(
    private val target: Any,
    private val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * A null p1 fails the non-null casts of cases 2, 5, 6 and 11. Cases 0, 1, 3, 4 and 12 to 14
     * accept null. Cases 7 to 10, 15 and else ignore p1.
     */
    override fun invoke(p1: Any?) {
        // Each index from 0 to 15 has its own branch. Any other value, negative or larger, reaches
        // else and needs a HomeMassSpectrometryFragment target.
        when (caseIndex) {
            0 -> (target as CourseDescriptionViewModel).order.value = p1 as OrderData?
            1 -> (target as PaymentResultsViewModel).paymentResult.value = p1 as PaymentOkData?
            2 -> {
                // This cast checks only that p1 is a List, not the type of its elements.
                val list = p1 as List<BrandBanner>
                val act = target as BrandShowroomActivity
                // The banner is only shown when there are images to display
                if (list.isEmpty()) {
                    act.binding.bannerView.gone()
                } else {
                    act.binding.bannerView.visible()
                }

                (act.binding.bannerView as BannerViewPager<BrandBanner>).run {

                    // The adapter, lifecycle and indicator sizes are set before create(list)
                    // supplies the data. create runs even for an empty list, while the banner is
                    // hidden.
                    setAdapter(BrandBannerImageAdapter())
                    setLifecycleRegistry(act.lifecycle)
                    val sliderWidth = 5F.dp
                    // The same 5dp value is passed for both widths, so a selected indicator is as
                    // wide as the others.
                    setIndicatorSliderWidth(sliderWidth, sliderWidth)
                    setIndicatorSliderGap(4F.dp)
                    create(list)
                }
            }
            // A null payload or a null data list leaves the list untouched. Otherwise pagination
            // on the refresh layout chooses between the first lambda, which replaces the models,
            // and the second, which appends them.
            3 -> {
                (p1 as ClassifyData<List<Any>>?)?.let { data ->
                    val act = target as BrandDetailProductFragment
                    data.data?.let { list ->
                        data.pagination(act.binding.smartRefreshLayout, {
                            act.binding.rvZone.models = list
                            act.binding.rvZone.bindingAdapter.notifyDataSetChanged()
                        }, {
                            act.binding.rvZone.addModels(list)
                        })
                    }
                }
            }
            // A null payload or null data leaves productList unchanged, so observers keep the
            // previous products.
            4 -> {
                (p1 as BaseListData<Any>?)?.run {
                    if (data == null) return@run else {
                        (target as ProductShowroomViewModel).run {

                            productList.value = data
                        }
                    }

                }
            }
            // Sets the dialog content to the prefix text, coloured by a ColorSpan across its whole
            // length, followed by the title bar's current text and a question mark, and also sets
            // the cancel label.
            5 -> {
                (p1 as TowDialogConfig).run {

                    val itemId = target as ForumClassificationActivity
                    this.contentTextCharSequence = (
                        appendSpan(
                            applySpanWhole("取消关注", ColorSpan(Color.parseColor("#6B808F"))),
                            "${itemId.binding.titleBar.title.text}?",
                            null
                        )
                    )
                    this.cancelText = "再想想"
                }
            }

            // Seeds the posts list only while it is still empty, so later calls never overwrite
            // posts already loaded. data must be a non-null MutableList, or the cast throws.
            6 -> {
                (p1 as ClassifyData<*>).run {
                    val forumRecommendFragment = target as ForumRecommendationsFragment
                    if (forumRecommendFragment.listPostsFragment.dataList.isEmpty()) {
                        val list = data as MutableList<Any>
                        forumRecommendFragment.listPostsFragment.run {
                            // The fragment shares this list object with the ClassifyData rather
                            // than a copy, and page is reset to "1" at the same time.
                            dataList = list
                            page = "1"

                        }
                    }
                }

            }
            7 -> (target as ListPostsFragment).refresh()
            8 -> (target as CustomDialog).dismiss()
            9 -> (target as QuestionsAnswersFragment).refresh()
            10 -> {
                val itemId = target as QuestionsFragment
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this branch must run while it is. The URL is FORUM_POSTING with type=2,
                // askType=1 and draft=0 appended.
                JSHtmlActivity.startJSHtmlActivity(
                    itemId.requireActivity(),
                    UrlUtils.appendParametersToUrl(
                        ApiCon.FORUM_POSTING,
                        mapOf(
                            "type" to "2",
                            "askType" to "1",
                            "draft" to "0",
                        )
                    ),
                    ""
                )
            }
            11 -> GeneralUtils.copyDataToLiveData(p1 as ClassifyData<*>, (target as ForumRecommendationsViewModel).plates)
            // Cases 12 to 14 store a nullable message string in the matching view model, writing
            // null when p1 is null.
            12 -> (target as PostDetailsViewModel).statusMessage.value = p1 as String?
            13 -> (target as ProblemHelpViewModel).helpMessage.value = p1 as String?
            14 -> (target as QuestionsViewModel).toastMessage.value = p1 as String?
            15 -> {
                val itemId = target as HomeHotFragment
                // refreshFollow suspends, so it runs in the fragment's lifecycleScope, which
                // cancels it when the fragment is destroyed. invoke returns before the refresh
                // finishes.
                itemId.lifecycleScope.launch {
                    HomeHotRefreshFollow(itemId).refreshFollow()
                }
            }
            else -> {

                // mViewModel must be a HomeHotViewModel; its newsVideoTypeId is passed as the "id"
                // parameter.
                val itemId = target as HomeMassSpectrometryFragment
                // The URL is NEWS_VIDEO_LIST with only the id parameter appended. requireActivity
                // needs the fragment to be attached, as in case 10.
                JSHtmlActivity.startJSHtmlActivity(
                    itemId.requireActivity(),
                    UrlUtils.appendParametersToUrl(
                        ApiCon.NEWS_VIDEO_LIST,
                        mapOf(
                            "id" to (itemId.mViewModel as HomeHotViewModel).newsVideoTypeId
                        )
                    )
                )
            }

        }

    }

}
