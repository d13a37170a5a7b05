package typelambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 22: survey papers (item_zone_standard_survey_paper)
 * 21: top courses (item_home_recommended_top_course)
 */
class ItemTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        22 -> R.layout.item_zone_standard_survey_paper
        21 -> R.layout.item_home_recommended_top_course
        else -> throw IllegalArgumentException("ItemTypeLambda: no kind $kind")
    }
}
