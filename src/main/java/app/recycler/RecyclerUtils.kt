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
 * Static facade over BRV's RecyclerView extensions (com.drake.brv.utils). The four-argument model calls
 * (`rv, list, 0, 6`) are BRV's addModels with its defaults: the list is added after the current models.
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

    @JvmStatic
    fun getAdapter(rv: RecyclerView): BindingAdapter = rv.bindingAdapter

    @JvmStatic
    fun adapterOf(rv: RecyclerView): BindingAdapter = rv.bindingAdapter

    @JvmStatic
    fun bindingAdapterOf(rv: RecyclerView): BindingAdapter = rv.bindingAdapter

    @JvmStatic
    fun modelAdapter(rv: RecyclerView): BindingAdapter = rv.bindingAdapter

    /** Replaces the models. */
    @JvmStatic
    fun setModels(rv: RecyclerView, models: List<*>?) {
        rv.models = models
    }

    @JvmStatic
    fun setItems(rv: RecyclerView, models: List<*>?) = setModels(rv, models)

    @JvmStatic
    fun setData(rv: RecyclerView, models: List<*>?) = setModels(rv, models)

    @JvmStatic
    fun updateList(rv: RecyclerView, models: List<*>?) = setModels(rv, models)

    @JvmStatic
    fun addData(rv: RecyclerView, models: List<*>?) = rv.addModels(models)

    /** BRV addModels(models) as compiled with its defaults ([animation] placeholder and [defaults] mask). */
    @JvmStatic
    fun setModels(rv: RecyclerView, models: List<*>?, animation: Int, defaults: Int) = rv.addModels(models)

    @JvmStatic
    fun setModelsAt(rv: RecyclerView, models: List<*>?, animation: Int, defaults: Int) = rv.addModels(models)

    @JvmStatic
    fun setModelsRange(rv: RecyclerView, models: List<*>?, animation: Int, defaults: Int) = rv.addModels(models)

    @JvmStatic
    fun setupGrid(rv: RecyclerView, models: List<*>?, animation: Int, defaults: Int) = rv.addModels(models)
}
