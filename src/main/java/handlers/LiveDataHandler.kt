package handlers

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment

/**
 * Observer of a zone page's sections. Kind 20 (HomeMorphologyFragment) ends the pull-to-refresh and shows
 * the sections.
 */
class LiveDataHandler(private val fragment: HomeMorphologyFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            20 -> {
                fragment.binding.smartRefreshLayout.finishRefresh()
                @Suppress("UNCHECKED_CAST")
                fragment.headAdapter.models = value as List<Any?>?
            }
        }
    }
}
