/*
 * Lists messages of one type, taken from the INTENT_TYPE extra, with pull-to-refresh and
 * load-more. Each request goes to MessageViewModel.loadClassifiedMessages, passing true only on
 * refresh. The classifiedMessageList observer ends both refresh states, shows the content and sets
 * the list models. Load-more stays enabled only while pageMax exceeds pageNum. Tapping an item's
 * tv_read passes its MessageList to readMessage.
 */
package com.zaldeto.jyrs.section.message.activity

import android.os.Bundle
import app.callback.BindingActionHandler
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessageListActivity :
    BaseVMActivity<ActivityRecyclerViewBinding, MessageViewModel>() {

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.classifiedMessageList.observe(this) {
            // For example, pageNum 2 with pageMax 3 keeps load-more on, while pageNum 3 turns it
            // off.
            binding.smartRefreshLayout.setEnableLoadMore(it.pageMax > it.pageNum)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            binding.stateLayout.showContent()
            // Assigning models replaces the whole shown list with it.data.
            binding.rvZone.models = it.data
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.clBg.setBackgroundResource(R.color.color_line)
        binding.stateLayout.onRefresh {
        }
        binding.titleBar.setBackgroundResource(R.color.ic_bg_title_bar)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.stateLayout.showLoading()
                // True marks a refresh, while load-more and the first load below pass false; each
                // call throws through !! if INTENT_TYPE is missing.
                mViewModel.loadClassifiedMessages(true, linkedMapOf("messageType" to intent.getStringExtra(
                    Constant.INTENT_TYPE)!!))
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.stateLayout.showLoading()
                mViewModel.loadClassifiedMessages(false, linkedMapOf("messageType" to intent.getStringExtra(
                    Constant.INTENT_TYPE)!!))
            }
        })
        // 加载数据
        mViewModel.loadClassifiedMessages(false, linkedMapOf("messageType" to intent.getStringExtra(
            Constant.INTENT_TYPE)!!))
        binding.titleBar.title.text = intent.getStringExtra(Constant.INTENT_TITLE)
        binding.rvZone.linear().divider {
            startVisible = true
            endVisible = true
            // A 13dp divider, which startVisible and endVisible also draw before the first and
            // after the last item.
            setDivider(13, true)
            setColor(ContextCompat.getColor(
                this@MessageListActivity,
                R.color.color_line))
        }.setup {
            // Hands the adapter and RecyclerView to a BindingActionHandler built with this
            // activity and 1, before the tv_read click is registered.
            BindingActionHandler(this@MessageListActivity, 1)(this, it)
            onClick(R.id.tv_read) {
                mViewModel.readMessage(getModel<MessageList>())
            }
        }
    }

}
