/*
 * Hosts the main screen: a pager of home, forum, live, meeting web page and profile fragments,
 * switched from a bottom navigation view. initView builds the pager, creates a notification
 * channel after a delay on Android O and later, and uses any saved scheme once for a jump.
 * onNewIntent reads extras to force login, open messages or pick a home sub-page, while onResume,
 * after delays, reads the clipboard for a jump when logged out and then checks for updates. The
 * home fragment sits in a lazy holder, so the pager and these handlers share one instance.
 */
package com.zaldeto.jyrs

import androidx.fragment.app.Fragment
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.drake.channel.sendEvent
import badge.ChannelBadge
import channel.ChannelFactory
import channel.ChannelLights
import channel.ChannelSettings
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.AppVersion
import com.zaldeto.jyrs.common.entity.LiveSlideData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.ext.interceptLongClick
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.AppExit
import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity
import com.zaldeto.jyrs.section.live.activity.LiveHomepageActivity
import com.zaldeto.jyrs.common.utils.ClipboardHelper
import com.zaldeto.jyrs.common.utils.NoShakeClickListener2
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.databinding.ActivityMainBinding
import com.zaldeto.jyrs.databinding.FragmentHomeBinding
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import config.ChannelConfigurator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.NavItemListener
import util.JsonConverter

