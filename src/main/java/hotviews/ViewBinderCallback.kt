package hotviews

import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment

/**
 * Click on HomeMorphologyFragment's zone link row. Kind 22 reloads the morphology zone page.
 */
class ViewBinderCallback(private val fragment: HomeMorphologyFragment, private val kind: Int) : (Any?, Int) -> Unit {

    override fun invoke(holder: Any?, viewId: Int) {
        when (kind) {
            22 -> fragment.mViewModel.getZoneData("/business/common/inspection/front/morphologyIndex")
        }
    }
}
