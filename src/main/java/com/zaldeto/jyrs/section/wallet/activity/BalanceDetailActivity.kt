/*
 * Balance-detail screen built on the wallet account-list layout. initView retitles it 余额明细 and
 * sets up a divided list of String rows and the tab bar, and the more button opens the
 * ViewActionHandler menu. Tab choices are kept in pageIndex.
 */
package com.zaldeto.jyrs.section.wallet.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.ui.handlers.ViewActionHandler
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityBindWalletAccountListBinding
import com.zaldeto.jyrs.section.wallet.viewmodel.CashOutDetailViewModel

class BalanceDetailActivity : BaseVMActivity<ActivityBindWalletAccountListBinding, CashOutDetailViewModel>() {
    var pageIndex = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Refresh ends at once, so a pull only plays and closes the animation without reloading.
        binding.smartRefreshLayout.run { setOnRefreshListener { it.finishRefresh() } }
        binding.titleBar.title.text = "余额明细"
        binding.rvZone.run { linear().divider {
            setDivider(1)
            // No line is drawn above the first row, but one is drawn below the last.
            startVisible = false
            endVisible = true
            setColor(color = ContextCompat.getColor(this@BalanceDetailActivity,R.color.gray_bg))
        } }
        binding.rvZone.run {
            setup {
                addType<String> {R.layout.item_balance_detail}
                onBind {

                }
            }
        }
        binding.dslTabLayout.visible()
        binding.dslTabLayout.configTabLayoutConfig {
            // The first selected index becomes the page, and it is 0 when none is selected;
            // picking the second tab gives [1] and pageIndex 1.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                pageIndex = selectIndexList.firstOrNull() ?: 0
            }
        }
    }

    override fun initListener() {
        binding.run {
            titleBar.setOnBackPressListener {
                finish()
            }
            ivMore.onClick {
                // The menu: 常见问题, 提现进度 (ViewActionHandler#3)
                ViewActionHandler(this@BalanceDetailActivity, 3)(it)
            }
        }
    }

    override fun createObserver() {
        mViewModel.detailData.observe(this@BalanceDetailActivity) {

        }
    }

}
