/*
 * Deferred step that pagination runs to push one page of brands into the fragment, along with the
 * result's recommended brands.
 */
package app.callbacks

import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel

class ListRefreshAction(
    private val list: List<ShowroomBrand>,
    private val fragment: BrandShowroomFragment,
    private val dataState: BrandShowroomViewModel.BrandListResult
) : () -> Unit {
    /**
     * Both branches pass the same list and recommended list to updateAdapterData.
     */
    override fun invoke() {
        if (list.isEmpty()) {
            fragment.updateAdapterData(list, dataState.recommendBrandList)
        } else {
            fragment.updateAdapterData(list, dataState.recommendBrandList)
        }
    }
}
