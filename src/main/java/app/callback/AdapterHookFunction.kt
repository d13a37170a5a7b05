package app.callback

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.databinding.ItemFeedbackBinding

/**
 * onCreate hooks of BRV lists, by kind. Kind 2: a feedback row's screenshot strip becomes a
 * three-column grid of images, which the row binder then fills with the screenshot urls.
 */
class AdapterHookFunction(private val kind: Int) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        when (kind) {
            else -> {
                val screenshots = holder.getBinding<ItemFeedbackBinding>().rvIv
                screenshots.grid(3).setup {
                    addType<String>(R.layout.item_post_image)
                    onBind(OnBindDispatcher(18))
                }
            }
        }
    }
}
