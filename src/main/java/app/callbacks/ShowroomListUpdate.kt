/*
 * Pushes a loaded showroom product list, together with the recommended products kept in the
 * view-model state, into the fragment through submitItems.
 */
package app.callbacks

import com.zaldeto.jyrs.common.entity.ShowroomProduct
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel

class ShowroomListUpdate(
    val list: List<ShowroomProduct>,
    val fragment: ProductShowroomFragment,
    val uiState: ProductShowroomViewModel.ShowroomListState
) : () -> Unit {
    override fun invoke() {
        // An empty list takes the same submitItems call as a non-empty one, so the fragment
        // receives both cases alike.
        val shouldError = list.isEmpty()
        if (shouldError) {
            fragment.submitItems(
                list,
                uiState.recommendProducts
            )
        } else {
            fragment.submitItems(
                list,
                uiState.recommendProducts
            )
        }
    }
}
