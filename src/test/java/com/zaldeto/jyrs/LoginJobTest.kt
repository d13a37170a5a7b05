package com.zaldeto.jyrs

import android.text.Spanned
import android.text.style.ClickableSpan
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Account jobs from the app's start: log in with phone and SMS code from the my tab, read the agreement pages.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    private fun openLogin(): LoginActivity<*, *> {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        Screens.click(main, R.id.layer_info)
        return AppFlow.next(main)
    }

    private fun LoginActivity<*, *>.logIn(phone: String, code: (String) -> String) {
        binding.etPhone.setText(phone)
        Screens.click(this, R.id.tvSendCode)
        binding.etCode.setText(code(TestBackend.server.lastSmsCode(phone) ?: ""))
        Screens.click(this, R.id.tvAgreement)
        Screens.click(this, R.id.btnLogin)
        Screens.settle()
    }

    @Test
    fun logsInWithPhoneAndSmsCode() {
        val login = openLogin()
        assertFalse("login waits for the agreement", login.binding.btnLogin.isEnabled)
        login.logIn("13800000001") { it }
        assertTrue(UserManage.isLogin())
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val login = openLogin()
        login.logIn("13800000001") { "000000".takeIf { c -> c != it } ?: "111111" }
        assertFalse(UserManage.isLogin())
        assertFalse(login.isFinishing)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAgreementLinksOpenTheConfiguredPages() {
        val login = openLogin()
        val text = login.binding.tvAgreement.text as Spanned
        val privacy = text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "《检验人声隐私政策》" }
        privacy.onClick(login.binding.tvAgreement)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(JSHtmlActivity::class.java.name, page.component!!.className)
        assertEquals(UserManage.userPrivacy, page.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL))
        assertTrue(UserManage.userPrivacy.endsWith("/h5/#/privacy"))
    }

}
