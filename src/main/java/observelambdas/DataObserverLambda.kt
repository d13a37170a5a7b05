package observelambdas

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.section.home.fragment.HomeDistrictInspectorFragment

/**
 * Observer of a zone page's sections. Kind 7 (HomeDistrictInspectorFragment) ends the pull-to-refresh and
 * shows the sections.
 */
class DataObserverLambda(private val fragment: HomeDistrictInspectorFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                fragment.binding.smartRefreshLayout.finishRefresh()
                @Suppress("UNCHECKED_CAST")
                fragment.headAdapter.models = value as List<Any?>?
            }
        }
    }
}
