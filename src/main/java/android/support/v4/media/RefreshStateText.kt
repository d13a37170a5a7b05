/*
 * Builds a one-TextView refresh component that serves as either header or footer, fixed once by
 * isHeader. SmartRefreshLayout calls onStateChanged as the user pulls and releases, onFinish when
 * a refresh or load ends, and setNoMoreData when paging runs out; each of these rewrites the
 * label. Once a footer is flagged as having no more data, the first two leave it alone until
 * setNoMoreData(false) clears the flag.
 */
package android.support.v4.media

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The default pull header and load footer the creators hand to SmartRefreshLayout: one line of grey
 * text that follows the refresh state. The served 3.0.0-alpha kernel ships no header or footer.
 */
internal class RefreshStateText(context: Context, private val isHeader: Boolean) :
    SimpleComponent(context, null, 0), RefreshHeader, RefreshFooter {

    private val label = TextView(context)
    /**
     * The state and finish callbacks check this only when !isHeader.
     */
    private var noMoreData = false

    init {
        mSpinnerStyle = SpinnerStyle.Translate
        // 60dp converted to pixels for the screen's density, e.g. 180px at density 3.
        minimumHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics).toInt()
        label.setTextColor(Color.parseColor("#666666"))
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        label.gravity = Gravity.CENTER
        val params = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(CENTER_IN_PARENT)
        addView(label, params)
        label.text = if (isHeader) "下拉可以刷新" else "上拉加载更多"
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // A footer showing 没有更多数据了 keeps that text through pulls instead of inviting another load.
        if (!isHeader && noMoreData) return
        label.text = when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> if (isHeader) "下拉可以刷新" else "上拉加载更多"
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            RefreshState.PullUpToLoad -> "上拉加载更多"
            RefreshState.ReleaseToLoad -> "释放立即加载"
            RefreshState.Loading, RefreshState.LoadReleased -> "正在加载..."
            else -> label.text
        }
    }

    /** Shows the result for half a second before the header or footer closes. */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 closes a footer with no data left at once, with no result text.
        if (!isHeader && noMoreData) return 0
        label.text = when {
            isHeader && success -> "刷新完成"
            isHeader -> "刷新失败"
            success -> "加载完成"
            else -> "加载失败"
        }
        return 500
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // The label changes only on a real change, so repeated calls do not overwrite a state
        // label.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            label.text = if (noMoreData) "没有更多数据了" else "上拉加载更多"
        }
        // True is returned whether or not the flag changed.
        return true
    }
}