/**
 * 定义MainActivity类，继承自BaseActivity，并指定泛型为ActivityMainBinding
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    // 点击登录Callback
    private val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 懒加载首页Fragment
     */
    private val homeFragmentLazy = lazy { HomeFragment() }

    /**
     * 初始化事件监听器
     */
    override fun initListener() {
        // 监听底部导航栏发生改变时回调接口
        binding.navView.setOnItemSelectedListener(NavItemListener(object : NoShakeClickListener2() {
            // Runs for a navigation item event passed through NoShakeClickListener2. Only when the
            // outer pager's current item equals tabIndex (0, home) does it move the home
            // fragment's inner pager to page 2 and send LIVE_HOME_HOT_LIVE_REFRESH with an empty
            // payload; on any other page nothing happens.
            override fun onFastClick(v: Any) {
                super.onFastClick(v)
                if (v is MenuItem) {
                    when (binding.viewpager.currentItem) {
                        tabIndex -> {
                            (homeFragmentLazy.value.binding as FragmentHomeBinding).VP.setCurrentItem(2)
                            sendEvent("", Constant.LIVE_HOME_HOT_LIVE_REFRESH)
                        }
                    }
                }
            }
        }, this))
    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }

    /**
     * 初始化视图
     * @param savedInstanceState 保存实例状态
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 设置主页操作条
        setMainBar()
        // 预登录
        UserManage.preLogin(this, { })
        // Adapter order fixes the page indexes: 0 home, 1 forum, 2 live, 3 meeting, 4 my. tabIndex
        // depends on home staying at index 0.
        binding.viewpager.apply {
            val fragmentPagerAdapter = FragmentPagerAdapter<Fragment>(this@MainActivity)
            fragmentPagerAdapter.addFragment(homeFragmentLazy.value) // 首页
            fragmentPagerAdapter.addFragment(ForumFragment())        // 论坛
            fragmentPagerAdapter.addFragment(LiveHomeFragment())     // 直播
            fragmentPagerAdapter.addFragment(JSHtmlFragment.getInstance(UrlUtils.appendParametersToUrl(ApiCon.MEETING, mapOf("index" to "1"))))                 // 会议
            fragmentPagerAdapter.addFragment(MyFragment())           // 我的
            adapter = fragmentPagerAdapter
        }
        // With five pages, a limit of 4 reaches every other page from any current one, so all five
        // stay created while switching tabs.
        binding.viewpager.offscreenPageLimit = 4
        // A null tint list draws the navigation icons in their own colors instead of tinting them.
        binding.navView.itemIconTintList = null
        // 拦截导航栏长按事件
        binding.navView.interceptLongClick()
        // The coroutine belongs to lifecycleScope, so if the activity is destroyed within the 3
        // seconds, the channel is not created on this run.
        lifecycleScope.launch {
            // 延迟3秒创建消息推送通道
            delay(3_000L)
            // NotificationChannel and createNotificationChannel exist only from API 26, so older
            // devices skip channel setup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel: NotificationChannel = ChannelFactory.create()
                ChannelConfigurator.configure(channel)
                ChannelSettings.applyTo(channel)
                ChannelLights.applyTo(channel)
                ChannelBadge.applyTo(channel)
                // The first value is the wait before vibrating, then on/off times alternate in
                // milliseconds: wait 100, on 200, off 300, on 400, off 500, and so on.
                channel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
                manager.createNotificationChannel(channel)
            }
        }
        // 如果存在待处理的scheme
        val scheme = UserManage.getScheme()
        // An empty saved scheme means no jump is pending. Otherwise it is parsed as LiveSlideData,
        // used for one jump and then overwritten with an empty string, so it does not fire again
        // on a later initView.
        if (scheme.isNotEmpty()) {
            // 解析跳转需要的参数
            JsonConverter.fromJson(scheme, LiveSlideData::class.java).let {
                // 跳转到其他Activity
                JumpMange.jumpActivity(this, it.jumpTypeId.orEmpty(), it.jumpType, it.title.orEmpty())
                UserManage.saveScheme("")
            }
        }
    }

    /**
     * 关闭沉浸式状态栏
     */
    override fun isImmersionBarEnabled(): Boolean = false

    /**
     * 按键事件处理方法重写，用于拦截返回键
     * @param keyCode 键码
     * @param event 按键事件对象
     * @return boolean 返回false表示事件未被消费，true表示已被消费
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // super.onKeyDown is never called. Back is handed to AppExit, and every other key is
        // ignored here.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // 调用退出应用处理方法
                AppExit.onBackPressed(this@MainActivity)
            }
        }
        // Every key, back included, is reported as not consumed by this method.
        return false
    }

    /**
     * 新意图接收方法重写
     * @param intent 接收到的意图
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A non-blank token-lapse extra selects the my tab and then starts login through
        // loginLauncher, whose result callback does nothing.
        if (!intent?.getStringExtra(Constant.INTENT_TOKEN_LAPSE).isNullOrBlank()) {
            binding.navView.findViewById<View>(R.id.navigation_my).performClick()
            toLoginActivity(launcher = loginLauncher, online = { })
        }
        // A missing extra reads as 0. Only 1 opens MessageActivity; every other value does
        // nothing.
        when (intent?.getIntExtra(Constant.INTENT_MESSAGE_ID, 0)) {
            1 -> startActivity(Intent(this@MainActivity, MessageActivity::class.java))
        }
        val home = homeFragmentLazy
        // INTENT_HOME is read twice. 2 clicks the home item and then moves the inner pager to page
        // 2, 1 does the same for page 1, and any other value leaves the tabs alone.
        when (intent?.getIntExtra(Constant.INTENT_HOME, 0)) {
            2 -> {
                binding.navView.findViewById<View>(R.id.navigation_home).performClick()
                (home.value.binding as FragmentHomeBinding).VP.setCurrentItem(2)
            }
        }
        when (intent?.getIntExtra(Constant.INTENT_HOME, 0)) {
            1 -> {
                binding.navView.findViewById<View>(R.id.navigation_home).performClick()
                (home.value.binding as FragmentHomeBinding).VP.setCurrentItem(1)
            }
        }
    }

    /**
     * 当Activity恢复时调用此方法
     */
    override fun onResume() {
        super.onResume()
        // Each resume launches its own coroutine, and lifecycleScope cancels it only when the
        // activity is destroyed.
        lifecycleScope.launch {
            delay(1_000L)
            // 获取剪贴板数据-消息推送
            if (!UserManage.isLogin()) {
                // Clipboard text that is not MessageList JSON throws and is swallowed, so ordinary
                // clipboard contents cause no jump. A null read skips the block.
                try {
                    ClipboardHelper().readClipboard(this@MainActivity)?.let { clipboardText ->
                        JsonConverter.fromJson(clipboardText, MessageList::class.java).let {
                            JumpMange.jumpActivity(this@MainActivity, it.jumpTypeId, it.jumpType, "")
                        }
                    }
                } catch (ignoreException: Exception) {
                    // Json转换异常
                }
            }
            // The update check therefore starts 4 seconds after resume (1 s + 3 s), and only if
            // the coroutine is still alive.
            delay(3_000L)
            // 非强制更新状态-检查更新
            if (!UserManage.getEscalationState()) {
                // The check runs only when the escalation state is false. Saved version info that
                // fails to parse as AppVersion is silently skipped.
                try {
                    UserManage.appUpdater(JsonConverter.fromJson(UserManage.getAppVersionInfo(), AppVersion::class.java), this@MainActivity)
                } catch (ignoreException: Exception) {
                    // Json转换异常
                }
            }
        }
    }

    companion object {
        /**
         * Pager index of the home page, compared with the pager's current item in the navigation
         * listener.
         */
        const val tabIndex = 0

        /** 新人专享课程 */
        fun launchNewcomers() {
            ActivityUtils.startActivity(NewcomerPurchaseActivity::class.java)
        }

        /** 直播列表，status为直播状态("": 全部) */
        fun launchWatchLive(status: String) {
            ActivityUtils.startActivity(Bundle().apply { putString(Constant.INTENT_ROOM_STATUS, status) }, LiveHomepageActivity::class.java)
        }
    }
}
