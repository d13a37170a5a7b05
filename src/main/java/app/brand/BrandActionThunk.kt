package app.brand

import androidx.lifecycle.viewModelScope
import app.exhibition.brand.AddIntentionCoroutine
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import kotlinx.coroutines.launch

/**
 * What a brand screen does once the user is logged in; [target] is the screen.
 * Kind 6: BrandDetailActivity's "获取更多信息": the brand is added to the user's intentions.
 */
class BrandActionThunk(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> {
                val viewModel = (target as BrandDetailActivity).mViewModel
                viewModel.viewModelScope.launch { viewModel.AddIntentionCoroutine() }
            }
            else -> throw IllegalArgumentException("BrandActionThunk: unknown kind $kind")
        }
    }
}
