/*
 * Drives the purchased courses list. One instance takes each loaded page and hands it to
 * pagination with the refresh layout, a ScreenUpdater and an appending CourseListUpdater. Another
 * instance binds a single course row, whose text depends on the activity's currentTab, so rows
 * bound after a tab change follow the new value.
 */
package app.adapter

import android.view.View
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.ext.pagination
import com.zaldeto.jyrs.databinding.ItemCourseHotCourseBinding
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import app.binding.callbacks.ImageHelper
import app.callback.ScreenUpdater

// mode 0 handles a loaded page of courses, any other mode binds one course item
class PurchaseCourseHandler(
    val activity: PurchaseCourseActivity,
    val mode: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val classifyData: ClassifyData<*> = p1 as ClassifyData<*>
                classifyData.pagination(
                    activity.binding.smartRefreshLayout,
                    ScreenUpdater(5, classifyData, activity),
                    CourseListUpdater(activity, classifyData))
                return Unit
            }

            else -> {
                val vh: BindingAdapter.BindingViewHolder = p1 as BindingAdapter.BindingViewHolder

                val binding = vh.getBinding<ItemCourseHotCourseBinding>()
                val recommendCoursePopularCourseVo: RecommendCoursePopularCourseVo = vh.getModel<RecommendCoursePopularCourseVo>()

                ImageHelper.loadImageWithPlaceholder(binding.eivCover, recommendCoursePopularCourseVo.picUrl)
                if (activity.currentTab == 0) {
                    // A finished count of "0" shows a start prompt; otherwise finished 3 of 10
                    // gives 已学习3/10.
                    if (recommendCoursePopularCourseVo.finishCourseWareNum == "0") {
                        binding.tvNumber.text = "开始学习吧!"
                    } else {
                        binding.tvNumber.text = "已学习" + recommendCoursePopularCourseVo.finishCourseWareNum + "/" + recommendCoursePopularCourseVo.courseWareNum
                    }
                } else {
                    // On the gifting tab, useNum 2 and buyNum 5 give 已赠送2/5.
                    binding.tvNumber.text = "已赠送" + recommendCoursePopularCourseVo.useNum + "/" + recommendCoursePopularCourseVo.buyNum
                }
                // Falls back to courseTitle when title is null or blank.
                binding.tvTitle.text = if (recommendCoursePopularCourseVo.title.isNullOrBlank()) recommendCoursePopularCourseVo.courseTitle else recommendCoursePopularCourseVo.title

                // The state label is hidden on every row of this list.
                binding.tvState.visibility = View.GONE
                return Unit
            }
        }
    }
}
