/*
 * Shows a product's issue page: a category header, a marquee of problem keywords, keyword tabs, a
 * hosted post list (applyFragment), and controls to mark the product used, never used or
 * collected. The view model's LiveData drive the screen. Category, search keyword and sort order
 * changes each reload applyFragment with productId, tabPosition and the current keyword, while
 * keyword data fills the marquee. initData requests the keywords, and onResume requests the
 * product's base info on every resume. tabPosition, keyword, issueStatus and usedCount are state
 * shared by the observers, the click handlers and UsedCountDialogView.
 */
package com.zaldeto.jyrs.section.product.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.toIntent
import com.zaldeto.jyrs.databinding.ActivityListProductIssuesBinding
import com.zaldeto.jyrs.common.entity.ApparatusProblemKeywordList
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.gongwen.marqueen.MarqueeFactory
import com.gongwen.marqueen.SimpleMarqueeView
import app.apply.ListProductIssuesBindHandler
import app.apply.ViewActionLambda
import app.callback.LambdaDispatcher
import app.callback.CallbackDispatcher4
import app.callback.LambdaCallback
import com.zaldeto.jyrs.section.product.fragment.IssueForumApplyFragment
import com.zaldeto.jyrs.section.product.viewmodel.ListProductIssuesViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.binding.callbacks.AppUtils.Companion.appendSpan
import span.ColorSpan

class ListProductIssuesActivity : BaseVMActivity<ActivityListProductIssuesBinding, ListProductIssuesViewModel>() {

    /**
     * Passed as the tab argument on each applyFragment.loadData call made here.
     */
    var tabPosition = 0
    /**
     * Null until assigned; every use goes through ?., so reloads and the publish button do nothing
     * until then.
     */
    var applyFragment: IssueForumApplyFragment? = null

    /**
     * Last mark sent through updateUsedStatus, "1" for used and "2" for never used;
     * UsedCountDialogView branches on "2".
     */
    var issueStatus = ""
    /**
     * Kept as a String but parsed with toInt in UsedCountDialogView, so it must stay a decimal
     * integer string; starting from "0", one used mark makes it "1".
     */
    var usedCount = "0"
    /**
     * Search text sent with each reload; a category pick clears it and searchKeyword replaces it.
     */
    var keyword = ""

    /**
     * Read from the launching Intent on first use; later calls apply !!, so a start without
     * Constant.INTENT_APPLY_ID throws NullPointerException in initData.
     */
    val productId by lazy { intent.getStringExtra(Constant.INTENT_APPLY_ID) }

    override fun createObserver() {
        // A category pick closes the detail layer and shadow, resets the arrow, hides it for the
        // 全类目 title, and reloads with the keyword cleared so an old search does not filter the new
        // category.
        mViewModel.selectedCategory.observe(this, Observer { result ->
            binding.layerDetail.isGone = true
            binding.viewShadow.isGone = true
            binding.ivArrow.setImageResource(R.mipmap.icon_arrow_down)
            binding.ivArrow.isGone = result.title == "全类目"
            binding.tvIssuesTitle.text = result.title
            keyword = ""
            applyFragment?.loadData(productId, tabPosition, keyword)
            ListProductIssuesBindHandler(this, 1)(result)
        })
        // The lambda parameter shadows the field, so the qualified this@ form is needed to store
        // the new text before reloading.
        mViewModel.searchKeyword.observe(this, Observer { keyword ->
            this@ListProductIssuesActivity.keyword = keyword
            applyFragment?.loadData(productId, tabPosition, this@ListProductIssuesActivity.keyword)
        })
        // The sort value is not read here; any emission reloads with the current tab and keyword.
        mViewModel.sortOrder.observe(this, Observer { result ->
            applyFragment?.loadData(productId, tabPosition, keyword)
        })
        // A used / never used mark that reached the backend shows the user-count dialog.
        mViewModel.collectResult.observe(this, Observer { app.callback.CallbackDispatcher2(this, 21)(it) })
        // A collect that reached the backend flips the product's flag and the icon.
        mViewModel.collectState.observe(this, Observer { LambdaCallback(this, 28)(it) })
        // Builds one TextView per keyword record for the marquee, then the keyword tabs and the
        // page of posts (applyFragment) as LambdaDispatcher 22 does.
        mViewModel.keywordData.observe(this, Observer { result ->
            val marqueeFactory = object : MarqueeFactory<TextView, ApparatusProblemKeywordList>(this) {
                // Inflated with a null parent, so the parent's layout params are not applied; the
                // layout root must be a TextView or the cast fails.
                override fun generateMarqueeItemView(data: ApparatusProblemKeywordList): TextView {
                val factory = (layoutInflater.inflate(
                    R.layout.item_marquee_view,
                    null,
                ) as TextView)
                factory.text = data.keyWord
                return factory
                }
            }
            // The cast to the keyword item type cannot be checked at runtime because of type
            // erasure, so the warning is suppressed.
            @Suppress("UNCHECKED_CAST")
            (binding.marqueeView as SimpleMarqueeView<ApparatusProblemKeywordList>).setMarqueeFactory(marqueeFactory)
            marqueeFactory.setData(result.apparatusProblemKeywordList)
            // 2000 ms between flips; onStart restarts flipping and onStop halts it in step with
            // the activity's visibility.
            binding.marqueeView.flipInterval = 2000
            binding.marqueeView.startFlipping()
            LambdaDispatcher(22, this)(result)
        })
    }

