package app.layouts

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo

/**
 * Row layout resolver of the BRV type pools, (model, position) -> layout id. [arity] is the
 * function arity the lists were built with (always 2); [kind] 4 is the post-image grid, whose rows
 * are image urls, and the default 0 picks the layout from the model's type: a course in the
 * purchased/searched course lists, a newcomer course in the newcomer purchase list.
 */
class ClassLayoutType(private val arity: Int, private val kind: Int = 0) : (Any?, Any?) -> Any? {
    override fun invoke(model: Any?, position: Any?): Any? {
        position as Int
        return when (kind) {
            4 -> {
                model as String
                R.layout.item_post_image
            }
            else -> when (model) {
                is RecommendCoursePopularCourseVo -> R.layout.item_course_hot_course
                else -> {
                    model as RecommendCourseLingyuanVo
                    R.layout.item_newcomer_purchase_a
                }
            }
        }
    }
}
