package medialambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 21: videos (item_home_course_top)
 */
class VideoTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        21 -> R.layout.item_home_course_top
        else -> throw IllegalArgumentException("VideoTypeLambda: no kind $kind")
    }
}
