/*
 * Base activity that inflates its view binding by reflection from the class's type argument and
 * styles the system bars through ImmersionBar. It then runs the subclass hooks initView, initData
 * and initListener, in that order. It also runs a loading dialog whose close can be held back, and
 * fixes the font scale. Push messages arrive through a live event channel and are shown as pop
 * notifications that open a screen when tapped. A login-success event makes initData run again.
 */
package com.zaldeto.jyrs.common.base

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.drake.channel.receiveEventLive
import com.gyf.immersionbar.ImmersionBar
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.utils.LoadingUtils
import com.kongzue.dialogx.dialogs.PopNotification
import com.zaldeto.jyrs.common.receiver.MessageHandler
import util.JsonConverter
import util.ScreenOrientationHelper
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * 活动基类
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Stays null until initViewBinding succeeds, so the binding getter throws a
     * NullPointerException if inflation failed.
     */
    private var _binding :  VB?=null
    val binding get() = _binding!!

    /**
     * Set by showLoading and read by dismissLoading(true) to see how long the dialog has been
     * shown.
     */
    private var dialogCreateTime: Long = 0

    /**
     * Lazy, so LoadingUtils is built on first use, after the activity exists.
     */
    val dialogUtils: LoadingUtils by lazy { LoadingUtils(this) }
    /**
     * The no-argument Handler takes the looper of the thread that builds the activity; it only
     * carries the delayed dismiss.
     */
    private val handler: Handler = Handler()
    open fun setFitSystemForFullScreenTheme(
        fitSystem: Boolean = false,
        color: String = "#00000000",
        darkFont: Boolean = false,
        view: View = View(this),
        titleBar: View? = null,
        isFitTitleBar: Boolean = false,
        isImmersionBar: Boolean = false
    ) {
        // The font flag is inverted: the default darkFont = false gives a dark status bar font.
        ImmersionBar.with(this)
            .apply { if (titleBar != null) titleBar(titleBar) }
            .fullScreen(false)
            .statusBarDarkFont(!darkFont)
            .navigationBarColor(R.color.white)
            .init()
    }

    /**
     * 关闭Loading：delayed为true且弹窗创建不足500ms（页面未结束）时，延迟200ms再关闭
     * @param delayed Boolean
     */
    fun dismissLoading(delayed: Boolean = false) {
        if (delayed) {
            // Example: delayed = true and the dialog was shown 300 ms ago, so closing waits
            // another 200 ms; at 600 ms it closes at once.
            if (System.currentTimeMillis() - dialogCreateTime < 500 && !isFinishing) {
                handler.postDelayed({
                    dialogUtils.dismissLoading()
                }, 200)
            } else {
                dialogUtils.dismissLoading()
            }
        } else {
            dialogUtils.dismissLoading()
        }
    }


    /**
     * 使用默认配置，字体大小不随系统设置变化
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        // A fresh default Configuration keeps fontScale at its default whatever the system
        // setting, and it is applied on every getResources call.
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    abstract fun initView(savedInstanceState: Bundle?)//布局初始化

    open fun initData() {}//数据加载

    abstract fun initListener()//监听初始化


    fun showLoading() {
        showLoading(getString(R.string.loading))
    }

    fun showLoading(@StringRes id: Int) {
        showLoading(getString(id))
    }


    /**
     * The time is stored before showing so that a fast dismissLoading(true) can measure against
     * it.
     */
    fun showLoading(msg: String) {
        dialogCreateTime = System.currentTimeMillis()
        dialogUtils.showLoading(msg)
    }

    override fun onBackPressed() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard unless the window asks for a hidden input state; the token comes from
        // the focused view, so nothing happens without focus.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            currentFocus?.let {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("activity", javaClass.name)
        // Must come before initView so subclasses can use binding there.
        initViewBinding()
        // Subclasses return false from isImmersionBarEnabled to keep their own bar styling.
        if (isImmersionBarEnabled()){
            initSystemFit()
        }
        initView(savedInstanceState)
        initData()
        initListener()
        // A push message goes through MessageHandler, which shows each messageId once, in arrival order.
        receiveEventLive<CPushMessage>(Constant.PUSH_MESSAGES) {
            MessageHandler.receiveMessage(it) { title: String, content: String ->
                noticeView(title,content)
            }
        }
        // Login success runs initData again so the screen reloads its data.
        receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS) {
                initData()
            }

    }

    private fun initViewBinding(){
        try {
            // The runtime class must extend BaseActivity directly with a concrete binding type, or
            // the ParameterizedType cast fails.
            val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
            Log.e(javaClass.simpleName,"vmClass = $vmClass")
            // The generated static inflate(LayoutInflater) is called with a null receiver because
            // it is static.
            val method = vmClass.getMethod("inflate", LayoutInflater::class.java)
            _binding=method.invoke(null, layoutInflater) as VB
            setContentView(binding.root)

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    open fun setMainBar() {
        // Lays content out under a transparent status bar, then applies ScreenOrientationHelper.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        ScreenOrientationHelper.setup(this)
    }

    open fun initSystemFit() {
        // A white status bar with dark icons, and fitsSystemWindows keeps the content below it.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    open fun isImmersionBarEnabled(): Boolean {
        return true
    }

    private fun noticeView(title:String,content:String){
        // The push content is JSON for LiveSlideData; only its content field shows, and the popup
        // closes after 5000 ms.
        val liveSlideData=JsonConverter.fromJson(content,LiveSlideData::class.java)
        val popNotification= PopNotification.show(title,liveSlideData.content).autoDismiss(5000)
        // A tap opens the screen for jumpType, passing an empty string when jumpTypeId or title is
        // null or empty.
        popNotification?.setOnPopNotificationClickListener { baseDialog: PopNotification?, v: View? ->
            JumpMange.jumpActivity(this, liveSlideData.jumpTypeId?:"", liveSlideData.jumpType, if (liveSlideData.title.isNullOrEmpty()) "" else liveSlideData.title?:"")
            true
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
