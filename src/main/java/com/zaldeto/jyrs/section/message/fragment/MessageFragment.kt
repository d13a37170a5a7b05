/*
 * Shows the notice categories as a list of headers and opens MessageListActivity for the one
 * tapped. The list reloads on every onResume with an empty parameter map. The noticeList observer
 * shows the non-null entries, or no list when the result or its list is null. Each row takes its
 * background from the id-to-mipmap map built in initView and uses the description as text. A tap
 * passes the id as INTENT_TYPE and the description as INTENT_TITLE.
 */
package com.zaldeto.jyrs.section.message.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.NoticeList
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.message.viewmodel.MessageViewModel

class MessageFragment : BaseVMFragment<ActivityRecyclerViewBinding, MessageViewModel>() {

    override fun initData() {

    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            requireActivity().finish()
        }
    }

    override fun createObserver() {
        mViewModel.noticeList.observe(viewLifecycleOwner) {
            binding.rvZone.models = it?.noticeList?.filterNotNull()
        }
    }

    override fun initView() {
        binding.titleBar.title.text = "消息"
        // message type -> header background
        val resources = linkedMapOf(
            5 to R.mipmap.icon_msg_bell,
            1 to R.mipmap.icon_msg_procedure,
            2 to R.mipmap.icon_msg_attention,
            3 to R.mipmap.icon_msg_trade_hall,
            4 to R.mipmap.icon_msg_msg_center,
            6 to R.mipmap.icon_msg_info,
        )
        binding.rvZone.linear().divider {
            setDivider(15, true)
            setColor(ContextCompat.getColor(
                requireContext(),
                R.color.color_bg))
        }.setup {
            addType<NoticeList>(R.layout.item_message_service)
            onBind {
                val model = getModel<NoticeList>()
                // Ids with no entry in the map, such as 7, fall back to the bell icon.
                findView<View>(R.id.llyt_top).setBackgroundResource(resources[model.id] ?: R.mipmap.icon_msg_bell)
                // The same llyt_top view that gets the background also shows the description.
                findView<TextView>(R.id.llyt_top).text = model.description
            }
            onClick(R.id.llyt_top) {
                val model = getModel<NoticeList>()
                startActivity(Intent(requireContext(), MessageListActivity::class.java)
                    .putExtra(Constant.INTENT_TYPE, model.id.toString())
                    .putExtra(Constant.INTENT_TITLE, model.description))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than once in initData refreshes the list each time the screen
        // returns, for example after coming back from MessageListActivity.
        mViewModel.loadNoticeList(false, linkedMapOf<String, String>())
    }

}
