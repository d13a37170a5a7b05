/*
 * Loads and lists one kind of collected information, chosen by the INTENT_TYPE argument. initView
 * reads that argument into intentType, and initData then sends it as newsInnerType. Each
 * newsVideoData emission replaces the models of rvZone.
 */
package com.zaldeto.jyrs.section.my.fragment

import app.adapter.AdapterBindingLambda
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.FragmentRecyclerViewBinding
import com.zaldeto.jyrs.section.my.viewmodel.BookmarkInformationViewModel

/**
 * 收藏-资讯 - 内容
 * */
class CollectionInformationFragment : BaseVMFragment<FragmentRecyclerViewBinding, BookmarkInformationViewModel>() {

    /**
     * Stays null until initView runs; the !! in initData throws if initView has not run first or
     * if the argument is missing.
     */
    var intentType: String? = null

    override fun createObserver() {
        mViewModel.newsVideoData.observe(viewLifecycleOwner, Observer {
            binding.rvZone.bindingAdapter.models = it.data
        })
    }

    override fun initData() {
        mViewModel.getCollectInformation(
            false,
            linkedMapOf(
                "newsInnerType" to intentType!!
            )
        )
    }

    override fun initListener() {

    }

    override fun initView() {
        intentType = arguments?.getString(Constant.INTENT_TYPE)
        val rvZone = binding.rvZone
        rvZone.divider {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor("#BCD3E6")
        }
        rvZone.linear()
        // Registers the item setup on rvZone; the bindingAdapter use in createObserver depends on
        // it.
        rvZone.setup(AdapterBindingLambda(this, 2))
    }
}
