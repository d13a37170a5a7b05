package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * Static facade over BRV's RecyclerView extensions (com.drake.brv.utils).
 */
object RecyclerUtils {
    @JvmStatic
    fun setup(rv: RecyclerView, block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter = rv.setup(block)

    @JvmStatic
    fun linear(rv: RecyclerView, orientation: Int = RecyclerView.VERTICAL): RecyclerView = rv.linear(orientation)

    @JvmStatic
    fun grid(rv: RecyclerView, spanCount: Int): RecyclerView = rv.grid(spanCount)

    /** grid with the default-argument mask of the compiled call; only the span count is given. */
    @JvmStatic
    fun grid(rv: RecyclerView, spanCount: Int, defaults: Int): RecyclerView = rv.grid(spanCount)

    @JvmStatic
    fun divider(rv: RecyclerView, block: DefaultDecoration.() -> Any?): RecyclerView = rv.divider(block)

    @JvmStatic
    fun getBindingAdapter(rv: RecyclerView): BindingAdapter = rv.bindingAdapter

    /** Replaces the models. */
    @JvmStatic
    fun setModels(rv: RecyclerView, models: List<*>?) {
        rv.models = models
    }

    /** Adds the models after the current ones. */
    @JvmStatic
    fun addModels(rv: RecyclerView, models: List<*>?) = rv.addModels(models)
}
