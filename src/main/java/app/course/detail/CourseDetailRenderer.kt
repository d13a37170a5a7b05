package app.course.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.utils.models
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CourseDetailsData
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.utils.shareWeChatLoadData
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity

/**
 * Branch 0 shares the course (share button); any other branch shows a loaded CourseDetailsData on
 * the page.
 */
class CourseDetailRenderer(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    activity.shareWeChatLoadData(
                        JumpTypeEnum.COURSE_DETAIL.type,
                        activity.intent.getStringExtra(Constant.INTENT_COURSE_ID)!!,
                        activity.binding.tvTitle.text.toString(),
                    )
                }

            else ->
                run {
                    val it = it as CourseDetailsData
                    // The course id goes with the collect, order and gift requests.
                    activity.courseTitle = it.id
                    activity.purchaseStatus = it.userHasFlag
                    // A collected course cancels on the next tap (CourseBuyNoticeHandler).
                    activity.retryCount = it.userCollectFlag
                    activity.binding.tvTitle.text = it.title
                    activity.binding.tvPrice.text = "¥ " + it.priceYuan
                    activity.binding.ivCollections.background = if (it.userCollectFlag == 1) {
                        ContextCompat.getDrawable(activity, R.mipmap.ic_collect_on)
                    } else {
                        ContextCompat.getDrawable(activity, R.drawable.icon_collect)
                    }
                    activity.binding.rvDoctor.models = it.lecturerUserList
                    // The purchase bar shows only while the course is not bought and the
                    // comments tab is not open.
                    if (it.userHasFlag == 1 || activity.currentPage == 2) {
                        activity.binding.layerButton.gone()
                    } else {
                        activity.binding.layerButton.visible()
                    }
                    if (activity.htmlFragment.isAdded) {
                        activity.htmlFragment.loadHtml(it.introduction)
                    }
                }

        }
    }
}
