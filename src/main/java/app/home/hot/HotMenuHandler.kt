/*
 * Works as a two-argument callback whose branch is chosen by kind when it is built, and the second
 * argument is never used. Kind 0 takes a BindingAdapter, registers a layout selector for
 * RecommendDiamondArea models, adds a bind dispatcher and sends clicks on ll_zone_container to
 * NewHomeHotHolderBinder_1. Any other kind takes a view holder and acts on the type of its
 * MenuData model: 1 starts CourseActivity, 2 opens the encyclopedia home web page, 3 runs
 * medicalExamination on the view model and 4 starts ProductShowroomActivity.
 */
package app.home.hot

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.callback.ItemBinderFunction
import app.callback.OnBindDispatcher
import app.home.medical.medicalExamination
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import java.lang.reflect.Modifier
import kotlinx.coroutines.launch
import kotlin.reflect.typeOf

/**
 * Setup and menu click callbacks for the hot home list.
 * kind selects which branch to execute.
 */
class HotMenuHandler(
    private val fragment: NewHomeHotFragment<*, *>,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val adapter = p1 as BindingAdapter
                val layoutSelector = ItemBinderFunction(21) as (Any.(Int) -> Int)
                // interface models are registered in a separate pool
                if (Modifier.isInterface(RecommendDiamondArea::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<RecommendDiamondArea>(), layoutSelector)
                } else {
                    adapter.typePool.put(typeOf<RecommendDiamondArea>(), layoutSelector)
                }
                adapter.onBind(OnBindDispatcher(22))
                adapter.onClick(
                    R.id.ll_zone_container,
                    block = NewHomeHotHolderBinder.NewHomeHotHolderBinder_1(fragment)
                )
            }

            else -> {
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Types other than 1 to 4 match no branch, so such a menu item does nothing when
                // clicked. The branch order has no effect, since each value is distinct.
                when ((holder.getModel<Any?>() as MenuData).type) {
                    1 -> {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                CourseActivity::class.java
                            )
                        )
                    }

                    2 -> {
                        JSHtmlActivity.startJSHtmlActivity(
                            fragment.requireActivity(),
                            UrlUtils.appendParametersToUrl(
                                ApiCon.ENCYCLOPEDIA_HOME,
                                mutableMapOf()
                            ),
                            ""
                        )
                    }

                    4 -> {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                ProductShowroomActivity::class.java
                            )
                        )
                    }

                    3 -> {
                        // The view model is read once here, so the coroutine works on the instance
                        // that is present at click time.
                        val viewModel = fragment.mViewModel
                        // viewModelScope ties the request to the view model. It is cancelled when
                        // the view model is cleared, not when the fragment view is destroyed.
                        viewModel.viewModelScope.launch { viewModel.medicalExamination() }
                    }
                }
            }
        }
    }
}
