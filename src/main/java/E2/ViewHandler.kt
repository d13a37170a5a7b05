package E2

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.showPage
import com.zaldeto.jyrs.section.live.activity.AddressActivity
import com.zaldeto.jyrs.section.live.activity.WinningInformationListActivity

/**
 * A click or a LiveData value; target is the screen it works on.
 * Kind 1: AddressActivity's tip "点击APP首页“联系客服”可咨询进度" was tapped: back to the home page.
 * Kind 4: WinningInformationListActivity got a page of 中奖记录: page 1 replaces the list (empty
 * state when it holds nothing), later pages are appended; the refresh layout follows the paging.
 */
class ViewHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                value as View
                target as AddressActivity
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
            4 -> {
                val activity = target as WinningInformationListActivity
                val data = value as ClassifyData<*>
                val binding = activity.binding
                data.showPage(binding.smartRefreshLayout, binding.rvZone, binding.stateLayout)
            }
            else -> throw IllegalArgumentException("ViewHandler: unknown kind $kind")
        }
    }
}
