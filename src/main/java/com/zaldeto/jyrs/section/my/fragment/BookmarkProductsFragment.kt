package com.zaldeto.jyrs.section.my.fragment

import com.zaldeto.jyrs.R
import actions.LayoutCallbackLambda
import app.callback.CallbackDispatcher3
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkProductsViewModel

class BookmarkProductsFragment : BaseVMFragment<FragmentRecyclerViewBinding, BookmarkProductsViewModel>() {
    override fun initData() {
        mViewModel.getCollectProduct(false, LinkedHashMap<String, String>())
    }

    override fun createObserver() {
        mViewModel.applyList.observe(viewLifecycleOwner, Observer {
            binding.rvZone.bindingAdapter.models = it.data
        })

    }

    override fun initListener() {
    }


    override fun initView() {
        val rvZone = binding.rvZone
        rvZone.linear()
        rvZone.divider(CallbackDispatcher3(this, 16))
        rvZone.setup(LayoutCallbackLambda(this, 6))
    }



    /** Item layout of the collected products (item_apply_hot_search), for BRV's interface pool; kind 2 is the one the setup passes. */
    class ProductsFunctionA(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_apply_hot_search
    }

    /** Item layout of the collected products (item_apply_hot_search), for BRV's class pool; kind 2 is the one the setup passes. */
    class ProductsFunctionB(private val kind: Int) : (Any, Int) -> Int {
        override fun invoke(model: Any, position: Int): Int = R.layout.item_apply_hot_search
    }
}
