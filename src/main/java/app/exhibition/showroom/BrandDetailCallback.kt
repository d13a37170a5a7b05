/*
 * Fills a brand detail screen from a BrandDetail when kind is 0, and otherwise treats the argument
 * as a clicked View and calls toLoginActivity, passing a lambda that reloads the screen's data. It
 * writes straight into the activity's binding and reads its view model. The activity's isDragging
 * flag ensures product kinds are requested once, on the first detail update; later updates refresh
 * the first tab instead.
 */
package app.exhibition.showroom

import android.view.View
import android.widget.ImageView
import app.binding.callbacks.ImageHelper
import app.function.OneArgCallback
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.BrandDetail
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity

// 品牌详情页回调：kind 为 0 时处理品牌详情数据，否则处理点击（需先登录）
class BrandDetailCallback(
    val activity: BrandDetailActivity,
    val kind: Int,
) : OneArgCallback {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-null arg that is not a BrandDetail throws ClassCastException here.
                val detail = arg as BrandDetail

                ImageHelper.loadImageWithPlaceholder(
                    activity.binding.ivBrandImg,
                    detail.detailsPicIdStr
                )
                activity.binding.ivBrandName.text = detail.title
                activity.updateCollectIcon(detail.collectFlag)

                // The more-info row is shown only when showFlag converts to true and detailsUrl is
                // non-blank; both come from the view model's current value, not from the detail
                // argument.
                val showFlag = activity.mViewModel.brandDetail.value?.details?.showFlag
                if (showFlag.netInt2Boolean()) {
                    val url = activity.mViewModel.brandDetail.value?.details?.detailsUrl
                    if (!url.isNullOrBlank()) {
                        activity.binding.dlGetMoreInfo.visible()
                    } else {
                        activity.binding.dlGetMoreInfo.gone()
                    }
                } else {
                    activity.binding.dlGetMoreInfo.gone()
                }
                // 首次只加载分类，之后更新第一个标签的奖励标记
                if (activity.isDragging.not()) {
                    activity.mViewModel.loadProductKind()
                    activity.isDragging = true
                } else {
                    // The safe calls skip the update when the tab layout has no child yet or the
                    // first child has no iv_tab image.
                    activity.binding.dslTabLayout.getChildAt(0)?.findViewById<ImageView>(R.id.iv_tab)
                        ?.apply { setFlagImage(rewardFlag = detail.iconRewardFlag, isSmall = false) }
                }
            }
            else -> {
                val it = arg as View
                activity.toLoginActivity { activity.loadData() }
            }
        }
        return Unit
    }
}
