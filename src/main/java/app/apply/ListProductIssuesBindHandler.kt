/*
 * Handles three kinds of callback for a product issues screen, picked by kind. Kind 0 installs a
 * tab selection listener. Kind 1 fills the header views and usage bar from a loaded
 * CategoryProductsData and stores its title and usage count on the activity. Other kinds open the
 * apply details screen for the current product, and invoke always returns Unit.
 */
package app.apply

import android.content.Intent
import android.view.View
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CategoryProductsData
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import app.binding.callbacks.loadRoundCornerImage
import app.callback.TabSelectFunction
import com.angcyo.tablayout.DslTabLayoutConfig

class ListProductIssuesBindHandler(private val activity: ListProductIssuesActivity, private val kind: Int) :
    (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val b = activity
                val it = p0 as DslTabLayoutConfig
                // Each tab selection is forwarded to TabSelectFunction with kind 1, and its result
                // must be a Boolean or the cast throws.
                it.onSelectItemView = { v, i, s, f -> TabSelectFunction(b, it, 1)(v, i, s, f) as Boolean }
            }
            1 -> {
                val b = activity
                val it = p0 as CategoryProductsData
                b.binding.tvModel.text = it.modelCh
                b.binding.tvName.text = it.title
                b.binding.tvBrandCh.text = it.brandCh
                b.keyword = it.title
                b.binding.tvModelT.text = "你用过${it.title}吗?"
                b.binding.eiv.loadRoundCornerImage(it.iconUrl, 12.dp)
                b.updateCollectIcon(it.collectFlag)
                // A usageFlag of "0" shows the voting layer; any other value hides it and shows
                // the used count text instead.
                if (it.usageFlag == "0") {
                    b.binding.layerVoting.visible()
                } else {
                    b.binding.layerVoting.gone()
                    b.binding.tvUsedNum.visible()
                    b.binding.tvUsedNum.text = "${it.usageNum}人用过"
                }
                b.usedCount = it.usageNum
                // The maximum is the used count plus the unknown-usage count, so the bar shows the
                // used share; for example, 30 and 10 give max 40 and progress 30.
                b.binding.progressBar.max = it.usageNum.toInt()+it.unknownUsageNum.toInt()
                b.binding.progressBar.progress = it.usageNum.toInt()
            }
            else -> {
                val b = activity
                val it = p0 as View
                // productId must be set, or the !! throws before the screen starts.
                b.startActivity(
                    Intent(b, ApplyDetailsActivity::class.java).putExtra(
                        Constant.INTENT_APPLY_ID, b.productId!!
                    )
                )
            }
        }
        return Unit
    }
}
