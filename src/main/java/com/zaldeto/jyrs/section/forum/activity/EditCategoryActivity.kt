package com.zaldeto.jyrs.section.forum.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.ext.onClick
import app.adapter.ActionHandler
import com.zaldeto.jyrs.databinding.ActivityEditCategoryBinding
import com.zaldeto.jyrs.databinding.ItemEditCategoryBinding
import com.zaldeto.jyrs.section.forum.viewmodel.EditCategoryViewModel
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import util.JsonConverter
import com.google.gson.reflect.TypeToken

/**
 * 板块编辑
 */
class EditCategoryActivity : BaseVMActivity<ActivityEditCategoryBinding, EditCategoryViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * True for the 200 ms after a classify tap; taps during that window are ignored.
     */
    var isLoaded = false

    override fun initView(savedInstanceState: Bundle?) {
        val selectForumPlateData: List<ForumPlateData> = JsonConverter.fromJson(
            intent.getStringExtra(Constant.INTENT_FORUM_PLATE),
            object : TypeToken<List<ForumPlateData>>() {}.type
        )
        // Entries flagged isMore are dropped. The list stays mutable because the remove button
        // deletes from it in place.
        mViewModel.selectForumPlateData = selectForumPlateData.filter { !it.isMore }.toMutableList()

        mViewModel.categoryLiveData()

        binding.rvFixation.divider {
            orientation = DividerOrientation.GRID
            startVisible = false
            endVisible = false
        }.grid(5)
        binding.rvFixation.setup {
            addType<ForumPlateData>(R.layout.item_swipe_edit)
            onBind {
                // 编辑状态下显示移除按钮
                findView<View>(R.id.iv_drag).isVisible = binding.tvCustomize.text == "完成"
            }
            R.id.iv_drag.onClick {
                // The position is read once and used for both the removal and the adapter
                // notification.
                mViewModel.selectForumPlateData.removeAt(modelPosition)
                notifyItemRemoved(modelPosition)
            }
        }
        binding.rvFixation.models = mViewModel.selectForumPlateData
        binding.rvClassify.linear().setup {
            addType<ForumPlateData>(R.layout.item_edit_category)
            R.id.tv_content.onClick {
                // 上一次操作未完成时忽略点击
                if (isLoaded) {
                    return@onClick Unit
                }
                isLoaded = true
                ActionHandler(4, this@EditCategoryActivity, this@setup).invoke(this, modelPosition)
                // The flag is cleared on a timer, not when changePickingState finishes.
                binding.rvClassify.postDelayed({
                    isLoaded = false
                }, 200)
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.moreCategories.observe(this) {
            // Null emissions are ignored. Only code 0 replaces the list; any other code leaves it
            // unchanged.
            if (it == null) return@observe
            run {
                binding.rvClassify.models = it.flatMap { category -> category.sonForumPlateVoList }
            }
        }
    }

    override fun initListener() {
        binding.apply {
            titleBar.setOnBackPressListener { finish() }
            tvCustomize.onClick {
                // The label is read before the view model toggles state, so the flag reports
                // whether editing was on. The cast assumes rvFixation's models is a MutableList.
                mViewModel.changeSortState(tvCustomize.text.toString() == "完成", binding.rvFixation.models as MutableList<ForumPlateData>)
            }
        }
    }

    class GuideIndicatorListener(private val binding: ItemEditCategoryBinding) : PagerGridLayoutManager.PagerChangedListener {
        /**
         * 切换指示器
         */
        override fun onPagerIndexSelected(pageIndex: Int) {
            binding.cvGuideIndicator.animatePageSelected(pageIndex)
        }
    }

    /** 编辑状态(按钮文字为"完成"时) */
    val isEdit: Boolean get() = binding.tvCustomize.text == "完成"
}
