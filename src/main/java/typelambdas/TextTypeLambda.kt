package typelambdas

import com.zaldeto.jyrs.R

/**
 * Item layout of a section row of HomeDistrictInspectorFragment's zone list (a BRV addType block), chosen by [kind]:
 * 18: a zone link text (String) (item_text)
 */
class TextTypeLambda(private val kind: Int) : (Any?, Int) -> Int {

    override fun invoke(model: Any?, position: Int): Int = when (kind) {
        18 -> R.layout.item_text
        else -> throw IllegalArgumentException("TextTypeLambda: no kind $kind")
    }
}
