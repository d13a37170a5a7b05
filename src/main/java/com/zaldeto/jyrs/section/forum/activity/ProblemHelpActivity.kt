/*
 * Lists question-and-help posts with loading, empty and error states, plus a button that opens the
 * web posting page for a new question. initData asks the view model for the list; the issueDetail
 * observer picks the state view and hands the rows to an adapter set up by
 * ForumAdapters.setupProblemAdapter. helpMessage then makes that adapter rebind every row.
 */
package com.zaldeto.jyrs.section.forum.activity

import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.constant.ApiCon
import forum.ui.ForumAdapters
import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityProblemHelpBinding
import com.zaldeto.jyrs.section.forum.viewmodel.ProblemHelpViewModel

class ProblemHelpActivity :
    BaseVMActivity<ActivityProblemHelpBinding, ProblemHelpViewModel>() {
    var selectType = -1

    override fun createObserver() {
        mViewModel.issueDetail.observe(this) {
            // A failed request posts null and shows the error view.
            if (it == null) {
                binding.stateLayout.showError()
                return@observe
            }
            // An empty list still replaces the models, clearing rows from any earlier load.
            if (it.list.size == 0) {
                binding.stateLayout.showEmpty()
            } else {
                binding.stateLayout.showContent()
            }
            binding.rvZone.models = it.list
        }

        mViewModel.helpMessage.observe(this) {
            // Rebinds all rows from the current models; no new list is requested.
            binding.rvZone.bindingAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mViewModel.getHelpList(false, mutableMapOf())
    }

    override fun initListener() {
        binding.tvFlushed.onClick {
            // Opens the posting page for a new question (type 2).
            JSHtmlActivity.startJSHtmlActivity(
                this@ProblemHelpActivity,
                UrlUtils.appendParametersToUrl(ApiCon.FORUM_POSTING, mapOf("type" to "2", "askType" to "1", "draft" to "0"))
            )
        }
        binding.titleBar.setOnBackPressListener {
            // Reports RESULT_OK before closing.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setFitSystemForFullScreenTheme(titleBar = binding.titleBar)
        // The loading view shows until issueDetail delivers a list or null.
        binding.stateLayout.showLoading()
        binding.titleBar.title.text = "问题帮帮区"
        //#region RecyclerView
        binding.rvZone.linear().divider {
            // Grid-style dividers sized 13, with none before the first row.
            orientation = DividerOrientation.GRID
            startVisible = false
            setDivider(13, true)
            setColor(0)
        }.setup {
            ForumAdapters.setupProblemAdapter(this)
        }
        //#endregion
    }

    override fun isImmersionBarEnabled(): Boolean
        = false

    /** Position of the row whose collect button was tapped last; the collect result updates that row. */
    var selectedTab = -1
}
