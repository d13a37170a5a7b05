package com.zaldeto.jyrs.section.my.fragment

import com.drake.brv.utils.*
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.EncyclopediaViewMode

/**
 *搜索，指南
 */
class SearchGuideFragment(val loadOnInit: Boolean = false) : BaseVMFragment<FragmentRecyclerViewBinding, EncyclopediaViewMode>() {

    var searchKeyword = ""

    override fun initView() {
        // 配置刷新控件
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Every refresh requests with an empty parameter map.
            mViewModel.getCollectionGuidePost(mutableMapOf())
        }
        // 配置指南列表
        binding.rvZone.run {
            this.linear(scrollEnabled = false)
            this.divider { }
            this.setup { }
        }
    }

    override fun initData() {
        // With the default false, nothing loads until a refresh is triggered.
        if (loadOnInit) {
            val params = mutableMapOf<String, String>()
            mViewModel.getCollectionGuidePost(params)
        }
    }

    override fun initListener() {
    }

    override fun createObserver() {
        //请求返回数据
        mViewModel.recommendGuides.observe(this) {
            // Any emission ends the refresh, whatever data it carries.
            dismissSmartRefreshLayout()
        }
    }
}
