/*
 * Shows the wallet home: the balance, the withdrawal limit and a refreshable list of balance
 * records. The records come from newsLog, loaded once in initView and again on every pull. The
 * balance comes from getMoneyLiveData and is fetched in onResume, so it reloads each time the
 * screen comes back to the front, such as after a cash-out. Buttons open cash-out, the
 * bound-account list, the full balance detail and the wallet help page, and handle passes menu
 * rows on to openWalletMenuRow.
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
import com.zaldeto.jyrs.common.utils.MathUtil
import com.zaldeto.jyrs.databinding.ActivityWalletBinding
import com.zaldeto.jyrs.section.wallet.viewmodel.WalletViewModel
import com.zaldeto.jyrs.section.html.WebViewActivity

class WalletActivity : BaseVMActivity<ActivityWalletBinding, WalletViewModel>() {

    /**
     *  创建观察者
     */
    override fun createObserver() {
        mViewModel.newsLog.observe(this) {
            binding.smartRefreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
            binding.rvZone.models = it.currentPageList
        }
        // The balance arrives as a string. The limit shows only its whole part, so "123.45" gives
        // "限额123".
        mViewModel.getMoneyLiveData.observe(this) {
            binding.tvAmount.text = MathUtil.format(it)
            binding.tvMoneyUnionMax.text = "限额${it.toDouble().toInt()}"
            binding.tvMoneyAble.text = "可提现余额¥ ${MathUtil.format(it)}"
        }
    }

    /**
     *
     * 初始化控件的点击事件
     */
    override fun initListener() {
        // Passes the balance string to CashOutActivity under KEY_MONEY_VALUE.
        binding.tvPayouts.onClick {
            ActivityUtils.startActivity(
                Bundle().apply {
                    putString(Constants.KEY_MONEY_VALUE, mViewModel.getMoneyLiveData.value)
                }, CashOutActivity::class.java
            )
        }
        // 提现 goes by the rule of ClickHandler#18: a balance below the minimum only shows a hint, no bound
        // account opens the account list, else cash out.
        binding.tvPayouts.onClick { adapter.ClickHandler(this, 18)(it) }
        // Opens the list of bound accounts.
        binding.tvMoneyBind.onClick {
            ActivityUtils.startActivity(BindWalletAccountListActivity::class.java)
        }
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        // Opens the full balance detail, beyond the records listed here.
        binding.tvMore.onClick {
            ActivityUtils.startActivity(BalanceDetailActivity::class.java)
        }
        binding.ivMore.onClick {
            ActivityUtils.startActivity(
                Bundle().apply {
                    putString(Constants.KEY_URL, Constants.WALLET_HELP_URL)
                },
                WebViewActivity::class.java
            )
        }
    }

    /**
     *  初始化控件
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The first load and a pull both pass false.
        mViewModel.getWalletLogList(false)
        setFitSystemForFullScreenTheme(isImmersionBar = true, titleBar = binding.titleBar)
        binding.titleBar.title.setTextColor(ContextCompat.getColor(this, R.color.black))
        binding.rvZone.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = true
            setColor(ContextCompat.getColor(this@WalletActivity, R.color.col_F1F1F3))
        }.setup {
            addType<MoneyDetailDatum>(R.layout.item_wallet)
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.getWalletLogList(false)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getMoney()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    companion object {
        /** The layout of the rows of the menu sheet. */
        val TYPE_ITEM = R.layout.simple_text_row
        const val EVENT_PROBLEM = WALLET_MENU_PROBLEM
        const val EVENT_PROGRESS = WALLET_MENU_PROGRESS
    }

    /** The wallet menu sheet's rows (常见问题, 提现进度) and their events. */
    fun handle(event: Int) = openWalletMenuRow(event)
}
