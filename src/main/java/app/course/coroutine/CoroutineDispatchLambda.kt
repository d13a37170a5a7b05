package app.course.coroutine

import android.view.View
import app.binding.callbacks.loadImage
import com.zaldeto.jyrs.common.entity.ProductSearchBrandInfo
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity

/**
 * Observer blocks picked by kind. 4: the product showroom's brand search card gets its picture
 * and, when the brands carry a reward, the money flag.
 */
class CoroutineDispatchLambda(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                val info = value as ProductSearchBrandInfo
                val activity = target as ProductShowroomActivity
                activity.binding.ivSearchBrandBg.loadImage(info.picIdStr)
                activity.binding.ivSearchBrandMoneyFlag.visibility =
                    if (info.iconRewardFlag.netInt2Boolean()) View.VISIBLE else View.GONE
            }
        }
    }
}
