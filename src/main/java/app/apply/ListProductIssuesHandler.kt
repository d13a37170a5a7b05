/*
 * Kind 0 supplies the product id read from the launching intent, which is null if the extra is
 * absent. Any other kind sends a collect request that flips the selected category's collectFlag.
 */
package app.apply

import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel

class ListProductIssuesHandler(private val activity: ListProductIssuesActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val b = activity
                return b.intent.getStringExtra(Constant.INTENT_APPLY_ID)
            }
            else -> {
                // A collectFlag of "1" sends status "0", and any other value sends "1";
                // selectedCategory must hold a value and productId must be set, or the !! throws.
                val b = activity
                // 收藏
                b.mViewModel.collect(
                    linkedMapOf(
                        Pair(
                            "status",
                            if ((b.mViewModel as ListProductIssuesViewModel).selectedCategory.value!!.collectFlag == "1") "0" else "1"
                        ),
                        Pair("productId", b.productId!!)
                    )
                )
            }
        }
        return Unit
    }
}
