package com.zaldeto.jyrs.section.wallet.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.jyrs.common.constant.Constants
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.section.html.WebViewActivity

/** The items of the page a wallet log request returned. */
val <T> ClassifyData<List<T>>.currentPageList: List<T> get() = data

/** Rows of the wallet screens' menu sheet, by position: 常见问题 and 提现进度. */
const val WALLET_MENU_PROBLEM = 0
const val WALLET_MENU_PROGRESS = 1

/** Runs a row of the wallet menu sheet: 常见问题 opens the wallet help page, 提现进度 the cash-out records. */
fun openWalletMenuRow(event: Int) {
    when (event) {
        WALLET_MENU_PROBLEM -> ActivityUtils.startActivity(
            Bundle().apply { putString(Constants.KEY_URL, Constants.WALLET_HELP_URL) },
            WebViewActivity::class.java
        )
        WALLET_MENU_PROGRESS -> ActivityUtils.startActivity(CashOutDetailActivity::class.java)
    }
}
