/*
 * Lists answer papers for one category. The INTENT_ID extra goes into the view model's categoryId,
 * and the INTENT_TITLE extra becomes the title. A SmartRefreshLayout drives loading through
 * getDataList, and the RecyclerView gets a divider and AnswerListAdapter bindings. Each
 * surveyPaperBanks change goes to an AnswerListHandler, and every onResume calls getDataList(true)
 * and scrolls back to the top.
 */
package com.zaldeto.jyrs.section.morphology.activity

import com.zaldeto.jyrs.R
import adapters.AnswerListAdapter
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import answercallbacks.AnswerListHandler
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityAnswerListBinding
import com.zaldeto.jyrs.section.morphology.viewmodel.AnswerStateViewModel
import refresh.RefreshListener

/**
 * Description : 答案列表
 */
class AnswerListActivity : BaseVMActivity<ActivityAnswerListBinding, AnswerStateViewModel>() {

    override fun isImmersionBarEnabled(): Boolean = false

    companion object AnswerListLauncher {

        /**
         * 跳转列表页
         * */
        fun start(activity: FragmentActivity, id: String, title: String) {
            activity.startActivity(
                Intent(activity, AnswerListActivity::class.java)
                    .putExtra(Constant.INTENT_ID, id)
                    .putExtra(Constant.INTENT_TITLE, title)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setFitSystemForFullScreenTheme(titleBar = binding.titleBar)
        // If the extra is absent, categoryId keeps its current value rather than being cleared.
        intent.getStringExtra(Constant.INTENT_ID)?.apply {
            mViewModel.categoryId = this
        }

        intent.getStringExtra(Constant.INTENT_TITLE)?.apply {
            binding.titleBar.setTitle(this)
        }
        binding.smartRefreshLayout
            .setOnLoadMoreListener {
                // Load-more passes false, unlike the true that onResume passes.
                mViewModel.getDataList(false)
            }
        binding.smartRefreshLayout.setOnRefreshListener(RefreshListener(this, 3))
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.rvZone
            .linear()
            .divider {
                // Sets a 16 dp gap; there is no divider before the first item, but there is one
                // after the last.
                setDivider(16, true)
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(this@AnswerListActivity, R.color.color_divider_answer))
            }
        binding.rvZone
            .setup {
                AnswerListAdapter.bindItems(this, this@AnswerListActivity)
            }
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.surveyPaperBanks.observe(this, AnswerListObserver(AnswerListHandler(this, 8)))
    }

    /**
     * This runs on every return to the screen, including the first start, so the list reloads and
     * the view jumps to the first item each time.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getDataList(true)
        binding.rvZone.scrollToPosition(0)
    }

}
