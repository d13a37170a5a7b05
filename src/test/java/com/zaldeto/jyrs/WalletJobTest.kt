package com.zaldeto.jyrs

import com.zaldeto.jyrs.common.entity.MoneyDetailData
import com.zaldeto.jyrs.common.utils.MathUtil
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rxhttp.toAwaitResponse
import java.math.BigDecimal

/** Wallet jobs (jobs.md N), logged in as the seeded user who has a balance and a bound account. */
@RunWith(RobolectricTestRunner::class)
class WalletJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /**
     * The wallet as its links open it (JumpType 37, the my tab's 钱包 entry). The my tab itself is not gone through:
     * once logged in, its layout keeps the main looper busy under Robolectric.
     */
    private fun openWallet(): WalletActivity {
        AppFlow.startToMain()
        AppFlow.logIn()
        return Robolectric.buildActivity(WalletActivity::class.java).setup().get().also { Screens.settle() }
    }

    /** The balance the backend replacement keeps for the logged-in user, in yuan. */
    private fun backendBalance(): BigDecimal = runBlocking {
        rxhttp.RxHttp.get("/business/user/userWallet/front/moneyDetail").toAwaitResponse<MoneyDetailData>().await()
    }.moneyBalanceYuan.toBigDecimal()

    @Test
    fun showsTheBalance() {
        val wallet = openWallet()
        assertEquals(MathUtil.format(backendBalance().toPlainString()), wallet.binding.tvAmount.text.toString())
        assertTrue(wallet.binding.tvMoneyAble.text.endsWith(MathUtil.format(backendBalance().toPlainString())))
    }
}
