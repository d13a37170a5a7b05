/*
 * Walks the account flows under Robolectric against a backend started once for the class. It
 * covers the login page reached from the my tab, code and password login, and the agreement links.
 * It also covers a social login that must bind a phone, registering, resetting a password and
 * logging out from settings. SMS codes are not guessed: after a send,
 * TestBackend.server.lastSmsCode reads the code issued for that phone. Success is judged by
 * UserManage's login state and the page finishing, and failure by the latest toast with the page
 * still open.
 */
package com.zaldeto.jyrs

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import kotlinx.coroutines.runBlocking
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Account jobs from the app's start: log in with phone and SMS code or password from the my tab, one-click and
 * WeChat login (stand-ins: not available), bind a phone after a social login, register, reset a forgotten
 * password, read the agreement pages, log out from the settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobTest {

    companion object {
        /**
         * Runs once before the class's first test; JUnit needs this method to be static.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /**
     * Reached as a user does: the my tab is selected, its info layer is tapped, and the started
     * login page is taken.
     */
    private fun openLogin(): LoginActivity<*, *> {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        Screens.click(main, R.id.layer_info)
        return AppFlow.next(main)
    }

    /** A new user of the backend replacement, registered as the register page does. */
    private fun registered(phone: String, password: String): LoginData = runBlocking {
        // A register-type code is requested first so that lastSmsCode has one for this phone, and
        // both calls block inside runBlocking.
        RxHttp.postJson("/resource/sms/codeByType").add("phone", phone).add("type", "register").toAwaitResponse<String>().await()
        RxHttp.postJson("/auth/front/register").add("phone", phone).add("password", password)
            .add("code", TestBackend.server.lastSmsCode(phone)).toAwaitResponse<LoginData>().await()
    }

    /** The my tab's 设置 row, tapped as a user does; returns SettingActivity. */
    private fun openSettings(main: MainActivity): SettingActivity {
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        val grid = main.findViewById<RecyclerView>(R.id.rv_nav)
        // indexOfFirst gives -1 when no 设置 item exists, so no view holder matches and the !! below
        // fails the test.
        val at = (grid.adapter as BindingAdapter).models!!.indexOfFirst { (it as MenuData).name == "设置" }
        // The row is scrolled into view first so that it has a view holder to click.
        grid.scrollToPosition(at)
        Screens.settle()
        grid.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        Screens.settle()
        return AppFlow.next(main)
    }

    /**
     * Gives the string form of the latest toast, or null when none has shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    private fun LoginActivity<*, *>.logIn(phone: String, code: (String) -> String) {
        // code maps the issued code to the one typed, so a test can type that code or another, and
        // an empty code goes in when none was issued. The agreement tap comes before the login tap
        // because login waits for it.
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
        // Types 000000 unless that is the issued code, in which case it types 111111, so the typed
        // code never matches. An issued 000000 gives 111111, and anything else gives 000000.
        login.logIn("13800000001") { "000000".takeIf { c -> c != it } ?: "111111" }
        assertFalse(UserManage.isLogin())
        assertFalse(login.isFinishing)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAgreementLinksOpenTheConfiguredPages() {
        val login = openLogin()
        val text = login.binding.tvAgreement.text as Spanned
        // single needs exactly one clickable span covering the privacy title's text.
        val privacy = text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "《检验人声隐私政策》" }
        // The span's onClick is called directly rather than by tapping its position.
        privacy.onClick(login.binding.tvAgreement)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(JSHtmlActivity::class.java.name, page.component!!.className)
        assertEquals(UserManage.userPrivacy, page.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL))
        assertTrue(UserManage.userPrivacy.endsWith("/h5/#/privacy"))
    }

    @Test
    fun logsInWithPhoneAndPassword() {
        val login = openLogin()
        // tvCode names the other form: it reads 密码登录 while the code form shows and 验证码登录 after one
        // tap switches to passwords.
        assertEquals("the code form comes first", "密码登录", login.binding.tvCode.text.toString())
        Screens.click(login, R.id.tvCode)
        assertEquals("验证码登录", login.binding.tvCode.text.toString())
        assertEquals(View.VISIBLE, login.binding.editPwd.visibility)
        assertEquals(View.GONE, login.binding.llCode.visibility)
        login.binding.etPhone.setText("13800000001")
        login.binding.editPwd.setText("wrong-password")
        Screens.click(login, R.id.tvAgreement)
        Screens.click(login, R.id.btnLogin)
        Screens.settle()
        assertEquals("账号或密码错误", toast())
        assertFalse(UserManage.isLogin())
        login.binding.editPwd.setText("abc12345")
        Screens.settle(3000) // the button takes one tap in 500 ms
        Screens.click(login, R.id.btnLogin)
        Screens.settle()
        assertTrue(UserManage.isLogin())
        assertTrue(login.isFinishing)
    }

    @Test
    fun oneClickLoginIsNotAvailableSoThePhoneFormStays() {
        val login = openLogin()
        assertFalse("the one-click pre-login failed", UserManage.isOneClickLogin())
        assertFalse(login.isFinishing)
        assertFalse(UserManage.isLogin())
        assertTrue(login.binding.etPhone.isShown)
    }

    @Test
    fun weChatLoginSaysWeChatIsNotInstalled() {
        val login = openLogin()
        Screens.click(login, R.id.ivWx)
        assertEquals("您尚未安装微信", toast())
        assertFalse(UserManage.isLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aSocialLoginWithoutPhoneAsksToBindOne() {
        val login = openLogin()
        // the social login's answer for a WeChat account with no phone yet (userId "0"), as it reaches the page
        login.mViewModel.loginDataLiveData.value = Gson().fromJson(
            "{\"access_token\":\"\",\"userImportantInfo\":{\"userId\":\"0\"},\"wxLogin\":{\"uniqueKey\":\"w2-wx\"}}", LoginData::class.java)
        // The value set on the page's view model just above acts as the login answer, and the bind
        // page that opens must carry its uniqueKey.
        val bind = AppFlow.next<BindPhoneActivity>(login)
        assertEquals("w2-wx", bind.intent.getStringExtra(Constant.INTENT_WX_UNIQUE_KEY))
        assertNotNull(Screens.find(bind.window.decorView) { it is TextView && it.text.contains("需要先完成手机绑定") })
        // The checks come in order, each with its own toast: an empty phone, then a malformed
        // phone, then a missing code.
        Screens.click(bind, R.id.tvSendCode)
        assertEquals("手机号不能为空", toast())
        bind.binding.editMobile.setText("123")
        Screens.click(bind, R.id.btnRegister)
        assertEquals("手机格式错误", toast())
        bind.binding.editMobile.setText("13900021305")
        Screens.settle(3000) // each button takes one tap in 500 ms
        Screens.click(bind, R.id.btnRegister)
        assertEquals("验证码不能为空", toast())
        Screens.settle(3000)
        Screens.click(bind, R.id.tvSendCode)
        Screens.settle()
        // This is the code the backend issued for this phone after the send.
        bind.binding.editCode.setText(TestBackend.server.lastSmsCode("13900021305"))
        Screens.settle(3000)
        Screens.click(bind, R.id.btnRegister)
        Screens.settle()
        assertEquals("the backend replacement has no WeChat", "微信登录不可用", toast())
        assertFalse(UserManage.isLogin())
    }

    @Test
    fun registersWithPhoneCodeAndPassword() {
        // The login page's 注册账号 text is tapped, and the register page it starts is taken.
        val register = AppFlow.next<RegisterActivity>(openLogin().also { Screens.clickText(it, "注册账号") })
        assertFalse("register waits for the agreement", register.binding.btnRegister.isEnabled)
        // The button has half alpha while it waits for the agreement, and reads 1 once the
        // checkbox is ticked.
        assertEquals(0.5f, register.binding.btnRegister.alpha)
        register.binding.etPhone.setText("13900021306")
        Screens.click(register, R.id.tv_send_code)
        register.binding.etCode.setText(TestBackend.server.lastSmsCode("13900021306"))
        register.binding.etPassword.setText("Reg12345!")
        // The repeat differs from the password only in its last character, so the mismatch check
        // is reached.
        register.binding.etNewRepetition.setText("Reg12345?")
        register.binding.checkbox.isChecked = true
        assertEquals(1f, register.binding.btnRegister.alpha)
        Screens.click(register, R.id.btn_register)
        assertEquals("两次输入的密码不一致", toast())
        assertFalse(register.isFinishing)
        register.binding.etNewRepetition.setText("Reg12345!")
        Screens.settle(3000) // the button takes one tap in 500 ms
        Screens.click(register, R.id.btn_register)
        Screens.settle()
        assertTrue("the page closes back to login", register.isFinishing)
        // Logging in with the new account's password and reading back its phone shows that the
        // backend holds the account.
        assertEquals("13900021306", AppFlow.logIn("13900021306", "Reg12345!").userImportantInfo.phoneNumber)
    }

    @Test
    fun resetsAForgottenPassword() {
        // The account is created straight through the backend, so the reset page has an existing
        // account to work on.
        registered("13900021307", "Old12345!")
        val forget = AppFlow.next<ForgetPasswordActivity>(openLogin().also { Screens.clickText(it, "忘记密码") })
        Screens.click(forget, R.id.tvSendCode)
        assertEquals("手机号不能为空", toast())
        forget.binding.editMobile.setText("123")
        Screens.click(forget, R.id.btnConfirm)
        assertEquals("手机格式错误", toast())
        forget.binding.editMobile.setText("13900021307")
        Screens.settle(3000) // each button takes one tap in 500 ms
        Screens.click(forget, R.id.tvSendCode)
        Screens.settle()
        Screens.click(forget, R.id.btnConfirm)
        assertEquals("验证码不能为空", toast())
        forget.binding.editCode.setText(TestBackend.server.lastSmsCode("13900021307"))
        forget.binding.editPwd.setText("New12345!")
        Screens.settle(3000)
        Screens.click(forget, R.id.btnConfirm)
        Screens.settle()
        // The success dialog is found by the start of its text and then closed with 確定.
        assertNotNull(Screens.find(forget.window.decorView) { it is TextView && it.text.startsWith("您的密码已重置成功") })
        Screens.clickText(forget, "確定")
        assertTrue(forget.isFinishing)
        assertEquals("13900021307", AppFlow.logIn("13900021307", "New12345!").userImportantInfo.phoneNumber)
    }

    @Test
    fun logsOutFromSettings() {
        val main = AppFlow.startToMain()
        // The login happens after the main screen has started, without restarting it.
        AppFlow.logIn()
        val settings = openSettings(main)
        assertEquals(View.VISIBLE, settings.binding.btnSignOut.visibility)
        Screens.clickText(settings, "退出登录")
        assertEquals("退出登录成功", toast())
        assertFalse(UserManage.isLogin())
        val login = shadowOf(settings).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // A bitwise and against FLAG_ACTIVITY_NEW_TASK checks only that bit of the login intent's
        // flags.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

}
