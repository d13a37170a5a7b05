package inspectorlambdas

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.section.home.fragment.HomeDistrictInspectorFragment

/**
 * Observer of a zone page's posts. Kind 0 (HomeDistrictInspectorFragment) shows them below the sections.
 */
class InfoObserverLambda(private val fragment: HomeDistrictInspectorFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.recyclerAdapter?.models = value as List<ForumData>?
            }
        }
    }
}
