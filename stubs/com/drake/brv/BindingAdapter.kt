// Stands in for BRV's com.drake.brv.BindingAdapter (not served by any registry): a RecyclerView adapter whose
// item layouts are chosen by model class, written from the app's calls.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.OnBindViewHolderListener
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The blocks given to it (onBind, onClick, type layouts ...) may return any value; it is ignored (a type layout
 * block returns the layout id), so the app's callback objects, which are functions returning Any?, fit too.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Layout per model class (exact class). Keys may be a KType (typeOf<M>()) or a KClass. */
    val typePool: MutableMap<Any, Any.(Int) -> Any?> = LinkedHashMap()

    /** Layout per interface/supertype: a model that is an instance of the key's class uses it. */
    val interfacePool: MutableMap<Any, Any.(Int) -> Any?> = LinkedHashMap()

    /** Called for every bound holder, before the onBind block. */
    val onBindViewHolders: MutableList<OnBindViewHolderListener> = ArrayList()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Any?)? = null
    private var onBind: (BindingViewHolder.() -> Any?)? = null
    private var onPayload: (BindingViewHolder.(payloads: MutableList<Any>) -> Any?)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Any?)? = null
    /** Click listeners by view id; the flag is true for a throttled click (onClick), false for onFastClick. */
    val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(Int) -> Any?, Boolean>>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Any?>()
    private var lastClickTime = Long.MIN_VALUE / 2

    /** Minimum time between two onClick deliveries (onFastClick is not throttled). */
    var clickThrottle: Long = 500

    inline fun <reified M> addType(@LayoutRes layout: Int) = addType<M> { layout }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Any?) {
        if (Modifier.isInterface(M::class.java.modifiers)) interfacePool[typeOf<M>()] = block
        else typePool[typeOf<M>()] = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Any?) { onCreate = block }
    fun onBind(block: BindingViewHolder.() -> Any?) { onBind = block }
    fun onPayload(block: BindingViewHolder.(payloads: MutableList<Any>) -> Any?) { onPayload = block }
    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Any?) { onChecked = block }

    /** Click on the views with these ids in each item, at most once per [clickThrottle]. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) {
        for (i in id) clickListeners[i] = block to true
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Any?) {
        clickListeners[this] = block to true
    }

    /** Click without throttle. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) {
        for (i in id) clickListeners[i] = block to false
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Any?) {
        for (i in id) longClickListeners[i] = block
    }

    // ---------------------------------------------------------------- data

    var headers: List<Any?> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) { field = ArrayList(value); notifyDataSetChanged() }

    var footers: List<Any?> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) { field = ArrayList(value); notifyDataSetChanged() }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size

    private var _models: ArrayList<Any?>? = null

    var models: List<Any?>?
        get() = _models
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            _models = value.asArrayList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models as a mutable list (an empty one is created when there are none). */
    val mutable: ArrayList<Any?>
        get() = _models ?: ArrayList<Any?>().also { _models = it }

    val modelCount: Int get() = models?.size ?: 0

    fun isHeader(position: Int) = position in 0 until headerCount
    fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount

    /** Appends [models] (or inserts them at model index [index]). */
    @SuppressLint("NotifyDataSetChanged")
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = _models
        if (list == null) {
            this.models = models
            return
        }
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    /** Replaces the models, notifying only the differences (items compared with equals). */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true, commitCallback: Runnable? = null) {
        val old = models ?: emptyList()
        val new = newModels ?: emptyList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o] == new[n]
            override fun areContentsTheSame(o: Int, n: Int) = old[o] == new[n]
        }, detectMoves)
        _models = newModels.asArrayList()
        checkedPosition.clear()
        diff.dispatchUpdatesTo(object : androidx.recyclerview.widget.ListUpdateCallback {
            override fun onInserted(p: Int, c: Int) = notifyItemRangeInserted(p + headerCount, c)
            override fun onRemoved(p: Int, c: Int) = notifyItemRangeRemoved(p + headerCount, c)
            override fun onMoved(f: Int, t: Int) = notifyItemMoved(f + headerCount, t + headerCount)
            override fun onChanged(p: Int, c: Int, payload: Any?) = notifyItemRangeChanged(p + headerCount, c, payload)
        })
        commitCallback?.run()
    }

    /** The model at adapter [position] (headers, then models, then footers). */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        position < headerCount + modelCount -> models!![position - headerCount]
        else -> footers[position - headerCount - modelCount]
    } as M

    inline fun <reified M> getModelOrNull(position: Int): M? =
        if (position in 0 until itemCount) getModel<Any?>(position) as? M else null

    // ---------------------------------------------------------------- checked state

    /** Only one item can be checked at a time. */
    var singleMode = false

    /** Adapter positions currently checked. */
    val checkedPosition: MutableList<Int> = ArrayList()

    val checkedCount: Int get() = checkedPosition.size

    val isCheckedAll: Boolean get() = modelCount > 0 && checkedCount == modelCount

    /** Checks or unchecks the item at [position]; the onChecked block updates the model and the view. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked && onChecked == null) return
        if (checked) {
            if (singleMode) checkedPosition.filter { it != position }.forEach { setChecked(it, false) }
            if (!checkedPosition.contains(position)) checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, isCheckedAll)
    }

    // ---------------------------------------------------------------- expand

    /**
     * Expands the group at adapter [position]: its model (one with itemExpand / itemSublist / itemGroupPosition
     * accessors) gets itemExpand = true and its sublist is inserted after it. Returns the number of rows added.
     */
    fun expand(groupPosition: Int, scrollTop: Boolean = false, depth: Int = 0): Int {
        var position = groupPosition
        if (getModel<Any?>(position).expandState() != false) return 0
        // In single expand mode the other open groups are closed first; rows removed above shift this group up.
        if (singleExpandMode && depth == 0) {
            var i = headerCount
            while (i < headerCount + modelCount) {
                if (i != position && getModel<Any?>(i).expandState() == true) {
                    val removed = collapse(i)
                    if (i < position) position -= removed
                }
                i++
            }
        }
        val model = getModel<Any?>(position) ?: return 0
        val list = mutable
        val index = position - headerCount
        model.callAccessor("setItemGroupPosition", Int::class.javaPrimitiveType!!, index)
        model.callAccessor("setItemExpand", Boolean::class.javaPrimitiveType!!, true)
        val sub = (model.javaClass.getMethod("getItemSublist").invoke(model) as? List<*>).orEmpty()
        list.addAll(index + 1, sub)
        notifyItemChanged(position)
        notifyItemRangeInserted(position + 1, sub.size)
        if (scrollTop) rv?.scrollToPosition(position)
        return sub.size
    }

    /**
     * Collapses the group at adapter [position]: its model gets itemExpand = false and the rows of its sublist
     * that follow it are removed. Returns the number of rows removed.
     */
    fun collapse(position: Int, depth: Int = 0): Int {
        val model = getModel<Any?>(position) ?: return 0
        if (model.expandState() != true) return 0
        val list = mutable
        val index = position - headerCount
        model.callAccessor("setItemExpand", Boolean::class.javaPrimitiveType!!, false)
        val sub = (model.javaClass.getMethod("getItemSublist").invoke(model) as? List<*>).orEmpty()
        var removed = 0
        while (removed < sub.size && index + 1 < list.size && list[index + 1] === sub[removed]) {
            list.removeAt(index + 1)
            removed++
        }
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, removed)
        return removed
    }

    /** With true, expanding a group first collapses every other expanded group. */
    var singleExpandMode = false

    /** Collapses the group at [position] when it is expanded, else expands it. */
    fun expandOrCollapse(position: Int, scrollTop: Boolean = false, depth: Int = 0): Int =
        if (getModel<Any?>(position).expandState() == true) collapse(position, depth)
        else expand(position, scrollTop, depth)

    // ---------------------------------------------------------------- RecyclerView.Adapter

    override fun getItemCount() = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw NoSuchElementException("null model at $position")
        val block = (typePool.entries + interfacePool.entries).firstOrNull { it.key.listOf(model) }?.value
            ?: typePool.entries.firstOrNull { it.key.modelClass()?.javaObjectType == model.javaClass }?.value
            ?: interfacePool.entries.firstOrNull { it.key.modelClass()?.isInstance(model) == true }?.value
            ?: typePool.entries.firstOrNull { it.key.modelClass()?.isInstance(model) == true }?.value
            ?: throw NoSuchElementException("No item type added for ${model.javaClass.name}: use addType<M>(layout)")
        return model.block(position) as Int
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, listener) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (listener.second && now - lastClickTime < clickThrottle) return@setOnClickListener
                lastClickTime = now
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listener.first(holder, id)
            }
        }
        for ((id, listener) in longClickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listener(holder, id)
                true
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        rv?.let { r -> onBindViewHolders.forEach { it.onBindViewHolder(r, this, holder, position) } }
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isNotEmpty() && payload != null) {
            holder.bind(getModel(position))
            payload(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The binding made by [getBinding], cached on the holder. */
        var viewBinding: ViewBinding? = null

        @PublishedApi
        internal var _data: Any? = null

        internal fun bind(model: Any?) { _data = model }

        /** Position of the model among the adapter's models (headers not counted). */
        val modelPosition: Int get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = _data as? M

        /** The item's view binding of type [B], made once with B.bind(itemView). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val b = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = b
            return b
        }

        /** Like [getBinding], or null when the item's layout cannot be bound as [B]. */
        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try {
            getBinding<B>()
        } catch (e: Exception) {
            null
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        fun expand(scrollTop: Boolean = false, depth: Int = 0): Int = adapter.expand(layoutPosition, scrollTop, depth)

        fun collapse(depth: Int = 0): Int = adapter.collapse(layoutPosition, depth)

        fun expandOrCollapse(scrollTop: Boolean = false, depth: Int = 0): Int =
            adapter.expandOrCollapse(layoutPosition, scrollTop, depth)
    }
}

@Suppress("UNCHECKED_CAST")
private fun List<Any?>?.asArrayList(): ArrayList<Any?>? = when (this) {
    null -> null
    is ArrayList<*> -> this as ArrayList<Any?>
    else -> ArrayList(this)
}

private fun Any.modelClass(): KClass<*>? = when (this) {
    is KType -> classifier as? KClass<*>
    is KClass<*> -> this
    is Class<*> -> kotlin
    else -> null
}

/** Whether a generic list key (addType<List<X>>) takes [model]: a list of that kind whose first element is an X. */
private fun Any.listOf(model: Any): Boolean {
    val element = (this as? KType)?.arguments?.singleOrNull()?.type?.classifier as? KClass<*> ?: return false
    return model is List<*> && modelClass()?.isInstance(model) == true && element.isInstance(model.firstOrNull())
}

/** itemExpand of a model with getItemExpand()/setItemExpand(), or null when it has none. */
internal fun Any?.expandState(): Boolean? = try {
    this?.javaClass?.getMethod("getItemExpand")?.invoke(this) as? Boolean
} catch (e: NoSuchMethodException) {
    null
}

private fun Any.callAccessor(name: String, type: Class<*>, value: Any) {
    try {
        javaClass.getMethod(name, type).invoke(this, value)
    } catch (e: NoSuchMethodException) {
    }
}
