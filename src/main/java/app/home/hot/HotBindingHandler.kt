/*
 * Acts as a two-argument callback whose branch is fixed by kind when it is built, and every branch
 * ignores the second argument. Kind 0 expects a BindingAdapter and registers a layout selector for
 * SelectCourseCategoryVo, a bind callback and two click handlers. Kind 1 expects a view holder and
 * opens a web page for its RecommendGuide model. Any other kind opens the target of a
 * RecommendSelectCourse model through JumpMange. A first argument of the wrong type for the kind
 * throws ClassCastException.
 */
package app.home.hot

import app.binder.DraftBoxItemBinder
import app.callback.ItemBinder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.common.entity.SelectCourseCategoryVo
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Setup and click callbacks for the hot home lists.
 * kind selects which branch to execute.
 */
class HotBindingHandler(
    private val fragment: NewHomeHotFragment<*, *>,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val adapter = p1 as BindingAdapter
                // The binder object is cast to the receiver-style function that a BRV pool stores,
                // which maps a model and position to a layout id; the cast fails at runtime if the
                // object is not such a function.
                val layoutSelector = DraftBoxItemBinder(21) as (Any.(Int) -> Int)
                // interface models are registered in a separate pool
                if (Modifier.isInterface(SelectCourseCategoryVo::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<SelectCourseCategoryVo>(), layoutSelector)
                } else {
                    adapter.typePool.put(typeOf<SelectCourseCategoryVo>(), layoutSelector)
                }
                // The bind callback runs each time a row is bound, after its layout has already
                // been chosen by the selector above.
                adapter.onBind(ItemBinder(18))
                adapter.onClick(
                    R.id.iv_select_more,
                    block = HomeHotItemClickAction(fragment, 3)
                )
                adapter.onClick(
                    R.id.lin_select_category,
                    block = HomeHotSetupAction(fragment, 1)
                )
            }

            1 -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Only a publishRole equal to "1" opens the expert list. Null or any other value
                // goes to the guideline detail page, and both pages get the model id as the id
                // parameter.
                if ((holder.getModel<Any?>() as RecommendGuide).publishRole == "1") {
                    JSHtmlActivity.startJSHtmlActivity(
                        fragment.requireActivity(),
                        UrlUtils.appendParametersToUrl(
                            ApiCon.ENCYCLOPEDIA_HOME_GUIDELINE_EXPERT_LIST,
                            mapOf(
                                Pair(
                                    "id",
                                    (holder.getModel<Any?>() as RecommendGuide).id
                                )
                            )
                        ),
                        ""
                    )
                } else {
                    JSHtmlActivity.startJSHtmlActivity(
                        fragment.requireActivity(),
                        UrlUtils.appendParametersToUrl(
                            ApiCon.ENCYCLOPEDIA_GUIDELINE_DETAIL,
                            mapOf(
                                Pair(
                                    "id",
                                    (holder.getModel<Any?>() as RecommendGuide).id
                                )
                            )
                        ),
                        ""
                    )
                }
            }

            else -> {
                // This branch is reached with kind 2, which HotSetupHandler uses for clicks on
                // RecommendSelectCourse rows; requireActivity throws if the fragment is detached.
                val holder = p1 as BindingAdapter.BindingViewHolder
                JumpMange.jumpActivity(
                    fragment.requireActivity(),
                    (holder.getModel<Any?>() as RecommendSelectCourse).jumpTypeId,
                    (holder.getModel<Any?>() as RecommendSelectCourse).jumpType,
                    (holder.getModel<Any?>() as RecommendSelectCourse).title
                )
            }
        }
    }
}
