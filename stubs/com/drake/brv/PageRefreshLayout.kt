// Stands in for BRV's com.drake.brv.PageRefreshLayout (not served by any registry): a SmartRefreshLayout (served)
// that pages a BindingAdapter's models and loads the next page shortly before the list end is bound.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.OnBindViewHolderListener
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** Page to load next; [startIndex] after a refresh. */
    var index = startIndex

    /** Load the next page when an item this close to the end is bound (0: never early). */
    var preloadIndex = Companion.preloadIndex

    /** The StateLayout child showing empty / error / loading, if the content is one. */
    var stateLayout: StateLayout? = null

    private var onRefresh: (PageRefreshLayout.() -> Any?)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Any?)? = null

    /** Added to the adapter's onBindViewHolders: starts loading the next page near the end of the list. */
    val onBindViewHolderListener = OnBindViewHolderListener { _, adapter, _, position ->
        if (preloadIndex > 0 && mEnableLoadMore && !mFooterNoMoreData && mState == RefreshState.None &&
            adapter.itemCount - position <= preloadIndex) {
            post { if (mState == RefreshState.None) notifyLoadMore() }
        }
    }

    init {
        setOnRefreshLoadMoreListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        stateLayout = (0 until childCount).map { getChildAt(it) }.firstOrNull { it is StateLayout } as StateLayout?
        stateLayout?.onRefresh { this@PageRefreshLayout.notifyRefresh() }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Any?): PageRefreshLayout = apply { onRefresh = block }

    fun onLoadMore(block: PageRefreshLayout.() -> Any?): PageRefreshLayout = apply { onLoadMore = block }

    override fun onRefresh(refreshLayout: RefreshLayout) = notifyRefresh()

    override fun onLoadMore(refreshLayout: RefreshLayout) = notifyLoadMore()

    private fun notifyRefresh() {
        index = startIndex
        onRefresh?.invoke(this)
    }

    private fun notifyLoadMore() {
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    /** Reloads from the first page: with the loading layout when a state is shown, else by pulling down. */
    fun refresh() {
        val sl = stateLayout
        if (sl != null && sl.status != com.drake.statelayout.Status.CONTENT) sl.showLoading() else autoRefresh()
    }

    /**
     * Adds one page: the first page replaces the models (empty shows the empty state), later pages are appended.
     * [hasMore] says whether another page follows.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true }
    ) {
        val a = adapter ?: findRecyclerView(this)?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout has no RecyclerView with a BindingAdapter")
        if (!a.onBindViewHolders.contains(onBindViewHolderListener)) a.onBindViewHolders.add(onBindViewHolderListener)
        if (index == startIndex) {
            a.models = data
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            a.addModels(data)
        }
        val more = a.hasMore(data)
        index += 1
        showContent(more)
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finishRefresh()
        if (hasMore) {
            finishLoadMore()
            setNoMoreData(false)
        } else {
            finishLoadMoreWithNoMoreData()
        }
        stateLayout?.showContent(tag)
    }

    fun showEmpty(tag: Any? = null) {
        finishRefresh()
        finishLoadMore()
        stateLayout?.showEmpty(tag)
    }

    fun showError(tag: Any? = null, force: Boolean = false) {
        finishRefresh(false)
        finishLoadMore(false)
        if (force || index == startIndex) stateLayout?.showError(tag)
    }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val sl = stateLayout
        if (sl == null) {
            if (refresh) notifyRefresh()
        } else {
            sl.showLoading(tag, refresh = refresh)
        }
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }

    companion object {
        /** First page index for every PageRefreshLayout. */
        var startIndex = 1

        /** Default [PageRefreshLayout.preloadIndex]. */
        var preloadIndex = 3
    }
}
