/*
 * Builds the profile tab: a header filled from the user info, a four-column menu grid, a help
 * list, and entries that open the profile, follower, feedback, verification and invite screens.
 * createObserver takes each fullInfo emission, passes it to MyUserInfoCallback and reruns
 * initView, so initView must tolerate running many times. Login state drives the flow. initView
 * reads the cached info once, onResume fetches from the network while logged in or resets the
 * header while logged out, and an outdated login clears the stored info. Several taps first check
 * LoginType.canOpen and, when that fails, pass the same action to LoginHelper.checkLoginApp as its
 * callback.
 */
package com.zaldeto.jyrs.section.my.fragment

import com.zaldeto.jyrs.common.constant.Constant
import android.os.Bundle
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.BuildConfig
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.MyHelpURL
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.FragmentMyBinding
import com.zaldeto.jyrs.section.my.viewmodel.MyViewModel
import app.binding.callbacks.loadImageDefault
import rxhttp.wrapper.cache.CacheMode

class MyFragment : BaseVMFragment<FragmentMyBinding, MyViewModel>() {

    override fun createObserver() {
        mViewModel.fullInfo.observe(viewLifecycleOwner) {
            // The steps run in order: the counter is bumped, the info goes to MyUserInfoCallback,
            // and only then are the lists rebuilt.
            ++LoginType.saveStatus
            app.my.MyUserInfoCallback(this, 0).invoke(it)
            initView()
        }
        mViewModel.loadingChange.loginIsOutdated.observe(viewLifecycleOwner) {
            // The stored user info is cleared before showError runs.
            mViewModel.clearUserInfo()
            showError()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Only a logged-in user reads the cached profile here. onResume later fetches from the
        // network and writes that cache.
        // Only before anything is shown: a cache read from the emission's own rerun would emit again, endlessly.
        if (UserManage.isLogin() && mViewModel.fullInfo.value == null) {
            mViewModel.getUserInfo(
                mutableMapOf(), false, CacheMode.ONLY_CACHE
            )
        }
        binding.tvMore.text = "更多解决方案请至帮助中心"
        binding.rvNav.run {
            // Four columns, vertical, not reversed.
            grid(4, RecyclerView.VERTICAL, false, false)
            // initView reruns on every fullInfo emission. The count check keeps a new divider from
            // stacking up on each rerun.
            if (itemDecorationCount == 0) divider { }
            setup {
                addType<MenuData> {
                    R.layout.item_menu
                }
                onBind { findView<android.widget.TextView>(R.id.ll_root).text = getModel<MenuData>().name }
                R.id.ll_root.onClick {
                    val itemPojo = getModel<MenuData>()

                    // When canOpen fails, the same navigation is handed to checkLoginApp as its
                    // callback.
                    if (LoginType.canOpen()) {
                        Router.with(itemPojo.uri).navigation()
                    } else {
                        LoginHelper.checkLoginApp {
                            Router.with(itemPojo.uri).navigation()
                        }
                    }
                }
            }.models = mViewModel.menuItems
        }

        binding.rvFeedback.run {
            linear()
            // The same count check keeps the dividers from stacking on reruns. A divider is drawn
            // after the last row, but not before the first.
            if (itemDecorationCount == 0) divider {
                setDivider(1)
                startVisible = false
                endVisible = true
                setColor(ContextCompat.getColor(requireActivity(), R.color.back_line_color))
            }
            // The models are parsed with Gson from the JSON string in UserManage.getMyHelpUrl into
            // a list of MyHelpURL. A tap sends that row's helpCenterId under "content".
            setup {
                onClick(R.id.root) {
                    val myHelpUrl = getModel<MyHelpURL>()
                    Bundle().apply {
                        putString("content", myHelpUrl.helpCenterId)
                    }.goto(JSHtmlActivity())
                }
            }.models = com.blankj.utilcode.util.GsonUtils.fromJson(
                UserManage.getMyHelpUrl(), object : com.google.gson.reflect.TypeToken<List<MyHelpURL>>() {}.type
            )
        }
    }


    override fun initListener() {

        binding.include.layerInfo.onClick {
            // A tap on the header does nothing for a logged-in user. Otherwise it starts the login
            // check with no follow-up action.
            if (UserManage.isLogin()) return@onClick
            LoginHelper.checkLoginApp()
        }

        binding.tvMore.onClick {
            // Uses the same canOpen gate as the menu, with the help route as the action in both
            // branches.
            if (LoginType.canOpen())
                Router.with(RoutePath.Common.ROUTE_HELP).navigation()
            else LoginHelper.checkLoginApp {
                Router.with(RoutePath.Common.ROUTE_HELP).navigation()
            }
        }
        binding.ivAuthentication.onClick {
            Bundle().apply {
                putString(BundleBeanConstant.WEB_TYPE, "realName")
                // The page URL is the build's H5_URL base followed by a fixed path.
                putString(Constant.INTENT_JS_WEB_VIEW_URL, BuildConfig.H5_URL + "cleanAuth")
            }.goto(JSHtmlActivity())
        }
        binding.include.tvPersonalCenter.onClick {
            Bundle().apply {
                // The whole stored user info object goes to the personal information screen.
                putObj(BundleBeanConstant.HOME_PAGE_BEAN, UserManage.fullInfo)
            }.goto(PersonalInformationActivity())
        }
        binding.include.layerFollower.onClick {
            Bundle().apply {
                // Both follower entries pass 0 for INTENT_FANS_TYPE. Only the my-follower entry
                // also sets IS_MY_FOLLOWER to "0".
                putInt(Constant.INTENT_FANS_TYPE, 0)
            }.goto(FansActivity())
        }
        binding.include.layerMyFollower.onClick {
            Bundle().apply {
                putInt(Constant.INTENT_FANS_TYPE, 0)
                putString(BundleBeanConstant.IS_MY_FOLLOWER, "0")
            }.goto(FansActivity())
        }
        binding.tvFeedback.onClick {
            Bundle().apply {
                putString(BundleBeanConstant.WEB_TYPE, "协议")
                putString(Constant.INTENT_JS_WEB_VIEW_URL, BuildConfig.H5_URL + "lrzFeedback")
            }.goto(JSHtmlActivity())
        }
        binding.ivInvite.onClick {
            // Uses the same login gate, around the view model's auth check.
            if (LoginType.canOpen()) {
                mViewModel.getCheckAuth()
            } else {
                LoginHelper.checkLoginApp {
                    mViewModel.getCheckAuth()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When logged in, the personal center entry is shown and the info is fetched from the
        // network, with the result written to the cache that initView reads.
        if (UserManage.isLogin()) {
            binding.include.tvPersonalCenter.visible()
            mViewModel.getUserInfo(
                mutableMapOf(), false, CacheMode.NETWORK_SUCCESS_WRITE_CACHE
            )
        } else if (binding.include.tvName.text == "点击登录") {
            // The placeholder name means the header was already reset, so the reset is skipped.
            return
        } else {
            // A logged-out user with a stale header gets the default avatar, placeholder texts,
            // zero counts, a hidden failure label and setVipImage(4).
            binding.include.run {
                eivAvatar.loadImageDefault(R.drawable.avatar)
                tvName.text = "点击登录"
                tvAccomplishment.text = "登录后可查看更多医学内容"
                tvPersonalCenter.gone()
                tvIdentity.text = ""
                tvNumberOfFollowers.text = "0"
                tvMyNumberOfFollowers.text = "0"
                tvNumberOfLikes.text = "0"
                tvNumberOfPosts.text = "0"
                tvFailed.gone()
                ivLogotype.setVipImage(4)
            }
        }
    }

    override fun showError() {
        val activity = requireActivity() as MainActivity
    }
}
