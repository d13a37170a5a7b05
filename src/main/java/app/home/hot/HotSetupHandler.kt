/*
 * Registers one model type on a BindingAdapter for each kind, and the second argument is never
 * used. Kind 0 wires MeetingRecommend rows with their own bind callback and sends clicks on
 * ll_zone_container to NewHomeHotClickHandler kind 1. Any other kind wires RecommendSelectCourse
 * rows and sends clicks on the same view to HotBindingHandler kind 2.
 */
package app.home.hot

import app.adapter.ItemViewBinder
import app.callback.SetupHotSearchCallback
import app.callback.AdapterSetupLambda
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.MeetingRecommend
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

/**
 * Setup callbacks for the hot home lists.
 * kind selects which branch to execute.
 */
class HotSetupHandler(
    private val fragment: NewHomeHotFragment<*, *>,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val adapter = p1 as BindingAdapter
                // interface models are registered in a separate pool
                if (Modifier.isInterface(MeetingRecommend::class.java.modifiers)) {
                    // Unlike in the other handlers, the selector is passed without a cast, so its
                    // type must already fit the pool's function type.
                    adapter.interfacePool.put(typeOf<MeetingRecommend>(), AdapterSetupLambda(3))
                } else {
                    adapter.typePool.put(typeOf<MeetingRecommend>(), AdapterSetupLambda(3))
                }
                adapter.onBind(SetupHotSearchCallback(21))
                adapter.onClick(
                    R.id.ll_zone_container,
                    block = NewHomeHotClickHandler(fragment, 1)
                )
            }

            else -> {
                val adapter = p1 as BindingAdapter
                if (Modifier.isInterface(RecommendSelectCourse::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<RecommendSelectCourse>(), AdapterSetupLambda(2))
                } else {
                    adapter.typePool.put(typeOf<RecommendSelectCourse>(), AdapterSetupLambda(2))
                }
                adapter.onBind(ItemViewBinder(16))
                // HotBindingHandler kind 2 takes its else branch, which opens the course's target
                // through JumpMange.
                adapter.onClick(
                    R.id.ll_zone_container,
                    block = HotBindingHandler(fragment, 2)
                )
            }
        }
    }
}
