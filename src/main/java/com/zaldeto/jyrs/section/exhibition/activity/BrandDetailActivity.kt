/*
 * Shows one brand's details: Launcher puts the brand id into the extras, initView passes it to
 * setBrandId, and initData calls getBrandDetail. createObserver routes brand detail, product kinds
 * and message updates to callback objects built from this activity and a number, and initListener
 * does the same for back, search, more info, share and collect taps. updateCollectIcon,
 * toggleVideo and loadData are public so outside callers can set the collect icon, swap the video
 * and panel, and toggle collecting.
 */
package com.zaldeto.jyrs.section.exhibition.activity

import app.search.task.ActionDispatcher
import android.os.Bundle
import android.view.View
import app.callback.ListenerDispatcher
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityBrandDetailBinding
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import app.course.coroutine.DispatchLambda
import app.product.coroutines.CollectFlag
import helper.setLand
import helper.setTranslucentForImageView
import app.exhibition.showroom.BrandDetailCallback
import app.authentication.task.ForumApplyListener
import app.course.detail.CallbackDispatcher

/**
 * 品牌详情页
 */
class BrandDetailActivity : BaseVMActivity<ActivityBrandDetailBinding, BrandDetailsViewModel>() {

    var isDragging = false

    object Launcher {
        /**
         * @param id 品牌ID
         */
        fun launch(id: String?) {
            // A null id starts nothing, so this launcher never opens the screen without an id.
            id ?: return
            val bundle = Bundle()
            bundle.putString("id", id)
            com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, BrandDetailActivity::class.java)
        }
    }

    override fun createObserver() {
        mViewModel.also { viewModel ->
            viewModel.brandDetail.observe(this) { BrandDetailCallback(this, 0)(it) }
            viewModel.productKinds.observe(this) { ForumApplyListener(this, 8)(it) }
            viewModel.message.observe(this) { CallbackDispatcher(this, 3)(it) }
        }
    }

    override fun initData() {
       mViewModel.getBrandDetail()
    }

    override fun initListener() {
        binding.run {
            titleBar.onBackPressListener = ListenerDispatcher(this@BrandDetailActivity, 19)
            ivSearch.onClick { DispatchLambda(this@BrandDetailActivity, 3)(it) }
            dlGetMoreInfo.onClick { ActionDispatcher(this@BrandDetailActivity, 19)(it) }
            ivShare.onClick { app.exhibition.showroom.DispatchLambda(this@BrandDetailActivity, 0)(it) }
            ivCollect.onClick { BrandDetailCallback(this@BrandDetailActivity, 1)(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setLand()
        setTranslucentForImageView()
        val bundle = intent.extras
        val id = bundle?.getString("id")
        // id.toString() turns a missing id into the text "null" rather than passing null on.
        mViewModel.setBrandId(id.toString())
        binding.titleBar.title.text = getString(R.string.app_brand_detail)
        binding.dlGetMoreInfo.disableDrag()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    fun updateCollectIcon(collectStatus: Int?){
        // A status that CollectFlag.fromValue does not match, including null passed as "null",
        // gives null and leaves the icon unchanged.
        CollectFlag.fromValue(collectStatus.toString())?.run {
            when (this) {
                CollectFlag.NOT_COLLECTED -> {
                    binding.ivCollect.setImageResource(R.drawable.icon_wish_list)
                }
                CollectFlag.COLLECTED -> {
                    binding.ivCollect.setImageResource(R.drawable.icon_hasadd)
                }
            }
        }
    }

    /**
     * 切换视频布局与Sliding Up Panel布局
     * @param videoView 视频控件
     * @param isVideo true 显示视频(隐藏SUP)，false显示SUP(移除视频)
     */
    fun toggleVideo(videoView: View,isVideo: Boolean) {
        // dlGetMoreInfo is hidden first; the video branch keeps it hidden and adds videoView to
        // flVideo, while the other branch hides flVideo, shows dlGetMoreInfo again and detaches
        // videoView.
        binding.dlGetMoreInfo.run {
            gone()
            if (isVideo){
                binding.flVideo.visible()
                // videoView must have no parent here, since addView throws IllegalStateException
                // for a view already attached elsewhere.
                binding.flVideo.addView(videoView)
                binding.dlGetMoreInfo.gone()
            }else{
                binding.flVideo.gone()
                binding.dlGetMoreInfo.visible()
                binding.flVideo.removeView(videoView)
            }
        }
    }

    /** 收藏/取消收藏 (signed in): the result arrives as message, which flips the icon. */
    fun loadData() {
        mViewModel.toggleCollect()
    }
}
