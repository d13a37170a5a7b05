/*
 * Handles item clicks for two lists, chosen by mode, each taking a view holder and a position.
 * Mode 0 opens JSHtmlActivity on the guideline detail address, with the RecommendGuide's id
 * appended as the "id" parameter and an empty title. Any other mode passes a
 * RecommendDiamondArea's jumpTypeId and its jumpType, converted with toInt, to JumpMange.
 */
package app.home.hot

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment

class HomeHotGuideClick(
    private val fragment: HomeHotFragment,
    private val mode: Int
) : (Any, Any) -> Unit {

    override fun invoke(first: Any, second: Any): Unit {
        // Both casts run before the mode check, so every mode needs a BindingViewHolder and an
        // Int.
        val holder = first as BindingAdapter.BindingViewHolder
        val position = (second as Int)
        when (mode) {
            0 -> {
                position
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    UrlUtils.appendParametersToUrl(
                        ApiCon.ENCYCLOPEDIA_GUIDELINE_DETAIL,
                        mapOf(Pair("id", holder.getModel<RecommendGuide>().id))
                    ),
                    ""
                )
            }
            else -> {
                position
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    holder.getModel<RecommendDiamondArea>().jumpTypeId,
                    holder.getModel<RecommendDiamondArea>().jumpType.toInt(),
                    ""
                )
            }
        }
        return Unit
    }
}
