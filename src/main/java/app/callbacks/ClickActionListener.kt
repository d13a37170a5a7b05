package app.callbacks

import android.content.Intent
import android.view.View
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import app.function.OneArgCallback

/**
 * kind is fixed by which public constructor is used. Their swapped argument order is what tells
 * the two apart.
 */
class ClickActionListener private constructor(
    private val kind: Int,
    private val holder: BindingAdapter.BindingViewHolder,
    private val fragment: BaseVMFragment,
) : OneArgCallback {

    // 品牌详情 - 点击跳转 ApplyDetailsActivity
    constructor(holder: BindingAdapter.BindingViewHolder, fragment: BrandDetailProductFragment)
            : this(0, holder, fragment)

    // 首页热门 - 点击跳转 CourseActivity
    constructor(fragment: NewHomeHotFragment<*, *>, holder: BindingAdapter.BindingViewHolder)
            : this(1, holder, fragment)

    override fun invoke(p1: Any?) {
        // The payload must be a View, otherwise the cast throws. Its value is not used after that.
        @Suppress("UNUSED_VARIABLE") val v = p1 as View

        // Any kind other than 0 takes the else branch and needs a NewHomeHotFragment.
        when (kind) {
            0 -> {
                val frag = fragment as BrandDetailProductFragment
                val model = holder.getModel<Any?>() as ShowroomProduct

                ApplyDetailsActivity.ActivityLauncher.start(
                    frag.requireActivity(),
                    model.id
                )
            }

            else -> {
                val frag = fragment as NewHomeHotFragment<*, *>
                // The intent carries no extras, so CourseActivity opens without any item data.
                val intent = Intent(
                    holder.context,
                    CourseActivity::class.java
                )
                frag.startActivity(intent)
            }
        }
    }
}
