/*
 * Checks the wallet screens against the test backend: the balance shown, where 提现 leads, cash-out
 * checks and fee, binding, changing and unbinding a withdrawal account, and the balance and
 * cash-out records. openWallet logs the given user in on one MainActivity per test and opens the
 * wallet from the my tab. backendBalance and backendAlipay then read the server's state as that
 * user, so each test compares the screen with the server after acting. Lists are measured and laid
 * out at a fixed 1080×1920 before their rows are read, and DialogX dialogs are searched on the top
 * activity's window.
 */
package com.zaldeto.jyrs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.kongzue.dialogx.interfaces.BaseDialog
import com.zaldeto.jyrs.common.entity.BindDetailData
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.MoneyDetailData
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.utils.MathUtil
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse
import java.math.BigDecimal

/**
 * Wallet jobs. Each job logs in as a seeded wallet user of its own (1380000250x): 2501 has a balance and
 * a bound Alipay account, 2502 a balance below the minimum, 2503 a balance and no account, 2504 and 2505 a bound
 * Alipay account to change or unbind.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobTest {

    companion object {
        /**
         * Starts, or reuses, the shared test server before this class's tests run.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /**
     * JUnit makes a new instance for each test, so main lives for one test; openWallet reuses it
     * when a test opens several wallets.
     */
    private var main: MainActivity? = null

    /** The wallet of [phone], from the my tab's 钱包 row (the app started once, each user logged in on it). */
    private fun openWallet(phone: String = "13800000001"): WalletActivity {
        val main = main ?: AppFlow.startToMain().also { main = it }
        // Logs in the given user on the same MainActivity, so one test can switch between wallet
        // users.
        AppFlow.logIn(phone)
        return AppFlow.myMenu(main, "钱包")
    }

    /** The balance the backend replacement keeps for the logged-in user, in yuan. */
    private fun backendBalance(): BigDecimal = runBlocking {
        // Converts moneyBalanceYuan to BigDecimal, so the cash-out test can check before minus
        // 2.00 without floating-point error.
        rxhttp.RxHttp.get("/business/user/userWallet/front/moneyDetail").toAwaitResponse<MoneyDetailData>().await()
    }.moneyBalanceYuan.toBigDecimal()

    /** The Alipay account the backend replacement keeps for the logged-in user. */
    private fun backendAlipay(): BindDetailData = runBlocking {
        // Asks for the bind detail of walletBindingType "1", which these tests read as the Alipay
        // account.
        rxhttp.RxHttp.get("/business/user/userWallet/front/detailBind").add("walletBindingType", "1")
            .toAwaitResponse<BindDetailData>().await()
    }

    /** The simple name of the screen the app asked for last, or null when none was started. */
    private fun started(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var last: Intent? = null
        // Pops intents until none are left, keeping the newest, and leaves the queue empty.
        while (true) last = app.nextStartedActivity ?: break
        return last?.component?.className?.substringAfterLast('.')
    }

    private fun tap(view: View) {
        view.performClick()
        // Settles after each click, so the toasts, dialogs and started screens it causes are in
        // place for the next check.
        Screens.settle()
    }

    /** The row [position] of a list, laid out as on a phone screen. */
    private fun RecyclerView.row(position: Int): View {
        // The measure and layout pass at 1080×1920 makes the RecyclerView bind its rows. Without
        // it the holder lookup returns null and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The view showing [text] on the screen DialogX shows its dialogs on. */
    private fun dialogView(text: String): View? =
        Screens.find(BaseDialog.getTopActivity().window.decorView) { it is TextView && it.text.toString().contains(text) && it.isShown }

    /** Types [chars] one by one at the end of the amount field, as a keyboard does. */
    private fun CashOutActivity.type(chars: String) = chars.forEach { binding.editMoney.text.append(it.toString()) }

    /** From the wallet of [phone]: 提现, or the bound-account list (提现账号), to the account row [row]. */
    private fun openBinding(phone: String, row: Int): BindWalletAccountActivity {
        val wallet = openWallet(phone)
        Screens.clickText(wallet, "提现账号")
        val list = AppFlow.next<BindWalletAccountListActivity>(wallet)
        // Row 0 is the Alipay entry and row 1 the WeChat entry, in the list's own order.
        tap(list.binding.rvZone.row(row))
        return AppFlow.next(list)
    }

    @Test
    fun showsTheBalance() {
        val wallet = openWallet()
        Screens.shot(wallet, "wallet")
        // Formats the backend's plain balance with the same MathUtil.format, so it matches
        // tvAmount's text exactly.
        assertEquals(MathUtil.format(backendBalance().toPlainString()), wallet.binding.tvAmount.text.toString())
        assertTrue(wallet.binding.tvMoneyAble.text.endsWith(MathUtil.format(backendBalance().toPlainString())))
    }

    @Test
    fun cashOutIsOfferedByTheBalanceAndTheBoundAccount() {
        val low = openWallet("13800002502")
        tap(low.binding.tvPayouts)
        // A balance below the minimum only opens a hint dialog, and no screen starts.
        assertNotNull("a balance below the minimum only shows a hint", dialogView("无可提现金额"))
        assertNull(started())

        val unbound = openWallet("13800002503")
        tap(unbound.binding.tvPayouts)
        assertEquals("no bound account: the accounts to bind", "BindWalletAccountListActivity", started())

        val bound = openWallet("13800002501")
        tap(bound.binding.tvPayouts)
        assertEquals("CashOutActivity", started())
    }

    @Test
    fun cashesOutAndTheBalanceKeepsTheRest() {
        val wallet = openWallet("13800002501")
        val before = backendBalance()
        Screens.clickText(wallet, "提现")
        val cash = AppFlow.next<CashOutActivity>(wallet)
        // The amount field's hint is 账户余额 followed by the formatted balance.
        assertEquals("账户余额${MathUtil.format(before.toPlainString())}", cash.binding.editMoney.hint.toString())

        tap(cash.binding.btnSubmit)
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast())
        // the amount caps: a third decimal is refused; above the day's maximum (3 yuan here) the amount becomes it
        cash.type("1.234")
        // Typing 1.234 key by key stops at 1.23: the fourth key, 4, is dropped.
        assertEquals("1.23", cash.binding.editMoney.text.toString())
        cash.binding.editMoney.setText("")
        cash.type("9")
        // 9 is above the day's maximum of 3 yuan, so the field is replaced with 3.0.
        assertEquals("3.0", cash.binding.editMoney.text.toString())
        cash.binding.editMoney.setText("")
        // An amount of 2 is used for the rest of the test.
        cash.type("2")

        // the account chosen is the one asked for: 微信 is not bound
        tap(cash.binding.rvZone.row(1).findViewById(R.id.item))
        // With the unbound WeChat row chosen, submitting is refused and no fee dialog shows.
        tap(cash.binding.btnSubmit)
        assertEquals("请先绑定提现账户", ShadowToast.getTextOfLatestToast())
        assertNull(dialogView("0.02"))
        Screens.settle(3000)
        tap(cash.binding.rvZone.row(0).findViewById(R.id.item))
        Screens.settle(3000)
        tap(cash.binding.btnSubmit)
        assertNotNull("the fee breakdown: 1% of 2.00", dialogView("0.02"))
        // frSure is the confirm button of the fee dialog, found on the top activity's window.
        tap(BaseDialog.getTopActivity().window.decorView.findViewById(R.id.frSure))
        assertEquals("提现成功，请耐心等待打款～", ShadowToast.getTextOfLatestToast())
        assertTrue(cash.isFinishing)
        // The stored balance must fall by exactly the 2.00 typed.
        assertEquals(before - BigDecimal("2.00"), backendBalance())
    }

    @Test
    fun listsTheWithdrawalAccounts() {
        val wallet = openWallet("13800002501")
        tap(wallet.binding.tvMoneyBind)
        val list = AppFlow.next<BindWalletAccountListActivity>(wallet)
        assertEquals("提现账号", list.binding.titleBar.title.text.toString())
        // Reads rows 0 and 1 once; the names and bind states below come from these same views.
        val rows = (0..1).map { list.binding.rvZone.row(it) }
        assertEquals(listOf("支付宝", "微信"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(listOf("已绑定", "未绑定"), rows.map { it.findViewById<TextView>(R.id.tv_bind_name).text.toString() })
    }

    @Test
    fun bindsAnAlipayAccountWithTheSmsCode() {
        val bind = openBinding("13800002503", 0)
        assertEquals("绑定支付宝", bind.binding.titleBar.title.text.toString())
        tap(bind.binding.btnSubmit)
        // With every field empty, the SMS code is the first thing asked for.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        tap(bind.binding.tvSendCode)
        bind.binding.editCode.setText(TestBackend.server.lastSmsCode("13800002503"))
        bind.binding.editAccount.setText("qianbao2503@example.com")
        Screens.settle(3000)
        tap(bind.binding.btnSubmit)
        // With a code and an account but no name, 请输入真是姓名 is shown.
        assertEquals("请输入真是姓名", ShadowToast.getTextOfLatestToast())

        bind.binding.editName.setText("钱包丙")
        Screens.settle(3000)
        tap(bind.binding.btnSubmit)
        // After a bind, the page shows 已绑定, the button turns into 修改绑定账号, and the server holds the
        // new account.
        assertEquals("已绑定", bind.binding.tvBindName.text.toString())
        assertEquals("修改绑定账号", bind.binding.btnSubmit.text.toString())
        assertEquals("qianbao2503@example.com", backendAlipay().account)
    }

    @Test
    fun aWeChatAccountNeedsWeChatWhichIsNotInstalled() {
        val bind = openBinding("13800002503", 1)
        assertEquals("绑定微信", bind.binding.titleBar.title.text.toString())
        tap(bind.binding.layerWechat)
        // Tapping layerWechat starts no screen and leaves the account field empty.
        assertNull("no WeChat authorisation opens", started())
        assertEquals("", bind.binding.editAccount.text.toString())

        tap(bind.binding.tvSendCode)
        bind.binding.editCode.setText(TestBackend.server.lastSmsCode("13800002503"))
        bind.binding.editName.setText("钱包丙")
        tap(bind.binding.btnSubmit)
        // With no WeChat account filled in, submitting is refused with 请绑定账号 even though the code
        // and name are given.
        assertEquals("请绑定账号", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changesABoundAccountAfterUnlockingIt() {
        val bind = openBinding("13800002504", 0)
        assertEquals("修改支付宝", bind.binding.titleBar.title.text.toString())
        assertEquals("qianbao2504@example.com", bind.binding.editAccount.text.toString())
        // A bound account opens as 修改支付宝, its account pre-filled and locked.
        assertFalse(bind.binding.editAccount.isEnabled)

        tap(bind.binding.btnSubmit)
        // The first submit only unlocks the fields; the server still holds the old account.
        assertTrue("the first tap only unlocks the fields", bind.binding.editAccount.isEnabled)
        assertEquals("qianbao2504@example.com", backendAlipay().account)

        tap(bind.binding.tvSendCode)
        bind.binding.editCode.setText(TestBackend.server.lastSmsCode("13800002504"))
        bind.binding.editAccount.setText("new2504@example.com")
        Screens.settle(3000)
        tap(bind.binding.btnSubmit)
        assertEquals("已绑定", bind.binding.tvBindName.text.toString())
        // The second submit, with a fresh code, stores the new account on the server.
        assertEquals("new2504@example.com", backendAlipay().account)
    }

    @Test
    fun unbindsAnAccount() {
        val bind = openBinding("13800002505", 0)
        // Unbinding shows 解绑成功 and finishes the page.
        tap(bind.binding.btnUnbind)
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
        assertTrue(bind.isFinishing)
        // Reads the bound accounts from the server's data list; none may still have bindFlag 1.
        val rows = runBlocking {
            rxhttp.RxHttp.get("/business/user/userWallet/front/userBinding")
                .toAwaitResponse<com.zaldeto.jyrs.common.entity.ClassifyData<List<BindWalletData>>>().await()
        }.data
        assertTrue(rows.none { it.bindFlag == 1 })
    }

    @Test
    fun showsTheBalanceDetailsAndFromTheirMenuTheCashOutRecords() {
        val wallet = openWallet("13800002501")
        tap(wallet.binding.tvMore)
        val details = AppFlow.next<BalanceDetailActivity>(wallet)
        assertEquals("余额明细", details.binding.titleBar.title.text.toString())
        tap(details.binding.ivMore)
        assertNotNull(dialogView("常见问题"))
        // Climbs from the 提现进度 text view to its cl_select_item ancestor, the row that takes the
        // tap.
        var row: View = dialogView("提现进度")!!
        while (row.id != R.id.cl_select_item) row = row.parent as View
        tap(row)
        val records = AppFlow.next<CashOutDetailActivity>(details)
        assertEquals("提现明细", records.binding.titleBar.title.text.toString())
        // The records list's models are cast to MoneyDetailDatum to read their titles.
        val rows = (records.binding.rvZone.models as List<*>).map { it as MoneyDetailDatum }
        assertTrue(rows.isNotEmpty())
        // Every record on this page is a withdrawal, so each title starts with 提现到.
        assertTrue(rows.all { it.title.startsWith("提现到") })
    }
}
