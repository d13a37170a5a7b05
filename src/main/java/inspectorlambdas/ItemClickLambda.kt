package inspectorlambdas

import com.zaldeto.jyrs.section.home.fragment.HomeDistrictInspectorFragment

/**
 * Click on HomeDistrictInspectorFragment's zone link row. Kind 0 reloads the zone page.
 */
class ItemClickLambda(private val fragment: HomeDistrictInspectorFragment, private val kind: Int) : (Any?, Int) -> Unit {

    override fun invoke(holder: Any?, viewId: Int) {
        when (kind) {
            0 -> fragment.mViewModel.getZoneData(fragment.inspectionIndexPath)
        }
    }
}
