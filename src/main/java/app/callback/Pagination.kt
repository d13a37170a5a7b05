package app.callback

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.pagination as pageInto

/**
 * Pages one result into a screen's list: [list] puts the page on screen (the first page replaces,
 * later ones are added by the screen), and [onRefreshListener] becomes the refresh layout's
 * load-more listener, which asks for the next page. The layout's footer state follows [data]'s
 * page numbers as in ClassifyData.pagination.
 */
fun pagination(
    data: ClassifyData<*>,
    smart: SmartRefreshLayout,
    list: () -> Unit,
    onRefreshListener: (RefreshLayout) -> Unit
) {
    smart.setOnLoadMoreListener(onRefreshListener)
    data.pageInto(smart, list, list)
}
