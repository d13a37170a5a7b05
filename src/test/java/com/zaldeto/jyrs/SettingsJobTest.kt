/*
 * Drives the settings and account-security screens under Robolectric the way a user would, with
 * clicks and typed text, and checks both what the screens and toasts show and what the test
 * backend stores afterwards. Most tests reach SettingActivity through openSettings, which starts
 * the app to MainActivity, logs in a user, selects the my tab and taps its 设置 grid row. Deeper
 * screens come from openSecurity and openChangePassword, each of which takes the activity started
 * by the step before through AppFlow.next. Most tests that change a password, a phone or the
 * account register a phone number of their own, so the seeded user stays as the other tests expect
 * it.
 */
package com.zaldeto.jyrs

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.entity.LoginUserData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.SPUtil
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.setting.activity.AboutActivity
import com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePhonePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.MessageNotificationsActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.activity.SettingActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.zaldeto.jyrs.section.setting.cancel.CancelSuccessfulActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttp
import rxhttp.toAwaitResponse
import java.io.File

/**
 * Settings and account-security jobs from the my tab's 设置 row: clear the cache, check for updates, about,
 * agreement, privacy and filing, notifications, change the password (old one or SMS code), change the bound phone,
 * bind (stand-in: no WeChat) and unbind WeChat, cancel the account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest {

    companion object {
        /**
         * Runs once before the class's tests. TestBackend.start only reads its lazy server, so the
         * first class to run starts that server and every later class reuses the same instance and
         * host.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /**
     * What UtilsFileProvider does when the app's process starts: utilcode keeps its application (and the activity
     * list ActivityUtils reads) in statics, which outlive one test's application under Robolectric.
     */
    /** From the app's start to SettingActivity through the my tab's 设置 row, logged in as [phone] (a new user) or the seeded user. */
    private fun openSettings(phone: String? = null, password: String = "Old12345!"): SettingActivity {
        val main = AppFlow.startToMain()
        // With a phone, a new user is registered against the backend and its LoginData is passed
        // to SPUtil.unlockLogin with false. Without a phone, AppFlow.logIn signs in the seeded
        // user, whose masked number 138****0001 the WeChat test expects.
        if (phone != null) SPUtil.unlockLogin(registered(phone, password), false) else AppFlow.logIn()
        // Selecting the my tab brings up its page; settle lets the rv_nav grid appear before
        // openSettingsRow looks for it.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        return openSettingsRow(main)
    }

    /** The my tab's 设置 row, tapped as a user does. */
    private fun openSettingsRow(main: MainActivity): SettingActivity {
        val grid = main.findViewById<RecyclerView>(R.id.rv_nav)
        // Looks up the 设置 entry by its MenuData name instead of a fixed index. If the entry is
        // missing, indexOfFirst gives -1 and there is no view holder, so the !! below fails the
        // test.
        val at = (grid.adapter as BindingAdapter).models!!.indexOfFirst { (it as MenuData).name == "设置" }
        // Scrolls and settles first because findViewHolderForAdapterPosition only finds rows the
        // RecyclerView has bound and laid out.
        grid.scrollToPosition(at)
        Screens.settle()
        // The tap lands on the row's ll_root view, not on the itemView itself.
        grid.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.ll_root).performClick()
        Screens.settle()
        // Returns the activity MainActivity started, with the type taken from this method's
        // SettingActivity return type.
        return AppFlow.next(main)
    }

    /** A new user of the backend replacement, registered as the register page does. */
    private fun registered(phone: String, password: String): LoginData = runBlocking {
        // Asking for a register-type code makes the server record one for this phone, and
        // lastSmsCode reads it back, so registration goes ahead without a real SMS.
        RxHttp.postJson("/resource/sms/codeByType").add("phone", phone).add("type", "register").toAwaitResponse<String>().await()
        // The password given here, Old12345! by default, is the one the phone-change test later
        // logs in with after switching numbers.
        RxHttp.postJson("/auth/front/register").add("phone", phone).add("password", password)
            .add("code", TestBackend.server.lastSmsCode(phone)).toAwaitResponse<LoginData>().await()
    }

    /** The logged-in user's bind info as the backend replacement has it now. */
    private fun bindInfo(): LoginUserData = runBlocking {
        // Asks the server directly, as the logged-in user, so the WeChat test checks the stored
        // wxFlag and not only what the screen shows.
        RxHttp.get("/business/user/member/front/userBindInfo").toAwaitResponse<LoginUserData>().await()
    }

    /** Settings → 账号与安全. */
    private fun openSecurity(settings: SettingActivity): AccountSecurityActivity {
        Screens.clickText(settings, "账号与安全")
        return AppFlow.next(settings)
    }

    /** Settings → 账号与安全 → 修改密码. */
    private fun openChangePassword(settings: SettingActivity): ChangePasswordActivity {
        val security = openSecurity(settings)
        Screens.clickText(security, "修改密码")
        return AppFlow.next(security)
    }

    /**
     * Returns the text of the most recent toast, or null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun clearsTheCacheAndShowsItsNewSize() {
        // Writes 1024 * 1024 * 3 / 2 = 1,572,864 bytes (1.5 MB) under the cache directory before
        // settings opens, so the size row shows something other than 0MB.
        File(RuntimeEnvironment.getApplication().cacheDir, "w2/cached.bin").apply { parentFile!!.mkdirs() }
            .writeBytes(ByteArray(1024 * 1024 * 3 / 2))
        val settings = openSettings()
        assertNotEquals("0MB", settings.binding.itemClearCache.tvContent.text.toString())
        assertTrue(settings.binding.itemClearCache.tvContent.text.endsWith("MB"))
        Screens.clickText(settings, "清除缓存")
        // After the tap, the file must be gone and the label must read exactly 0MB.
        assertFalse(File(settings.cacheDir, "w2/cached.bin").exists())
        assertEquals("0MB", settings.binding.itemClearCache.tvContent.text.toString())
    }

    @Test
    fun checkingForUpdatesShowsTheVersionAndAnswersTheTap() {
        val settings = openSettings()
        assertEquals(AppUtils.getAppVersionName(), settings.binding.itemUpdate.tvContent.text.toString())
        // A tap on itemUpdate only answers with the 点击更新 toast; no screen is checked.
        Screens.click(settings, R.id.itemUpdate)
        assertEquals("点击更新", toast())
    }

    @Test
    fun opensAboutAgreementPrivacyAndFiling() {
        val settings = openSettings()
        Screens.clickText(settings, "关于我们")
        val about = AppFlow.next<AboutActivity>(settings)
        // AboutActivity shows the version name after a 当前版本 prefix.
        assertEquals("当前版本${AppUtils.getAppVersionName()}", about.binding.tvVersion.text.toString())
        Screens.clickText(settings, "用户协议")
        Screens.settle()
        // nextStartedActivity pops intents that settings started, so each call here reads the
        // intent from the latest click.
        val agreement = shadowOf(settings).nextStartedActivity
        assertEquals(JSHtmlActivity::class.java.name, agreement.component!!.className)
        assertEquals(UserManage.userRegister, agreement.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL))
        Screens.clickText(settings, "隐私政策")
        assertEquals(UserManage.userPrivacy, shadowOf(settings).nextStartedActivity.getStringExtra(Constant.INTENT_JS_WEB_VIEW_URL))
        Screens.click(settings, R.id.tvFilings)
        val filing = shadowOf(settings).nextStartedActivity
        // The filing row opens an ACTION_VIEW intent for a web address rather than one of the
        // app's screens.
        assertEquals(Intent.ACTION_VIEW, filing.action)
        assertEquals("https://beian.miit.gov.cn", filing.dataString)
    }

    @Test
    fun opensTheNotificationSettings() {
        val settings = openSettings()
        Screens.clickText(settings, "消息通知")
        assertEquals(MessageNotificationsActivity::class.java, AppFlow.next<MessageNotificationsActivity>(settings).javaClass)
    }

    @Test
    fun changesThePasswordWithTheOldOne() {
        // A user registered for this test only, so the password change touches no other test.
        val choose = openChangePassword(openSettings("13900022605"))
        Screens.click(choose, R.id.item_change_password)
        val form = AppFlow.next<ChangePhonePasswordActivity>(choose)
        // Submitting with both fields empty checks the order of validation: the old password is
        // asked for first, then the new one.
        Screens.click(form, R.id.btnSubmit)
        assertEquals("请输入旧密码", toast())
        form.binding.layCaptchaOne.editText.setText("Old12345!")
        Screens.settle(3000) // the button takes one tap in 500 ms
        Screens.click(form, R.id.btnSubmit)
        assertEquals("请输入新密码", toast())
        form.binding.layCaptchaTwo.editText.setText("New12345!")
        Screens.settle(3000)
        Screens.click(form, R.id.btnSubmit)
        Screens.settle()
        assertEquals("密码修改成功", toast())
        assertTrue(form.isFinishing)
        // Logging in again with the new password shows the server stored it, not just that the
        // screen reported success.
        assertEquals("13900022605", AppFlow.logIn("13900022605", "New12345!").userImportantInfo.phoneNumber)
    }

    @Test
    fun changesThePasswordWithAnSmsCode() {
        val choose = openChangePassword(openSettings("13900022606"))
        Screens.click(choose, R.id.item_change_password_phone)
        val captcha = AppFlow.next<CaptchaModificationActivity>(choose)
        // The phone shows its first three and last four digits: 13900022606 appears as
        // 139****2606.
        assertEquals("139****2606", captcha.binding.tvPhone.text.toString())
        Screens.click(captcha, R.id.tvSendCode)
        Screens.settle()
        // After a send, tvSendCode stays disabled while its countdown runs.
        assertFalse("the countdown runs", captcha.binding.tvSendCode.isEnabled)
        val code = TestBackend.server.lastSmsCode("13900022606")!!
        // A code cut to its first five characters is refused with 请输入正确验证码.
        captcha.binding.layCaptchaOne.editText.setText(code.take(5))
        Screens.click(captcha, R.id.btnSubmit)
        assertEquals("请输入正确验证码", toast())
        captcha.binding.layCaptchaOne.editText.setText(code)
        Screens.settle(3000) // each button takes one tap in 500 ms
        Screens.click(captcha, R.id.btnSubmit)
        // The right code leads on to the same ChangePhonePasswordActivity as the old-password
        // path. Here its two fields are compared with each other.
        val form = AppFlow.next<ChangePhonePasswordActivity>(captcha)
        form.binding.layCaptchaOne.editText.setText("Sms12345!")
        // The second entry differs from the first only in its last character (? against !), which
        // is enough for 两次输入密码不一致.
        form.binding.layCaptchaTwo.editText.setText("Sms12345?")
        Screens.click(form, R.id.btnSubmit)
        assertEquals("两次输入密码不一致", toast())
        form.binding.layCaptchaTwo.editText.setText("Sms12345!")
        Screens.settle(3000)
        Screens.click(form, R.id.btnSubmit)
        Screens.settle()
        assertEquals("密码修改成功", toast())
        assertTrue(form.isFinishing)
        assertEquals("13900022606", AppFlow.logIn("13900022606", "Sms12345!").userImportantInfo.phoneNumber)
    }

    @Test
    fun changesTheBoundPhone() {
        val security = openSecurity(openSettings("13900022607"))
        Screens.click(security, R.id.item_change_phone)
        val captcha = AppFlow.next<CaptchaModificationActivity>(security)
        Screens.click(captcha, R.id.tvSendCode)
        Screens.settle()
        // The code sent to the current phone confirms the user before the new-number page opens.
        captcha.binding.layCaptchaOne.editText.setText(TestBackend.server.lastSmsCode("13900022607"))
        Screens.click(captcha, R.id.btnSubmit)
        val modify = AppFlow.next<ModifyBoundMobilePhoneActivity>(captcha)
        Screens.click(modify, R.id.btnSubmit)
        assertEquals("请输入手机号", toast())
        // Ten digits: sending is refused with 手机号不能少于11位, and the server holds no code for that
        // number, so the length is checked before any request goes out.
        modify.binding.editPhone.setText("1390002260")
        Screens.click(modify, R.id.tvSendCode)
        assertEquals("手机号不能少于11位", toast())
        assertEquals("no code was sent", null, TestBackend.server.lastSmsCode("1390002260"))
        modify.binding.editPhone.setText("13900022608")
        Screens.settle(3000) // each button takes one tap in 500 ms
        Screens.click(modify, R.id.tvSendCode)
        Screens.settle()
        Screens.click(modify, R.id.btnSubmit)
        assertEquals("请输入正确验证码", toast())
        // This code is the one sent to the new number, 13900022608, not to the old one.
        modify.binding.editCode.setText(TestBackend.server.lastSmsCode("13900022608"))
        Screens.settle(3000)
        Screens.click(modify, R.id.btnSubmit)
        Screens.settle()
        assertEquals("the changed phone signs the user out", "退出登录成功", toast())
        assertFalse(UserManage.isLogin())
        // The user was signed out by the change, so logging in with the new phone and the password
        // set at registration shows the server moved the account.
        assertEquals("13900022608", AppFlow.logIn("13900022608", "Old12345!").userImportantInfo.phoneNumber)
    }

    @Test
    fun theWeChatRowFindsNoWeChatToBind() {
        val security = openSecurity(openSettings())
        // The seeded user's phone is shown masked, and it is unchanged after the failed bind.
        assertEquals("138****0001", security.binding.itemChangePhone.content.toString())
        Screens.click(security, R.id.item_change_wechat)
        Screens.settle()
        assertEquals("the backend replacement has no WeChat to authorise with", "微信登录不可用", toast())
        assertEquals("138****0001", security.binding.itemChangePhone.content.toString())
    }

    @Test
    fun unbindsWeChat() {
        val main = AppFlow.startToMain()
        AppFlow.logIn("13900022609", "abc12345") // seeded with a bound WeChat account
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        // Calls openSettingsRow directly, because openSettings would log in the seeded default
        // user instead of this one.
        val security = openSecurity(openSettingsRow(main))
        // wxFlag is a string: "1" means bound before the tap and "0" after it.
        assertEquals("1", bindInfo().wxFlag)
        Screens.click(security, R.id.item_change_wechat)
        Screens.settle()
        assertEquals("0", bindInfo().wxFlag)
        assertEquals("139****2609", security.binding.itemChangePhone.content.toString())
    }

    @Test
    fun cancelsTheAccount() {
        val settings = openSettings("13900022610")
        Screens.clickText(settings, "账号注销")
        // The first tap only shows a confirmation dialog; 确定 sends the cancellation.
        assertTrue(Screens.shows(settings, "您真的真的决定要注销账号嘛？"))
        Screens.clickText(settings, "确定")
        Screens.settle()
        assertEquals("注销成功", toast())
        assertFalse(UserManage.isLogin())
        val login = shadowOf(settings).nextStartedActivity
        // Uses isAssignableFrom, so LoginActivity or any subclass of it passes.
        assertTrue(LoginActivity::class.java.isAssignableFrom(Class.forName(login.component!!.className)))
        // runCatching turns the refused login into a Result, and its message shows the account no
        // longer logs in with its password.
        val gone = runCatching { AppFlow.logIn("13900022610", "Old12345!") }
        assertEquals("账号或密码错误", gone.exceptionOrNull()?.message)
    }

    @Test
    fun theCancellationStepsSendTheRequestBeforeTheirResultScreen() {
        val settings = openSettings("13900022611")
        // Builds CancelAccount2Activity directly with an intent from settings; setup takes it
        // through create, start and resume.
        val cancel = Robolectric.buildActivity(CancelAccount2Activity::class.java, Intent(settings, CancelAccount2Activity::class.java)).setup().get()
        Screens.settle()
        Screens.shot(cancel, "cancel-account")
        Screens.clickText(cancel, "下一步")
        // 下一步 with no reason chosen is refused with 请选择注销账号原因.
        assertEquals("请选择注销账号原因", toast())
        Screens.clickText(cancel, "不再使用该账号")
        Screens.settle(3000)
        Screens.clickText(cancel, "下一步")
        Screens.settle(3000)
        Screens.clickText(cancel, "我已清楚风险，确定继续")
        // After the risk step nothing has been started; only 确定 in the dialog that follows leads
        // to CancelSuccessfulActivity.
        assertNull("nothing is sent before the confirmation", shadowOf(cancel).nextStartedActivity)
        Screens.clickText(cancel, "确定")
        Screens.settle()
        assertEquals(CancelSuccessfulActivity::class.java.name, shadowOf(cancel).nextStartedActivity.component!!.className)
        val gone = runCatching { AppFlow.logIn("13900022611", "Old12345!") }
        assertEquals("账号或密码错误", gone.exceptionOrNull()?.message)
    }
}
