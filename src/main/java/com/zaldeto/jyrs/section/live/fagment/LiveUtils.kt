/*
 * Loads the next live homepage page and tells the caller whether paging has ended.
 */
package com.zaldeto.jyrs.section.live.fagment

import com.zaldeto.jyrs.section.live.viewmodel.LiveHomepageViewModel

/** 直播列表的公共操作 */
object LiveUtils {

    /**
     * 直播首页加载下一页
     * @param onResult 请求结束后回调，true 表示已无更多数据
     */
    fun homeLoadMore(viewModel: LiveHomepageViewModel, onResult: (Boolean) -> Unit) {
        // pageIndex is read before the request; if it has not moved when the callback runs, the
        // result is true. A last page also gives true, e.g. pageNum 3 with pageMax 3.
        val before = viewModel.pageIndex
        viewModel.requestHomepage(false, LinkedHashMap()) {
            val data = viewModel.homepageListData.value
            // 页码未前进(请求失败)或已到最后一页
            onResult(viewModel.pageIndex == before || data == null || data.pageNum >= data.pageMax)
        }
    }
}
