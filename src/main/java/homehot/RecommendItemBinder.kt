package homehot

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeMorphologyFragment's zone list (a BRV addType block), chosen by [kind]:
 * 0: course slides (item_home_slide)
 * 1: guides (item_home_course_guide)
 */
class RecommendItemBinder(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        0 -> R.layout.item_home_slide
        1 -> R.layout.item_home_course_guide
        else -> throw IllegalArgumentException("RecommendItemBinder: no kind $kind")
    }
}
