package courselambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 15: course slides (item_home_slide)
 * 16: guides (item_home_course_guide)
 */
class CourseTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        15 -> R.layout.item_home_slide
        16 -> R.layout.item_home_course_guide
        else -> throw IllegalArgumentException("CourseTypeLambda: no kind $kind")
    }
}
