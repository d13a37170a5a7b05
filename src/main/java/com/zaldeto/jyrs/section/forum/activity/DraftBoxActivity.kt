/*
 * Shows the forum drafts in a RecyclerView with pull-to-refresh. Each onResume and each pull
 * refresh calls fetchDraftsCoroutine with true and an empty map. The drafts observer then ends the
 * refresh and rebinds the list, and tipMessage values appear as short toasts. Load-more finishes
 * immediately, so there is no paging.
 */
package com.zaldeto.jyrs.section.forum.activity

import com.zaldeto.jyrs.R
import app.forum.callbacks.DraftBoxAdapterHandler
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.forum.viewmodel.DraftBoxViewModel

/**
 * 社区->草稿箱
 */
class DraftBoxActivity : BaseVMActivity<ActivityRecyclerViewBinding, DraftBoxViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /** 当前选中的position*/
    var selectedIndex = -1

    override fun createObserver() {
        mViewModel.drafts.observe(this) {
            // Runs on every emission, including loads started by onResume, so the refresh
            // indicator ends whichever call triggered the load.
            binding.smartRefreshLayout.finishRefresh(true)
            binding.rvZone.models = null
            binding.rvZone.models = it.data
        }
        mViewModel.tipMessage.observe(this@DraftBoxActivity) {
            Toast.makeText(this@DraftBoxActivity, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {}

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { finish() }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.title!!.text = "草稿箱"

        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.fetchDraftsCoroutine(true, LinkedHashMap<String, String>())
        }
        binding.smartRefreshLayout.setOnLoadMoreListener { it.finishLoadMore() }

        // The divider is drawn after the last row but not before the first.
        binding.rvZone.linear().divider {
            setDivider()
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@DraftBoxActivity, R.color.color_divider_light))
        }.setup(DraftBoxAdapterHandler(this, 1))
    }

    /**
     * Reloads on each return to the screen, so draft changes made elsewhere show without a manual
     * pull.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.fetchDraftsCoroutine(true, LinkedHashMap<String, String>())
    }

}
