package listitems

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeMorphologyFragment's zone list (a BRV addType block), chosen by [kind]:
 * 22: videos (item_home_course_top)
 */
class NewsVideoBinder(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        22 -> R.layout.item_home_course_top
        else -> throw IllegalArgumentException("NewsVideoBinder: no kind $kind")
    }
}
