/*
 * Keeps the signed-in user's session in MMKV, builds the one-click login auth page for RichAuth,
 * and runs the app-update prompt and download. Login state is a stored token: saveUserInfo and
 * saveToken write it, clearSign empties it, and isLogin and getToken read it back. The update flow
 * compares versions and shows an AppDialog prompt. Confirming it starts an AppUpdater, whose
 * callbacks drive a lazily built progress dialog. The downloadDialog field, the AppDialog
 * singleton and the stored last-prompt date are shared state that stop duplicate prompts.
 */
package com.zaldeto.jyrs.common.manage

import com.drake.channel.sendEvent
import util.AppInfo
import com.king.app.updater.callback.UpdateCallback
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AppVersion
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.google.gson.Gson
import com.zaldeto.jyrs.common.entity.UserInfo
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.utils.MMKVUtils
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.AuthConstants
import com.rich.oauth.util.RichLogUtil
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.king.app.updater.http.HttpManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object UserManage {

    private var downloadDialog: MessageDialog? = null

    /**
     * getContentView runs while the config is built, so the close button's closeThePage callback
     * is wired in at that point. userRegister and userPrivacy are also read from storage here, so
     * protocol values saved after this call do not reach an already built config.
     */
    fun getUIConfig(activity: Activity, closeThePage: () -> Unit) = UIConfigBuild.Builder().apply {
        // 自定义控件使用setAuthContentView
        setAuthContentView(getContentView(activity, R.layout.layout_custom_one_key, closeThePage))
        // 设置状态
        setStatusBar(-0x1, true)
        // 设置是否自动适应刘海屏幕
        setFitsSystemWindows(true)

        //自定义手机号码部分的内容
        setNumberColor(ContextCompat.getColor(activity, R.color.color_333333)) //手机号码字体颜色
        setNumberSize(26, true) //手机号码字体大小
        setNumberOffsetX(0) //手机号码偏移量
        setNumFieldOffsetY(250) //手机号码的偏移量


        //自定义登录按钮的内容
        setLoginBtnBg(R.drawable.sharp_login_button_unpressed) //一键登录按钮背景图片
        setLoginBtnText("本机号码一键登录") //一键登录按钮上的文字内容
        setLoginBtnTextSize(16) //一键登录按钮上所显示文字内容的字体大小
        setLoginBtnTextBold(false) //一键登录按钮上所显示文字内容是否加粗
        setLoginBtnWidth(400) //一键登录按钮宽度
        setLoginBtnHight(44) //一键登录按钮高度
        setLoginBtnTextColor(Color.WHITE) //一键登录按钮上所显示文字内容的字体颜色
        setLogBtnOffsetY(380)
        setLogBtnMarginLeft(30) //一键登录按钮左右两端间距
        setLogBtnMarginRight(30)
        //选择框是否默认选中协议
        setProtocolSelected(false)
        setUnCheckWay(AuthConstants.AUTHUNCHECKWAY_TOAST) //选择框未选中时以Toast提示
        setCheckTipText("请勾选同意服务条款")
        //自定义协议内容
        setProtocol("示例应用用户服务协议", userRegister) //设置第1协议
        setSecondProtocol("示例应用隐私政策", userPrivacy) //设置第2协议
        //自定义协议文字及颜色
        setPrivacyContentText("阅读并同意\$\$运营商条款\$\$用户服务协议、隐私政策") //设置协议头部文字
        setPrivacyBookSymbol(true) //是否显示协议书名号
        setPrivacyColor(-0xff7a30, -0x99999a) //协议文字颜色
        setPrivacyOffsetY(30) //勾选框和协议内容框偏移量，基于协议顶部
        setPrivacyOffsetY_B(35) //勾选框和协议内容框偏移量，基于协议底部
        setPrivacyMarginLeft(20) //协议内容域左右边距
        setPrivacyMarginRight(30)
        setPrivacyTextSize(12) //文字内容字体大小

        setClauseBaseColor(-0x99999a) //基准文字颜色
        setClauseColor(-0xff7a30) //协议文字颜色
        setIsGravityCenter(false) //设置协议内容 靠左或者居中
        setCheckBoxLocation(0) // 勾选框相对于协议内容的位置
        setCheckBoxImageWidth(12) //勾选框图片的宽度，单位dp
        setCheckBoxImageheight(12) //勾选框图片的高度，单位dp



        //  设置用户隐私及网络服务协议详情窗口样式
        setPrivacyNavBgColor(Color.BLUE) // 背景颜色
        setPrivacyNavTextColor(Color.BLACK) //字体颜色
        setPrivacyNavTextSize(15) //字体大小
        setPrivacyNavReturnBackClauseLayoutResID(R.layout.protocolwebview) // 协议详情窗口的布局

        // 设置授权登录界面弹出的效果
        setAuthPageActIn("in_activity", "out_activity")
        // 设置授权登录界面退出的效果
        setAuthPageActOut("in_activity", "out_activity")
        setAutoClosAuthPage(false)
        setAppLanguageType(0)
    }.build()

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    fun saveUserInfo(userInfo: UserInfo) {
        // The fields are written one by one. Each save helper writes only its own key, and
        // clearSign resets the same keys to empty strings.
        savePhone(userInfo.phoneNumber)
        saveStatus(userInfo.status)
        saveUserId(userInfo.userId)
        saveWXNumber(userInfo.wxNumber)
        saveUserTag(userInfo.hasTag)
    }

    fun signOut(activity: Activity) {
        // Stored state is cleared and the logout event sent only when a token exists, but the
        // login screen opens in every case.
        if (isLogin()) {
            // 清除token
            clearSign()
            sendEvent(false, Constant.LIVE_LOGIN_SUCCESS)
        }
        activity.toLoginActivity { }
    }

    /**
     * 创建进度条
     *
     * @param activity
     * @return
     */
    fun createProgressBar(activity: Activity): ProgressBar {
        val mProgressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        // The max of 100 matches the whole-number percentage that onProgress writes into the bar.
        mProgressBar.max = 100
        return mProgressBar
    }

    @JvmStatic fun onExitClick(view: View?) {
        RichLogUtil.e("退出页面")
        RichAuth.getInstance().closeOauthPage()
    }

    @JvmStatic fun onNoPromptClick(view: View?) {
        // Stores today's date, so shouldShowTodayPrompt returns false until the date string
        // changes. After that, only noTips or a forced update brings the prompt back today.
        saveNoPromptPreference(true)
        AppDialog.INSTANCE.dismissDialog()
    }

    fun appUpdater(it: AppVersion, context: Activity, noTips: Boolean = false) {
        // The prompt appears only when the server version is numerically greater than the installed version code,
        // and then only if it was not dismissed today, `noTips` is set, or `isForce` is "1". A
        // forced update ignores the daily dismissal.
        if ((it.appversion.toLongOrNull() ?: 0L) > AppInfo.versionCode().toString().toLong() && (shouldShowTodayPrompt() || noTips || it.isForce == "1")) {
            val config = AppDialogConfig(context)
            // Both delegates are lazy, so no progress bar or download dialog exists until a
            // download actually starts.
            val progressBarDelegate = lazy {
                createProgressBar(context)
            }
            val dialogDelegate = lazy {
                buildDownloadDialog(progressBarDelegate).also { d -> downloadDialog = d }
            }
            // A new config is wired only when no update dialog is showing. An existing one that is
            // already showing, or a running download dialog, makes this call a no-op.
            if (AppDialog.INSTANCE.getDialog()?.isShowing != true && downloadDialog?.isShow != true) {
                val url = it.url
                val versionCode: Long = it.appversion.toLong()
                val forceUpdate = it.isForce == "1"
                // A forced update hides the cancel button. In the other case, cancel goes through
                // onNoPromptClick and silences the prompt for the rest of the day.
                config.setConfirm("升级").setTitle("示例应用 新版本升级！")
                    .setHideCancel(forceUpdate)
                    .setContent(it.instructions)
                    .setOnClickCancel { view -> onNoPromptClick(view) }
                    .setOnClickConfirm { view ->
                        val updater = AppUpdater.Builder(context).apply {
                            setUrl(url)
                            setVersionCode(versionCode)
                        }.build()
                        updater.setHttpManager(HttpManager.getInstance())
                        updater.setUpdateCallback(object : UpdateCallback {
                            override fun onStart(url: String?) {
                                // Reading value here is what first builds the dialog, and the same
                                // call publishes it to downloadDialog. The escalation flag then
                                // stays true until finish, cancel or error.
                                dialogDelegate.value.show()
                                saveEscalationState(true)
                            }

                            override fun onDownloading(isDownloading: Boolean) {
                                if (isDownloading) {
                                    // This only warns the user; it does not start a second
                                    // download.
                                    Toaster.showShort("已经在下载中,请勿重复下载。")
                                }
                            }

                            override fun onFinish(file: File?) {
                                dialogDelegate.value?.dismiss()
                                saveEscalationState(false)
                            }

                            override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                                if (isChange && progress > 0) {
                                    // Example: progress 512 of total 2048 gives 0.25 * 100 = 25.
                                    // The progress > 0 check skips updates that would show 0.
                                    progressBarDelegate.value?.progress = (progress * 1.0f / total * 100).toInt()
                                }
                            }

                            override fun onCancel() {
                                // isInitialized avoids building a dialog only to dismiss it when
                                // the download ended before onStart.
                                if (dialogDelegate.isInitialized()) dialogDelegate.value.dismiss()
                                saveEscalationState(false)
                            }

                            override fun onError(e: Exception?) {
                                if (dialogDelegate.isInitialized()) dialogDelegate.value.dismiss()
                                saveEscalationState(false)
                                Toaster.showShort("下载失败，请稍后重试")
                            }
                        })
                        updater.start()
                        // The prompt closes as soon as the download starts, and the download
                        // dialog takes its place.
                        AppDialog.INSTANCE.dismissDialog()
                    }
                AppDialog.INSTANCE.showDialog(config)
                // Returning true for the back key consumes it, so the prompt cannot be dismissed
                // with back.
                AppDialog.INSTANCE.getDialog()?.setOnKeyListener { dialog, keyCode, event ->
                    keyCode == KeyEvent.KEYCODE_BACK
                }
            } else if (AppDialog.INSTANCE.getDialog()?.isShowing == true) return
            else if (downloadDialog?.isShow == true) return
            else {
                AppDialog.INSTANCE.showDialog(config)
            }
        } else {
            // MainActivity checks silently. Other screens tell the user they already have the
            // latest version.
            if (context !is MainActivity) {
                Toaster.show("当前版本为最新版本")
            }
        }
    }


    /**
     * These getters read MMKV on every access, so they always reflect the most recent save and are
     * never cached.
     */
    val userRegister: String get() = MMKVUtils.decodeString(Constant.COURSE_REGISTER)

    val userPrivacy: String get() = MMKVUtils.decodeString(Constant.USER_PRIVACY)

    val courseCopyright: String get() = MMKVUtils.decodeString(Constant.COURSE_COPYRIGHT)

    val courseBuyIntro: String get() = MMKVUtils.decodeString(Constant.COURSE_BUY_INTRO)

    val cashQuestion: String get() = MMKVUtils.decodeString(Constant.CASH_QUESTION)

    val exhibitionIntentionIntro: String get() = MMKVUtils.decodeString(Constant.EXHIBITION_INTENTION_INTRO)

    val userInfo: String get() = MMKVUtils.decodeString(Constant.USER_INFO)

    /** 同userInfo，给按函数取的调用处 */
    @JvmName("userInfoJson")
    fun getUserInfo(): String = userInfo

    val courseShareExample: String get() = MMKVUtils.decodeString(Constant.COURSE_SHARE_EXAMPLE)

    /** 保存的完整用户信息(userInfo的JSON)，没有时为null */
    val fullInfo: FullinfoVO? get() = userInfo.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, FullinfoVO::class.java) }

    /** 清除登录信息和保存的用户信息 */
    fun clearUserInfo() {
        clearSign()
        // Emptying USER_INFO makes fullInfo return null afterwards.
        saveUserInfo("")
    }

    fun toAuthentication(activity: Activity) {
        activity.startActivity(Intent(activity, IdentityActivity::class.java).putExtra(Constant.INTENT_PERSONAL_INFORMATION, "1"))
    }

    fun onCloseCallbackClick(closeThePage: () -> Unit, view: View?) {
        RichLogUtil.e("退出页面")
        closeThePage.invoke()
        // The caller's closeThePage runs first, then RichAuth closes its auth page.
        RichAuth.getInstance().closeOauthPage()
    }

    fun saveToken(token: String) {
        MMKVUtils.encode(Constant.AUTHORIZATION, token)
    }

    fun saveAppVersionInfo(json: String) {
        MMKVUtils.encode(Constant.HELP_APP_VERSION, json)
    }

    fun saveMyHelpUrl(dictValue: String) {
        MMKVUtils.encode(Constant.HELP_URL, dictValue)
    }

    fun getToken(): String {
        // Example: a stored token "abc" is returned as "Bearer abc". An empty stored value returns
        // "", which is what makes isLogin false.
        return if (MMKVUtils.decodeString(Constant.AUTHORIZATION) != "") "Bearer ${MMKVUtils.decodeString(Constant.AUTHORIZATION)}" else ""
    }

    fun getAppVersionInfo(): String {
        return MMKVUtils.decodeString(Constant.HELP_APP_VERSION)
    }

    fun isLogin() = getToken() != ""

    fun getMyHelpUrl(): String {
        return MMKVUtils.decodeString(Constant.HELP_URL)
    }

    fun isFirstLogin(): Boolean {
        return MMKVUtils.decodeBoolean(Constant.FIRST)
    }

    fun isOneClickLogin(): Boolean {
        // Returns RichAuth's m flag directly. It does not read the ONE_CLICK value that
        // saveOneClickLogin writes.
        return RichAuth.getInstance().m
    }

    fun saveOneClickLogin(content: String) {
        MMKVUtils.encode(Constant.ONE_CLICK, content)
    }

    fun preLogin(activity: Activity, onPreLoginSuccess: () -> Unit, onPreLoginFail: () -> Unit = {}) {
        // When the flag is already true, success runs at once and RichAuth.preLogin is not called.
        if (isOneClickLogin()) {
            onPreLoginSuccess.invoke()
            return
        } else {
            RichAuth.getInstance().setDebugMode(false)
            RichAuth.getInstance().preLogin(activity, object : PreLoginCallback {
                override fun onPreLoginSuccess() {
                    onPreLoginSuccess.invoke()
                    // The outcome is recorded under ONE_CLICK as "1" on success or an empty string
                    // on failure, always after the caller's callback has run.
                    saveOneClickLogin("1")
                }

                override fun onPreLoginFailure(errorMsg: String) {
                    onPreLoginFail.invoke()
                    saveOneClickLogin("")
                }
            })
        }
    }

    fun saveAgreementInfo(dictLabel: String, dictValue: String) {
        // The caller-supplied label is used directly as the storage key.
        MMKVUtils.encode(dictLabel, dictValue)
    }

    fun clearSign() {
        savePhone("")
        saveStatus("")
        saveUserId("")
        saveWXNumber("")
        // The token is emptied along with the profile fields, and that alone makes isLogin return
        // false.
        saveToken("")
        saveUserTag("")
    }

    fun saveFirstLogin(firstLogin: Boolean) {
        MMKVUtils.encode(Constant.FIRST, firstLogin)
    }

    fun saveInvitationCode(status: String) {
        MMKVUtils.encode(Constant.INVITATION_CODE, status)
    }

    fun getInvitationCode(): String {
        return MMKVUtils.decodeString(Constant.INVITATION_CODE)
    }

    fun getUserTag(): String {
        return MMKVUtils.decodeString(Constant.USER_TAG)
    }


    fun saveUserTag(userTage: String) {
        MMKVUtils.encode(Constant.USER_TAG, userTage)

    }

    fun getScheme(): String {
        return MMKVUtils.decodeString(Constant.SCHEME_ID)
    }

    fun saveScheme(scheme: String?) {
        MMKVUtils.encode(Constant.SCHEME_ID, scheme)
    }

    fun buildDownloadDialog(progressBarDelegate: Lazy<ProgressBar>) =
        MessageDialog.build()
            .setCustomView(
                object : OnBindView<MessageDialog>(progressBarDelegate.value) {
                    override fun onBind(
                        dialog: MessageDialog,
                        v: View
                    ) {
                        val box = dialog.dialogImpl.boxCustom
                        // Pads the custom area around the progress bar. The dialog cannot be
                        // cancelled by the user and only closes through the updater callbacks.
                        box.setPadding(20.dp, 35.dp, 20.dp, 10.dp)
                    }
                })
            .setTitle("下载中")
            .setCancelable(false)

    private fun getContentView(activity: Activity, layoutResId: Int, closeThePage: () -> Unit): View {
        val mRelativeLayout = RelativeLayout(activity)
        mRelativeLayout.layoutParams = RelativeLayout.LayoutParams(-1, -1)
        // The layout is inflated against a full-size RelativeLayout only to get layout params; it
        // is not attached to it. The cast on the next line requires the layout's root view to be a
        // RelativeLayout.
        val inflate = LayoutInflater.from(activity).inflate(layoutResId, mRelativeLayout, false)
        val rootRelativeLayout = inflate as RelativeLayout
        val mCustomClose = rootRelativeLayout.findViewById<ImageView>(R.id.mCustomClose)
        mCustomClose.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.one_key_close))
        mCustomClose.setOnClickListener {
            onCloseCallbackClick(
                closeThePage,
                it
            )
        }
        val mTitle: TextView = rootRelativeLayout.findViewById(R.id.mTitle)
        val operatorType: String? = RichAuth.getInstance().getOperatorType(activity)
        // Only the operator types "1", "2" and "3" change the title. A null or any other value
        // leaves the layout's own text.
        if (operatorType != null) when (operatorType) {
            "3" -> mTitle.text = "手机认证服务由中国电信提供"
            "2" -> mTitle.text = "手机认证服务由中国联通提供"
            "1" -> mTitle.text = "手机认证服务由中国移动提供"
        }
        val mCustomOtherLogin = rootRelativeLayout.findViewById<View>(R.id.mCustomOtherLogin)
        mCustomOtherLogin.setOnClickListener { other ->
            // 关闭授权页
            onExitClick(other)
        }
        return rootRelativeLayout

    }

    private fun saveUserId(userId: String) {
        MMKVUtils.encode(Constant.USER_ID, userId)
    }

    fun getUserId(): String {
        return MMKVUtils.decodeString(Constant.USER_ID)
    }

    private fun savePhone(phone: String) {
        MMKVUtils.encode(Constant.PHONE, phone)
    }

    fun getPhone(): String {
        return MMKVUtils.decodeString(Constant.PHONE)
    }

    private fun saveWXNumber(weChatNumber: String) {
        MMKVUtils.encode(Constant.WX_NUMBER, weChatNumber)
    }

    private fun saveStatus(status: String) {
        MMKVUtils.encode(Constant.STATUS, status)
    }

    fun getStatus(): String {
        return MMKVUtils.decodeString(Constant.STATUS)
    }

    fun saveUserInfo(info: String) {
        MMKVUtils.encode(Constant.USER_INFO, info)
    }

    fun getEscalationState(): Boolean {
        return MMKVUtils.decodeBoolean(Constant.ESCALATION_STATE)
    }

    fun saveEscalationState(state: Boolean) {
        MMKVUtils.encode(Constant.ESCALATION_STATE, state)
    }

    private fun saveNoPromptPreference(save: Boolean) {
        // Passing false writes nothing, so an earlier dismissal date stays in place.
        if (save) {
            MMKVUtils.encode(Constant.LAST_PROMPT_DATE_KEY, getCurrentDate())
        }
    }

    private fun getCurrentDate(): String {
        // The date format has day precision and uses the default locale, so a dismissal lasts
        // until the formatted date string changes.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date())
    }

    private fun shouldShowTodayPrompt(): Boolean {
        val currentDate = getCurrentDate()
        val lastPromptDate = MMKVUtils.decodeString(Constant.LAST_PROMPT_DATE_KEY)
        // A missing stored date never matches today's date, so the prompt shows on the first
        // check.
        return lastPromptDate != currentDate
    }
}
