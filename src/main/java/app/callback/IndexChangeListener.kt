/*
 * Reacts to a four-argument index change. Mode 0 moves the LiveDetailsActivity's vpZone pager to
 * the index in p2. Any other mode stores p2 as the MyIntentionsActivity's selected tab, resets its
 * view model index and reloads the list, but only when p3 is false.
 */
package app.callback

import app.function.FourArgCallback
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import java.util.LinkedHashMap

/**
 * 选中下标变化时切换页面或重新加载列表
 */
class IndexChangeListener(
    private val mode: Int,
    val activity: BaseVMActivity<*, *>,
) : FourArgCallback {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                // The bare casts act only as type checks: a wrong argument type, or an activity of
                // the wrong class for the mode, throws ClassCastException.
                p1 as Int
                p2 as Int
                p3 as Boolean
                p4 as Boolean
                val liveDetailsActivity = activity as LiveDetailsActivity
                liveDetailsActivity.binding.vpZone.currentItem = p2
            }
            else -> {
                p1 as Int
                p2 as Int
                p3 as Boolean
                p4 as Boolean
                (activity as MyIntentionsActivity).also {
                    if (!p3) {
                        it.selectedTab = p2
                        it.mViewModel.resetIndex()
                        // resetIndex runs before either request. Tab 0 loads intentions and every
                        // other tab searches them, both with an empty parameter map.
                        if (p2 == 0) {
                            it.mViewModel.loadIntentions(LinkedHashMap())
                        } else {
                            it.mViewModel.searchIntentions(LinkedHashMap())
                        }
                    }
                }
            }
        }
        // Unit satisfies the Any? return type.
        return Unit
    }
}
