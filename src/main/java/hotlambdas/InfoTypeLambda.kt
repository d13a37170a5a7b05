package hotlambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 21: news (item_home_mass_news_model)
 */
class InfoTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        21 -> R.layout.item_home_mass_news_model
        else -> throw IllegalArgumentException("InfoTypeLambda: no kind $kind")
    }
}
