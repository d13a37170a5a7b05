/*
 * Shows the user's cash-out records in a list that can be pulled to refresh. The first load calls
 * getCashLog(true) and each pull calls getCashLog(false). Every success emission ends both the
 * refresh and load-more indicators and replaces the rows with its currentPageList. The screen uses
 * the bound-account list layout, so initView retitles it and gives ivMore a help icon; tvHelp
 * opens the payment help page.
 */
package com.zaldeto.jyrs.section.wallet.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constants
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityBindWalletAccountListBinding
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutDetailViewModel
import com.zaldeto.jyrs.section.html.WebViewActivity

class CashOutDetailActivity : BaseVMActivity<ActivityBindWalletAccountListBinding, CashOutDetailViewModel>() {

    /**
     *  创建观察者
     */
    override fun createObserver() {
        // Both indicators are stopped on every result, whichever one is running, before the rows
        // change.
        mViewModel.success.observe(this) {
            binding.smartRefreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            binding.rvZone.models = it.currentPageList
        }
    }

    /**
     *
     * 初始化控件的点击事件
     */
    override fun initListener() {
        binding.tvHelp.onClick {
            ActivityUtils.startActivity(
                Bundle().apply {
                    putString(Constants.KEY_URL, Constants.PAY_HELP_URL)
                },
                WebViewActivity::class.java
            )
        }
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.tvHelp.onClick {
            ActivityUtils.startActivity(
                Bundle().apply {
                    putString(Constants.KEY_URL, Constants.PAY_HELP_URL)
                },
                WebViewActivity::class.java
            )
        }
    }

    /**
     *  初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The first load passes true; pulls pass false.
        mViewModel.getCashLog(true)
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getCashLog(false)
        }
        binding.titleBar.title.text = "提现明细"
        binding.rvZone.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@CashOutDetailActivity, R.color.col_F1F1F3))
        }.setup {
            addType<MoneyDetailDatum>(R.layout.item_cash_out_detail)
        }
        // ivMore shows the help icon with no padding, and tvHelp is made visible for this screen.
        binding.ivMore.setImageDrawable(getDrawable(R.drawable.selector_phone_binding_info_help))
        binding.ivMore.setPadding(0, 0, 0, 0)
        binding.tvHelp.visible()
    }
}
