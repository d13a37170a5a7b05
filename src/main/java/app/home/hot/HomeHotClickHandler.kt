/*
 * Handles callbacks for HomeHotFragment, with the branch fixed at construction by hotDataType. For
 * 0 the argument is HomeHotData: it ends the pull-to-refresh, binds the recommended diamond area
 * to the classify list, and runs HomeDataLoadStep in the fragment's lifecycle scope. Any other
 * value treats the argument as a View and opens the encyclopedia home page in JSHtmlActivity with
 * an empty parameter map.
 */
package app.home.hot

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.HomeHotData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeHotFragment
import java.util.LinkedHashMap
import kotlinx.coroutines.launch

class HomeHotClickHandler(private val fragment: HomeHotFragment, private val hotDataType: Int) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        // The unchecked cast in each branch throws ClassCastException if the caller passes an
        // argument of the wrong type for this hotDataType.
        when(hotDataType){
            0-> {
                val hotData: HomeHotData = it as HomeHotData
                fragment.apply {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.rvClassify.models = hotData.recommendDiamondArea
                    lifecycleScope.launch {
                        HomeDataLoadStep(fragment, hotData)
                    }
                    requireParentFragment() as HomeFragment
                }
            }
            else->{
                it as View
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(), UrlUtils.appendParametersToUrl(
                        ApiCon.ENCYCLOPEDIA_HOME, LinkedHashMap()
                    ), ""
                )
            }
        }
    }
}
