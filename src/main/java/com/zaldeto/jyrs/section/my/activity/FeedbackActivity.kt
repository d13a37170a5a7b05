/*
 * Collects a feedback submission: the user picks an issue type from a tab row and types a
 * description, and both are sent through FeedbackViewModel. initData asks the view model for the
 * types, and the authentications observer rebuilds the tabs from that list. Selecting a tab copies
 * its label into issueContent, and the confirm button requires that label before it calls
 * submitFeedback. Any submitResult emission closes the screen. The image grid holds a single
 * placeholder model, so it shows only the add tile.
 */
package com.zaldeto.jyrs.section.my.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import com.angcyo.tablayout.DslTabLayout
import com.drake.brv.utils.*
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityFeedBackBinding
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel

class FeedbackActivity : BaseVMActivity<ActivityFeedBackBinding, FeedbackViewModel>() {
    /**
     * Label of the selected tab. It stays empty until a tab is selected, and the confirm handler
     * refuses to submit while it is empty.
     */
    var issueContent = ""

    override fun initData() {
        mViewModel.getFeedbackType()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.dslTabLayout.apply {
            configTabLayoutConfig {
                // Each tab view gets a minimum height of 31dp, which the dp extension converts to
                // pixels.
                onStyleItemView = { itemView: View, _: Int, _: Boolean ->
                    itemView.minimumHeight = 31.dp
                }
            }
        }
        binding.rvImage.run {
            // Lays the images out in four columns with spacing of 12 between cells.
            grid(4)
            divider {
                setDivider(12, true)
            }

            // The single placeholder model set at the end of this block gives one cell at position
            // 0, which onBind draws as the add button with its delete icon hidden.
            setup {
                addType<String>(R.layout.item_image_add)
                onBind {
                    val imageView = findView<ImageView>(R.id.iv_add)
                    val ivDel = findView<ImageView>(R.id.iv_del)
                    // 第一项为添加按钮，其余为已选图片
                    if (modelPosition == 0) {
                        imageView.setImageResource(R.drawable.iv_plus)
                        ivDel.isVisible = false
                    } else {
                        ivDel.isVisible = true
                        imageView.setImageResource(R.drawable.bg_image)
                    }
                }
            }.models = mutableListOf("123")
        }

        binding.editIssue.addTextChangedListener(object : TextWatcher {
            // Holds the last length seen, capped at 300. Because the callbacks' own count
            // parameter shadows it, they reach it as this.count.
            var count = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Shows the count from before this edit; afterTextChanged then overwrites it with
                // the new count, so the label ends on the current length.
                binding.tvNum.text = "${this.count}/300"
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // 记录输入框当前字数，最多 300
                this.count = minOf(binding.editIssue.text.length, 300)
            }

            override fun afterTextChanged(s: Editable) {
                // For example, pasting in 320 characters leaves count at 300 and shows 300/300;
                // the cap limits only the label, not the text itself.
                binding.tvNum.text = "$count/300"
            }
        })

        // Reads the label from the new tab's tv_tab_item view. A tab without that view yields an
        // empty issueContent, which blocks submission.
        binding.dslTabLayout.observeIndexChange { _, toIndex, _, _ ->
            val tabView = binding.dslTabLayout.getChildAt(toIndex)
            issueContent = tabView?.findViewById<TextView>(R.id.tv_tab_item)?.text?.toString() ?: ""
        }
    }

    override fun initListener() {
        binding.apply {
            titleBar.setOnBackPressListener {
                finish()
            }
            tvFeedbackRecords.onClick {
                startActivity(Intent(this@FeedbackActivity, FeedbackRecordActivity::class.java))
            }
            btnConfirm.onClick {
                if (issueContent.isEmpty()) {
                    Toast.makeText(this@FeedbackActivity, "请填写您的问题~", Toast.LENGTH_SHORT).show()
                    return@onClick
                }
                // Sends the typed description and the selected type, with an empty list and false
                // as the last two arguments.
                mViewModel.submitFeedback(
                    binding.editIssue.text.toString(),
                    issueContent,
                    mutableListOf(),
                    false
                )
            }
        }
    }

    override fun createObserver() {
        mViewModel.apply {
            imageUpload.observe(this@FeedbackActivity) {

            }
            // Clears the existing tabs before adding, so a repeated emission replaces the row
            // instead of appending to it. The first tab gets no left margin and each later tab
            // gets 10dp.
            authentications.observe(this@FeedbackActivity) { list ->
                binding.dslTabLayout.removeAllViews()
                list.forEachIndexed { index, item ->
                    val itemView = inflateItemView(if (index == 0) 0 else 10)
                    itemView.findViewById<TextView>(R.id.tv_tab_item).text = item.toString()
                    binding.dslTabLayout.addView(itemView)
                }
            }
            submitResult.observe(this@FeedbackActivity) {
                // Any emission closes the screen; its value is not inspected.
                finish()
            }
        }
    }

    /**
     * padding is given in dp. The cast requires the parent of tv_tab_item in
     * act_feed_back_tab_item to be a LinearLayout, or it throws ClassCastException. The params
     * object is changed in place, so the margin takes effect when the view is laid out.
     */
    fun inflateItemView(padding: Int): View {
        val itemView: View = View.inflate(this, R.layout.act_feed_back_tab_item, null)
        val textView = itemView.findViewById<TextView>(R.id.tv_tab_item)
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = padding.dp
        return itemView
    }


}
