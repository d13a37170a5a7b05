/*
 * Builds the guide list adapter and sends clicks on guide rows and showroom product rows to their
 * detail screens. Each nested class is a two-argument function object that holds the hosting
 * fragment. The setup handler registers the RecommendGuide layout, a bind callback and a click
 * handler on cl_hot_course. That click handler reads the bound model to choose a web page, and the
 * product handler passes the product id to JumpMange with the exhibition product detail type. Both
 * click handlers call requireActivity when a click arrives, so clicks must come while the fragment
 * is attached.
 */
package app.home.hot

import androidx.recyclerview.widget.RecyclerView
import app.callback.SetupHotSearchCallback
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment

// Setup and item clicks for the guide and showroom product lists
sealed class MassSpectrometryAdapterHandler(
    val fragment: HomeMassSpectrometryFragment
) : (Any?, Any?) -> Unit {
    class MassSpectrometryAdapterHandler_0(fragment: HomeMassSpectrometryFragment) : MassSpectrometryAdapterHandler(fragment) {
        /**
         * Expects the setup pair of adapter and recycler view, and a wrong argument type throws
         * ClassCastException. The click handler is built with the same fragment, so it opens pages
         * from the screen that set up the list.
         */
        override fun invoke(p1: Any?, p2: Any?) {
            val adapter = p1 as BindingAdapter
            val recyclerView = p2 as RecyclerView
            adapter.addType<RecommendGuide>(R.layout.item_mass_home_guideline)
            adapter.onBind(SetupHotSearchCallback(19))
            adapter.onClick(R.id.cl_hot_course, block = MassSpectrometryAdapterHandler_1(fragment))
        }
    }
    class MassSpectrometryAdapterHandler_1(fragment: HomeMassSpectrometryFragment) : MassSpectrometryAdapterHandler(fragment) {
        override fun invoke(p1: Any?, p2: Any?) {
            val v = p1 as BindingAdapter.BindingViewHolder
            val index = p2 as Int
            when {
                // A publishRole of exactly "1" opens the expert list page, and any other value,
                // null included, opens the guideline detail page. Both branches append the model's
                // id as the id parameter and pass an empty string as the third argument.
                v.getModel<RecommendGuide>().publishRole == "1" -> {
                    JSHtmlActivity.startJSHtmlActivity(
                        fragment.requireActivity(),
                        UrlUtils.appendParametersToUrl(
                            ApiCon.ENCYCLOPEDIA_HOME_GUIDELINE_EXPERT_LIST,
                            mapOf("id" to v.getModel<RecommendGuide>().id)
                        ),
                        ""
                    )
                }
                else ->                     JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    UrlUtils.appendParametersToUrl(
                        ApiCon.ENCYCLOPEDIA_GUIDELINE_DETAIL,
                        mapOf("id" to v.getModel<RecommendGuide>().id)
                    ),
                    ""
                )
            }
        }
    }
    class MassSpectrometryAdapterHandler_2(fragment: HomeMassSpectrometryFragment) : MassSpectrometryAdapterHandler(fragment) {
        override fun invoke(p1: Any?, p2: Any?) {
            val v = p1 as BindingAdapter.BindingViewHolder
            val index = p2 as Int
                // Unlike the guide rows, product rows go through JumpMange with a fixed jump type
                // rather than opening a web page directly.
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    v.getModel<RecommendShowroomProduct>().id,
                    JumpTypeEnum.EXHIBITION_PRODUCT_DETAIL.type,
                    ""
                )
        }
    }
}
