/*
 * Lists the user's withdrawal accounts in a vertical RecyclerView and reloads them every time the
 * screen resumes. onResume asks the view model for the list, and the listBind observer sets the
 * result as the adapter's models. Coming back from a binding screen therefore shows its changes.
 */
package com.zaldeto.jyrs.section.wallet.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.actions.AdapterSetup
import app.ui.binder.ItemBinderFunction
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityBindWalletAccountListBinding
import com.zaldeto.jyrs.section.wallet.viewmodel.BindWalletAccountViewModel

class BindWalletAccountListActivity :
    BaseVMActivity<ActivityBindWalletAccountListBinding, BindWalletAccountViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0
        /** The layout of the rows of the menu sheet. */
        val TYPE_ITEM = R.layout.simple_text_row
        const val EVENT_PROBLEM = WALLET_MENU_PROBLEM
        const val EVENT_PROGRESS = WALLET_MENU_PROGRESS
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.title.text = "提现账号"

        // Dividers appear only between rows, not above the first row or below the last.
        binding.rvZone.linear().divider {
            setDivider(1)
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(this@BindWalletAccountListActivity, R.color.color_F0F0F0))
        }.setup {
            // Registered for Any, so every model uses this one row layout.
            addType<Any>(R.layout.item_bind_wallet_account_list)
            // A row shows the account type and whether it is bound; a tap opens its binding.
            onBind(ItemBinderFunction(15))
            onClick(R.id.cl_item, block = AdapterSetup(6))
        }
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }

        // On this screen the more icon does not open another page; it only closes this one.
        binding.ivMore.onClick {
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.listBind.observe(this) {
            binding.rvZone.models = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after initView, so the list is never built
        // from an earlier load.
        mViewModel.getBindDataList(true, mutableMapOf())
    }
    /** The wallet menu sheet's rows (常见问题, 提现进度) and their events. */
    fun handle(event: Int) = openWalletMenuRow(event)
}
