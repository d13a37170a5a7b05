/*
 * Lists either followed users or fans, chosen by the INTENT_FANS_TYPE extra, where a missing extra
 * or defaultType 0 means followed users; the list has search, load-more paging and a follow button
 * on each row. Each text change in editSearch stores the keyword, resets the view model's page
 * index and calls loadFansData, which launches GetUserAttention or GetUserFans on FansViewModel.
 * Observers on fansList and attentionList put the received rows into the list. Tapping iv_focus
 * stores clickedPosition and launches SaveUserAttention; a type-0 event on LIVE_POST_FOLLOW_LIKE
 * then flips attentionFlag on the row at clickedPosition and redraws that row.
 */
package com.zaldeto.jyrs.section.my.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.ext.textChanges
import com.zaldeto.jyrs.databinding.ActivityFansBinding
import com.zaldeto.jyrs.section.my.viewmodel.FansViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FansActivity : BaseVMActivity<ActivityFansBinding, FansViewModel>() {

    companion object {
        const val defaultType = 0
    }

    private var searchKeyword: String = ""
    /**
     * The follow-event handler reads the row at this index, so it holds a real position only after
     * a focus icon has been tapped.
     */
    var clickedPosition: Int = -1

    // 关注数据监听
    override fun createObserver() {
        // The page's rows (the live data holds the paged result).
        mViewModel.fansList.observe(this) { data ->
            binding.rvList.models = data?.data
            // The content state is shown only after the rows are in place, which replaces the
            // loading state a search may have shown.
            binding.stateLayout.showContent()
        }
        receiveEventLive<LiveBusFollowLike>(Constant.LIVE_POST_FOLLOW_LIKE) { lData ->
            if (lData.type == 0) {
                //更新关注列表数据
                val fansData = binding.rvList.bindingAdapter.models!![clickedPosition] as FansData
                // Toggles between 0 and 2: a flag of 0 becomes 2, and any other value, such as 2
                // or 1, becomes 0.
                fansData.attentionFlag = if (fansData.attentionFlag == 0) {
                    2
                } else {
                    0
                }
                // Passing a payload of false rebinds only that one row instead of the whole list.
                binding.rvList.bindingAdapter.notifyItemChanged(
                    clickedPosition,
                    false
                )
            }
        }
        // Handled the same way as fansList, so the rows from whichever list gets a value replace
        // what is shown.
        mViewModel.attentionList.observe(this) { data ->
            binding.rvList.models = data?.data
            binding.stateLayout.showContent()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.titleBar.title.text = "我的关注"
        //默认从关注进入
        if (intent.getIntExtra(Constant.INTENT_FANS_TYPE, defaultType) == defaultType) {
            //从关注进入
            binding.titleBar.title.text = "我的关注"
        } else {
            //从粉丝进入
            binding.titleBar.title.text = "我的粉丝"
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Loading more starts only once fansList or attentionList has received a value.
            (mViewModel.fansList.value ?: mViewModel.attentionList.value)?.let {
                // Unlike a text change, this path does not call resetIndex, so the view model's
                // current page index is kept for the request.
                loadFansData()
            }
        }
        binding.rvList.let { rv ->
            rv.linear()
                .divider {
                    setDivider(1)
                    startVisible = false
                    endVisible = true
                    setColor(ContextCompat.getColor(this@FansActivity, R.color.divider_color))
                }
                .setup {
                    addType<FansData>(R.layout.item_fans)
                    onClick(R.id.iv_focus) {
                        //点击关注
                        val map = mutableMapOf(
                            "type" to 0,
                            "attentionUserId" to getModel<FansData>().userId,
                        )
                        // The position is saved before the request so that the later follow event
                        // can find and update this row.
                        clickedPosition = modelPosition
                        //调用关注接口
                        mViewModel.launch {
                            // Sends type 0 with the tapped row's userId as attentionUserId.
                            SaveUserAttention(map)
                        }
                    }
                }
        }
        //获取输入空框的值
        val editTextFlow = binding.editSearch.textChanges()
        editTextFlow.onEach {
            //text就是输入的值
            searchKeyword = it.toString()
            // Every change restarts paging at the first page, because the loaded rows replace the
            // list instead of being appended.
            mViewModel.resetIndex()
            // Empty text shows the loading state before querying, while non-empty text queries
            // without it.
            when {
                it!!.isEmpty() -> {
                    binding.stateLayout.showLoading()
                    //查询
                    loadFansData()
                }
                it.isEmpty() -> {
                    binding.stateLayout.showLoading()
                    //查询
                    loadFansData()
                }
                else -> {
                    //查询
                    loadFansData()
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Both branches send only searchValue; the extra decides the call, so 0 or a missing extra
     * runs GetUserAttention and any other value runs GetUserFans.
     */
    fun loadFansData() {
        //默认从关注进入
        if (intent.getIntExtra(Constant.INTENT_FANS_TYPE, defaultType) == defaultType) {
            //从关注进入
            val map = mutableMapOf(
                "searchValue" to searchKeyword,
            )
            mViewModel.launch {
                GetUserAttention(map)
            }
        } else {
            //从粉丝进入
            val map = mutableMapOf(
                "searchValue" to searchKeyword,
            )
            mViewModel.launch {
                GetUserFans(map)
            }

        }
    }
}
