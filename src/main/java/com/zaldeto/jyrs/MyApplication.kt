/*
 * Sets up process-wide libraries when the application is created. The companion's init block
 * installs the SmartRefreshLayout defaults when the class is first initialised, before onCreate
 * runs. onCreate then publishes the instance, starts MMKV storage ahead of its helper, and
 * configures toast, utility, logging, HTTP, dialog, one-tap login, live, IM, X5 web, push,
 * analytics and state-layout libraries in a fixed sequence.
 */
package com.zaldeto.jyrs

import okhttp3.OkHttpClient
import android.app.Application
import android.support.v4.media.RefreshLayoutInitializer
import android.support.v4.media.RefreshFooterCreator
import androidx.core.content.ContextCompat
import auth.AuthCallback
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.HonorRegister
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.github.gzuliyujiang.dialog.DialogColor
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.dialog.DialogLog
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.DeviceInfoUtils
import com.zaldeto.jyrs.common.utils.LestOnceAnimationStateChangedHandler
import com.zaldeto.jyrs.common.utils.MMKVUtils
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.style.MaterialStyle
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.rich.oauth.core.RichAuth
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drake.statelayout.StateConfig
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import com.tencent.rtmp.TXLiveBase
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import listeners.PersonalAddressPickedListener
import listeners.TxLiveListener
import listeners.X5InitCallback
import push.PushHandler
import app.auth.GeneralUtils
import rxhttp.RxHttpPlugins
import util.LogUtil

class MyApplication : Application() {
    private val initTag = "Init"
    // 静态块
    companion object {
        // 声明一个静态变量instance
        lateinit var instance: MyApplication
            /**
             * instance is written only inside this class, once at the start of onCreate. Reading
             * it before then throws UninitializedPropertyAccessException.
             */
            private set

        // 设置SmartRefreshLayout的默认刷新初始化器
        init {
            // Running in the companion init places these defaults before any SmartRefreshLayout
            // can be built, so each layout picks up this initializer, header and footer.
            SmartRefreshLayout.setDefaultRefreshInitializer(RefreshLayoutInitializer())
            // 设置SmartRefreshLayout的头部创建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(GeneralUtils)
            // 设置SmartRefreshLayout的默认刷新底部创建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // instance is assigned before any library setup, so code that runs during the rest of
        // onCreate can already read it.
        instance = this

        // MMKV.initialize returns the root directory it uses, which is printed here. It must run
        // before any MMKV access, which is why it comes ahead of the helper below.
        println("mmkv root: ${MMKV.initialize(this)}")
        // 初始化mmkv
        MMKVUtils.getInstance()

        Toaster.init(this)
        // utilcode's provider initialises it with the first application only; its top activity must be this one's.
        com.blankj.utilcode.util.Utils.init(this)

        LogUtil.getLogConfig().setConfigEnabled(false)

        val builder = OkHttpClient.Builder()
        // As an application interceptor, PushHandler runs once per call, including calls answered
        // from the cache.
        builder.interceptors().add(PushHandler(this@MyApplication))
        // The response cache lives in cacheDir with a cap of 10 * 1024 * 1024 = 10,485,760 bytes.
        RxHttpPlugins.init(builder.build()).setDebug(false, true, 1).setCache(cacheDir, 10 * 1024 * 1024L, 60000L)
            .setOnParamAssembly { }
        // ========================= dialog --- 初始化 =========================
        DialogX.init(this)
        DialogX.DEBUGMODE = false // DEBUG日志输出开关
        DialogXBaseRelativeLayout.debugMode = false // DEBUG布局绘制开关
        // 设置全局样式
        DialogX.globalStyle = MaterialStyle()
        // ========================= 一键登录 --- 初始化 =========================
        RichAuth.getInstance().init(this, SecretKey.TENCENT_SDK_APP_ID, AuthCallback())
        DialogLog.enable()
        DialogConfig.setDialogStyle(0)
        DialogConfig.setDialogColor(
            DialogColor()
                .titleTextColor(ContextCompat.getColor(this, R.color.color_dialog_title))
                .cancelTextColor(ContextCompat.getColor(this, R.color.color_dialog_cancel))
                .okTextColor(ContextCompat.getColor(this, R.color.color_dialog_ok))
        )
        // ========================= IM SDK --- 初始化 =========================
        TXLiveBase.getInstance().setLicence(this, SecretKey.TENCENT_LICENCE_URL, SecretKey.TENCENT_LICENCE_KEY)
        TXLiveBase.setListener(TxLiveListener())
        // 设置 SDK 配置项，准备 SDK 初始化参数
        val config = V2TIMSDKConfig().apply {
            logLevel = 4
        }
        // 初始化群聊SDK
        V2TIMManager.getInstance().initSDK(this@MyApplication, 1600027300, config)
        // ========================= x5 --- 初始化 =========================
        // 网络超时配置
        AuthCallback.connectTimeout = 500L
        AuthCallback.readTimeout = 500L
        // 开启网络请求日志
        AuthCallback.debugMode = true
        // 在调用TBS初始化、创建WebView之前进行如下配置------start
        // 设置 2G/3G 网络下会下载内核
        QbSdk.setDownloadWithoutWifi(true)
        // x5内核加载库
        val map = hashMapOf<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(this, X5InitCallback())
        // 初始化推送
        PushServiceFactory.init(this)
        // getCloudPushService is only usable after PushServiceFactory.init, which is why init
        // comes first. Registration then reports to PersonalAddressPickedListener.
        val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
        pushService.setLogLevel(2)
        pushService.register(this@MyApplication, PersonalAddressPickedListener(this))
        // 1、注册 华为
        HuaWeiRegister.register(this)
        // 2、注册 Oppo
        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
        // 3、vivo
        VivoRegister.register(this)
        // 4、荣耀
        HonorRegister.register(this)
        // 5、小米
        MiPushRegister.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY")
        // 初始化友盟SDK
        UMConfigure.preInit(this, SecretKey.UM_KEY, DeviceInfoUtils.getNameChannel(this@MyApplication))
        // preInit runs on every start. The full UMConfigure.init runs only when
        // UserManage.isFirstLogin() is true; on other starts, only preInit is done here.
        if (UserManage.isFirstLogin()) {
            UMConfigure.init(this@MyApplication, SecretKey.UM_KEY, DeviceInfoUtils.getNameChannel(this@MyApplication), UMConfigure.DEVICE_TYPE_PHONE, "")
        }
        StateConfig.emptyLayout = 2131493242
        StateConfig.loadingLayout = 2131493248
        StateConfig.errorLayout = 2131493243
        StateConfig.stateChangedHandler = LestOnceAnimationStateChangedHandler()
    }
}
