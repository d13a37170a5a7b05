package hotviews

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeMorphologyFragment's zone list (a BRV addType block), chosen by [kind]:
 * 24: news (item_home_mass_news_model)
 * 23: a zone link text (String) (item_text)
 */
class HotItemBinder(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        24 -> R.layout.item_home_mass_news_model
        23 -> R.layout.item_text
        else -> throw IllegalArgumentException("HotItemBinder: no kind $kind")
    }
}
