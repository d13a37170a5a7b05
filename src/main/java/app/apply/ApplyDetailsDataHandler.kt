/*
 * Supplies two single-argument callbacks for ApplyDetailsActivity, chosen by `tag`. Tag 0 is a
 * click handler that opens ListProductIssuesActivity, passing the view model's pageTitle under
 * INTENT_APPLY_ID. Any other tag receives loaded ApplyData. It rebuilds the rvZone models from
 * that data, then updates the title bar and the collect icon.
 */
package app.apply

import android.content.Intent
import android.view.View
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.ProductsHeadData
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity

class ApplyDetailsDataHandler(
    val activity: ApplyDetailsActivity,
    val tag: Int
) : (Any?) -> Unit {
    override fun invoke(p0: Any?): Unit = when (tag) {
        0 -> { val v = p0 as View
                activity.startActivity(Intent(activity,ListProductIssuesActivity::class.java).putExtra(Constant.INTENT_APPLY_ID, activity.mViewModel.pageTitle))
                Unit }
        else -> { val iit = p0 as ApplyData
                    // Header first, then the child nodes, then the details section
                    activity.binding.rvZone.models = mutableListOf<Any?>(
                        ProductsHeadData(displayIconUrl = iit.displayIconUrl, iconRewardFlag = iit.iconRewardFlag,iit.modelCh, iit.title, iit.manufacturerId, iit.manufacturerCh)).apply {
                        addAll(iit.childNodesList)
                        add(iit.details)
                    }
                    activity.run {
                            // Selecting the title is what lets a marquee-ellipsized TextView
                            // scroll.
                            binding.titleBar.title.isSelected = true
                            // The icon follows the freshly loaded collectFlag.
                            updateCollectIcon(iit.collectFlag)}
                    Unit }
    }
}
