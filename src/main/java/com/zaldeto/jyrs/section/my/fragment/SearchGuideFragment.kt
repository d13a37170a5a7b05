package com.zaldeto.jyrs.section.my.fragment

import androidx.lifecycle.viewModelScope
import app.binding.callbacks.DispatchingCallback
import app.callback.BindingLambda
import app.callback.ViewActionHandler
import app.my.coroutine.getGuidePost
import com.drake.brv.utils.*
import androidx.core.os.bundleOf
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode
import kotlinx.coroutines.launch

/**
 *搜索，指南
 */
class SearchGuideFragment() : BaseVMFragment<FragmentRecyclerViewBinding, EncyclopediaViewMode>() {
    // loadOnInit travels in the arguments, which the system hands back when it recreates the fragment.
    constructor(loadOnInit: Boolean) : this() { arguments = bundleOf("loadOnInit" to loadOnInit) }
    val loadOnInit: Boolean get() = arguments?.getBoolean("loadOnInit") ?: false

    var searchKeyword = ""

    override fun initView() {
        // 配置刷新控件
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The collections page requests with an empty parameter map; the search requests by searchKeyword.
            if (loadOnInit) {
                mViewModel.getCollectionGuidePost(mutableMapOf())
            } else {
                mViewModel.viewModelScope.launch { getGuidePost(mViewModel, mutableMapOf("searchKey" to searchKeyword)) }
            }
        }
        // 配置指南列表
        binding.rvZone.run {
            this.linear(scrollEnabled = false)
            this.divider(DispatchingCallback(this@SearchGuideFragment, 17))
            this.setup(BindingLambda(this@SearchGuideFragment, 8))
        }
    }

    override fun initData() {
        // loadOnInit (the collections page) loads the collected guides; the search loads the guides found by searchKeyword.
        if (loadOnInit) {
            val params = mutableMapOf<String, String>()
            mViewModel.getCollectionGuidePost(params)
        } else {
            mViewModel.viewModelScope.launch { getGuidePost(mViewModel, mutableMapOf("searchKey" to searchKeyword)) }
        }
    }

    override fun initListener() {
    }

    override fun createObserver() {
        //请求返回数据
        mViewModel.recommendGuides.observe(viewLifecycleOwner) {
            // Any emission ends the refresh, whatever data it carries.
            dismissSmartRefreshLayout()
            ViewActionHandler(this, 14)(it)
        }
    }
}
