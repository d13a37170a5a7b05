package binders

import androidx.recyclerview.widget.RecyclerView
import app.callback.OnBindDispatcher
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R

/**
 * BRV setup blocks picked by kind. 19: a forum post's nested image grid; its models are the
 * post's photo urls, each shown as a rounded image.
 */
class GridSetupLambda(private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        when (kind) {
            else -> {
                adapter.addType<String>(R.layout.item_post_image)
                adapter.onBind(OnBindDispatcher(18))
            }
        }
    }
}