    override fun initData() {
        with(mViewModel) {
            // Requests the data that the keywordData observer turns into the marquee and tabs; the
            // base info request is made in onResume instead.
            searchKeyWord(linkedMapOf("productId" to productId!!))
        }
    }

    override fun initListener() {
        binding.tvSearch.onClick {
            productId.toString().toIntent(ApplySearchActivity::class.java)
        }
        binding.ivLevitation.onClick(block = {
            applyFragment?.issuePublishReply()
        })
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        // Tapping the open detail layer dismisses it with the same reset as a category pick, but
        // without a reload.
        binding.layerDetail.onClick {
            binding.layerDetail.isGone = true
            binding.viewShadow.isGone = true
            binding.ivArrow.setImageResource(R.mipmap.icon_arrow_down)
        }
        // issueStatus is set before the request so that the dialog shown from collectResult reads
        // the new choice.
        binding.tvUsed.onClick {
            issueStatus = "1"
            updateUsedStatus(issueStatus)
        }
        binding.tvNeverUsed.onClick {
            issueStatus = "2"
            updateUsedStatus(issueStatus)
        }
        binding.ivCollect.onClick(block = CallbackDispatcher4(this, 28)::invoke)
        // ?. skips the colour setup if the tab layout has no config yet.
        binding.dslTabLayout.tabLayoutConfig?.tabDeselectColor = Color.parseColor("#484E55")
        binding.dslTabLayout.tabLayoutConfig?.tabSelectColor = Color.parseColor("#ffffff")
        binding.dslTabLayout.configTabLayoutConfig {
            ListProductIssuesBindHandler(this@ListProductIssuesActivity, 0)(this)
        }
        binding.marqueeView.setOnItemClickListener { textView, _, position ->
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setFitSystemForFullScreenTheme(titleBar = binding.titleBar)
        binding.dslTabLayout.configTabLayoutConfig {
        }
    }

    override fun isImmersionBarEnabled() = false

    override fun onResume() {
        super.onResume()
        // Refetches base info on every resume, not only on first open; !! throws if the id extra
        // is missing.
        mViewModel.getProductBaseInfo(linkedMapOf("id" to productId!!))
    }

    override fun onStart() {
        super.onStart()
        binding.marqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.marqueeView.stopFlipping()
    }

    // 根据收藏状态切换图标
    fun updateCollectIcon(status: String) {
        // Only "0" shows the off icon; any other status shows the on icon.
        if (status == "0") {
            binding.ivCollect.setBackgroundResource(R.mipmap.ic_issue_collect_off)
        } else {
            binding.ivCollect.setBackgroundResource(R.mipmap.ic_collect_on)
        }
    }

    /**
     * Sends the status with productId; the result arrives through collectResult, whose observer
     * opens the dialog.
     */
    fun updateUsedStatus(status: String) {
        mViewModel.updateUsage(linkedMapOf("status" to status, "productId" to productId!!))
    }

    /**
     * Stores the id under Constant.INTENT_APPLY_ID, the key that productId reads.
     */
    object Launcher {
        fun start(
            activity: Activity,
            id: String,
        ) {
            activity.startActivity(
                Intent(activity, ListProductIssuesActivity::class.java).putExtra(
                    Constant.INTENT_APPLY_ID, id
                )
            )
        }
    }

    /**
     * Binds the dialog body; it reads and updates the activity's issueStatus, usedCount and count
     * label.
     */
    class UsedCountDialogView(val activity: ListProductIssuesActivity) : OnBindView<CustomDialog>(R.layout.dialog_used_user_layout) {
        override fun onBind(dialog: CustomDialog, v: View) {
            // For never used, the count is only shown and the button becomes an ask-a-question
            // prompt. For used, the count rises by one, e.g. "4" becomes "5", and each used mark
            // that reaches this dialog adds one more.
            if (activity.issueStatus == "2") {
                activity.binding.tvUsedNum.text = "${activity.usedCount}" + "人用过"
                v.findViewById<TextView>(R.id.tv_content).text = "您对这款仪器感兴趣吗? \n发帖向使用过的人提问！"
                v.findViewById<Button>(R.id.btn_confirm).text = "去提问"
            } else {
                activity.usedCount = (activity.usedCount.toInt() + 1).toString()
                activity.binding.tvUsedNum.text = "${activity.usedCount}" + "人用过"
            }
            // Builds the line with only the number coloured by ColorSpan.
            v.findViewById<TextView>(R.id.tv_userCount).text = "已有 ".appendSpan(activity.usedCount, ColorSpan(Color.parseColor("#006AA9"))).appendSpan(" 人使用过这款仪器", null)
            v.findViewById<View>(R.id.btn_confirm).onClick {
                // 去提问 opens the editor with this product (ViewActionLambda 0); otherwise it closes.
                if (activity.issueStatus == "2") ViewActionLambda(0, activity, dialog)(it) else dialog.dismiss()
            }
        }
    }
}
