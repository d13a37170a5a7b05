package binders

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeMorphologyFragment's zone list (a BRV addType block), chosen by [kind]:
 * 23: survey papers (item_zone_standard_survey_paper)
 * 22: top courses (item_home_recommended_top_course)
 */
class HomeItemBinder(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        23 -> R.layout.item_zone_standard_survey_paper
        22 -> R.layout.item_home_recommended_top_course
        else -> throw IllegalArgumentException("HomeItemBinder: no kind $kind")
    }
}
