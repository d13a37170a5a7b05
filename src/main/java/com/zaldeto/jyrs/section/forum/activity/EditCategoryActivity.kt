/*
 * Lets the user edit which forum boards are pinned. The pinned boards come in as a JSON list in
 * the launching intent. They are kept in the view model without the "more" entries and shown in a
 * five-column grid. Each row's remove button deletes its board from that view model list by
 * position. The full board list is requested at startup and shown in the lower list once the view
 * model publishes it. Whether remove buttons appear depends on isLoaded at the moment each row is
 * bound.
 */
package com.zaldeto.jyrs.section.forum.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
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
import app.callback.BindingActionHandler
import app.search.task.ActionDispatcher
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
     * 编辑状态: set by the 自定义/确认 button (ActionDispatcher 26); while it is on, a classify tap adds or
     * removes the board and the fixed boards show their remove button.
     */
    var isLoaded = false

    override fun initView(savedInstanceState: Bundle?) {
        // The anonymous TypeToken subclass keeps the List<ForumPlateData> element type at runtime,
        // so Gson builds ForumPlateData items instead of generic maps.
        val selectForumPlateData: List<ForumPlateData> = JsonConverter.fromJson(
            intent.getStringExtra(Constant.INTENT_FORUM_PLATE),
            object : TypeToken<List<ForumPlateData>>() {}.type
        )
        // Dropping isMore entries leaves only real boards, and toMutableList gives the remove
        // handler a list it can edit in place.
        mViewModel.selectForumPlateData = selectForumPlateData.filter { !it.isMore }.toMutableList()

        // The result is not returned here; it arrives through moreCategories, which createObserver
        // watches.
        mViewModel.categoryLiveData()

        // The grid divider is drawn only between cells, with no outer edges; grid(5) fixes five
        // columns per row.
        binding.rvFixation.divider {
            orientation = DividerOrientation.GRID
            startVisible = false
            endVisible = false
        }.grid(5)
        binding.rvFixation.setup {
            addType<ForumPlateData>(R.layout.item_swipe_edit)
            // isLoaded is read at bind time, so changing it only affects rows that bind again
            // afterwards.
            onBind {
                // 编辑状态下显示移除按钮
                findView<View>(R.id.iv_drag).isVisible = isLoaded
                findView<TextView>(R.id.tv_title).text = getModel<ForumPlateData>().title
            }
            // The board is removed from the list before the adapter is notified, so later rows
            // shift left by one, and positions read afterwards already reflect the removal.
            R.id.iv_drag.onClick {
                mViewModel.selectForumPlateData.removeAt(modelPosition)
                notifyItemRemoved(modelPosition)
            }
        }
        binding.rvFixation.models = mViewModel.selectForumPlateData
        // 全部板块: 编辑状态下点选加入/移出固定板块(ActionHandler 4), 否则打开板块
        binding.rvClassify.linear().setup(BindingActionHandler(this, 22))
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.moreCategories.observe(this) {
            if (it == null) return@observe
            run {
                // Categories are flattened in order into their child boards; for example,
                // categories with 3 and 2 children give 5 rows, and null results are skipped
                // before this.
                binding.rvClassify.models = it.flatMap { category -> category.sonForumPlateVoList }
            }
        }
    }

    override fun initListener() {
        binding.apply {
            titleBar.setOnBackPressListener { finish() }
            // 自定义: 进入编辑状态; 确认: 询问后保存固定板块
            tvCustomize.onClick { ActionDispatcher(this@EditCategoryActivity, 26)(it) }
        }
    }

    /**
     * Forwards each page index reported by the pager grid layout manager to the item's guide
     * indicator, which animates to that page.
     */
    class GuideIndicatorListener(private val binding: ItemEditCategoryBinding) : PagerGridLayoutManager.PagerChangedListener {
        /**
         * 切换指示器
         */
        override fun onPagerIndexSelected(pageIndex: Int) {
            binding.cvGuideIndicator.animatePageSelected(pageIndex)
        }
    }
}
