package extensions

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldeto.jyrs.common.entity.ClassifyData

/**
 * Ends the pending refresh or load-more for one page of [data] shown in [recyclerView]: page 1
 * replaces the rows, later pages are appended; once the list holds [total] rows (or the last page
 * came) no more pages are offered.
 */
fun SmartRefreshLayout.finishRefreshOrLoadMore(data: ClassifyData<*>, recyclerView: RecyclerView, total: Int) {
    val list = data.data as? List<*> ?: emptyList<Any?>()
    if (data.pageNum <= 1) {
        finishRefresh()
        resetNoMoreData()
        recyclerView.models = list
    } else {
        finishLoadMore()
        recyclerView.addModels(list)
    }
    if ((recyclerView.models?.size ?: 0) >= total || data.pageNum >= data.pageMax) finishLoadMoreWithNoMoreData()
}
