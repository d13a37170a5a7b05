package app.home.hot

import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment

/**
 * "More" link of a section on the hot page. Kind 1 (the price/encyclopedia section) opens the
 * encyclopedia home page.
 */
class MoreClickHandler(private val fragment: NewHomeHotFragment<*, *>, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(view: Any?) {
        when (kind) {
            1 -> JSHtmlActivity.startJSHtmlActivity(
                fragment.requireActivity(),
                UrlUtils.appendParametersToUrl(ApiCon.ENCYCLOPEDIA_HOME, LinkedHashMap()),
                ""
            )
        }
    }
}
