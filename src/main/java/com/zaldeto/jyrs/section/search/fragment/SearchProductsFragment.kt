/*
 * Shows product search results in a list, loaded through getCollectProduct with the keyword passed
 * as searchValue. initData resets the paging index before its first request, and search does the
 * same once the page has loaded. Load-more sends the current searchKeyword without resetting. Each
 * row opens ApplyDetailsActivity with the product id.
 */
package com.zaldeto.jyrs.section.search.fragment

import android.widget.ImageView
import android.widget.TextView
import app.binding.callbacks.loadImageWithPlaceholder
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkProductsViewModel

/** 全局搜索-产品 Fragment */
class SearchProductsFragment : BaseVMFragment<FragmentRecyclerViewBinding, BookmarkProductsViewModel>() {

    var searchKeyword = ""

    override fun createObserver() {
        // The data list of each emission replaces the adapter models.
        mViewModel.applyList.observe(viewLifecycleOwner) { binding.rvZone.models = it.data }
    }

    override fun initData() {
        // Resetting first makes the opening request start from the reset index, whatever index the
        // view model held before.
        mViewModel.resetIndex()
        mViewModel.getCollectProduct(false, mutableMapOf("searchValue" to searchKeyword))
    }

    /** 更新搜索关键字，已加载时从第一页重新搜索 */
    fun search(content: String) {
        searchKeyword = content
        if (isLoaded()) {
            mViewModel.resetIndex()
            mViewModel.getCollectProduct(false, mutableMapOf("searchValue" to content))
        }
    }

    override fun initListener() {

    }

    override fun initView() {
        // The listener reads searchKeyword when it fires, so further pages use the latest keyword.
        binding.smartRefreshLayout.setOnLoadMoreListener { mViewModel.getCollectProduct(false, mutableMapOf("searchValue" to searchKeyword)) }
        binding.rvZone.linear().divider { setDivider(1) }
        // All models use item_search_product and are read as ApplyData in onBind and onClick, so
        // the list must hold only that type.
        binding.rvZone.setup { addType<Any>(R.layout.item_search_product)
            onBind {
                val data = getModel<ApplyData>()
                findView<ImageView>(R.id.iv_cover).loadImageWithPlaceholder(data.iconUrl)
                findView<TextView>(R.id.tv_title).text = data.title
                findView<TextView>(R.id.tv_brand).text = data.brandCh
            }
            // 打开产品详情
            onClick(R.id.item) { ApplyDetailsActivity.start(requireActivity(), getModel<ApplyData>().id) }
        }
    }
}
