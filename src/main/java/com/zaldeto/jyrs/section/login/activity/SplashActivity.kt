/*
 * Runs the launch screen: a splash image covers a guide pager while SplashViewModel loads the
 * configuration, and the observed result decides the path. When consent is already stored, the
 * screen moves straight on. Otherwise a consent dialog appears and the five-page guide is built
 * behind it, so agreeing hides the splash and leaves the guide to swipe through, while refusing
 * ends the process. The page callback swaps the indicator for the complete button on the last
 * page. That button, like the stored-consent path, calls navigateToNextPage, which picks the next
 * activity from login state.
 */
package com.zaldeto.jyrs.section.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.agreement
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.SplashActivityBinding
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.login.viewmodel.SplashViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import movement.RichTextMovementHelper
import kotlin.system.exitProcess

/**
 * 启动页
 */
class SplashActivity : BaseVMActivity<SplashActivityBinding, SplashViewModel>() {

    companion object {
        /**
         * 启动
         */
        const val START_INDEX: Int = 0
    }

    /**
     * Returns false so the base class skips its immersion bar setup for this screen.
     */
    override fun isImmersionBarEnabled(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        setFitSystemForFullScreenTheme(view = binding.vpGuidePager)
        // The splash image is shown and raised above the pager so the guide stays hidden until
        // consent is settled; only the dialog's agree button hides it.
        binding.ivSplash.visibility = View.VISIBLE
        binding.ivSplash.bringToFront()
    }

    override fun initListener() {
        binding.btnGuideComplete.onClick {
            navigateToNextPage()
        }
    }

    override fun initData() {
        mViewModel.loadAgreement()
    }

    override fun createObserver() {
        mViewModel.agreementLiveData.observe(this) {
            // A null value from a failed load counts as not agreed, as does isAgree false; only
            // true skips straight to the next page.
            if (it?.isAgree != true) {
                showAgreementDialog()
            } else {
                navigateToNextPage()
            }
        }
        mViewModel.messageLiveData.observe(this) { toast(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page callback, which is registered only when the dialog path built the
        // guide.
        binding.vpGuidePager.unregisterOnPageChangeCallback(mCallback)
    }

    fun showAgreementDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_begin) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val tvDescription = v.findViewById<TextView>(R.id.tv_description)
                // A TextView passes taps to clickable spans only when it has a movement method, so
                // one is set for the text built by the agreement extension.
                tvDescription.movementMethod = RichTextMovementHelper.getInstance()
                tvDescription.text = "我们非常重视您的个人信息和隐私保护，在您使用我们的产品及相关服务前，请您务必仔细阅读并完全理解完整版《检验人声隐私政策》和《检验人声用户服务协议》内的所有条款，尤其是：".agreement(this@SplashActivity)

                v.findViewById<View>(R.id.btn_pro_agree).onClick {
                    // Agreeing records consent, hides the splash image and closes the dialog.
                    // Leaving the splash waits for the guide's complete button.
                    mViewModel.agreementConfirm()
                    binding.ivSplash.visibility = View.GONE
                    dialog.dismiss()
                }

                v.findViewById<View>(R.id.btn_pro_refuse).onClick {
                    // 拒绝则退出应用
                    exitProcess(0)
                }
            }
        })
            .setAutoUnsafePlacePadding(true)
            .setMaskColor("#4D000000".toColorInt())
            .show()

        // The guide is built as soon as the dialog shows, so it is ready underneath when the
        // splash hides. Five entries give modelCount 5 and a last index of 4 for the callback's
        // checks.
        val images = arrayListOf(
            R.drawable.img_guide1,
            R.drawable.img_guide2,
            R.drawable.img_guide3,
            R.drawable.img_guide4,
            R.drawable.img_guide5,
        )

        binding.vpGuidePager.apply {
            adapter = BindingAdapter().apply {
                addType<Int>(R.layout.item_guide_page)
                onBind { }
                models = images
            }
            offscreenPageLimit = 2
            registerOnPageChangeCallback(mCallback)
        }
        binding.cvGuideIndicator.setViewPager(binding.vpGuidePager)
    }

    /**
     * 跳转到下一页
     */
    fun navigateToNextPage() {
        // Only a logged-in user whose tag is anything other than "1" goes to
        // SelectInterestTabActivity; everyone else goes to MainActivity. Both branches finish this
        // activity so back does not return to the splash.
        if (UserManage.getUserTag() != "1" && UserManage.isLogin()) {
            startActivity(Intent(this@SplashActivity, SelectInterestTabActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }

    // 页面变化回调
    val mCallback = object : ViewPager2.OnPageChangeCallback() {
        // currentItem stays at the last index until the scroll settles. Dragging back from page 4
        // of 5 therefore gives a positive pixel offset while current is still 4, and the indicator
        // returns before the page changes.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val adapter = binding.vpGuidePager.adapter as BindingAdapter
            val current = binding.vpGuidePager.currentItem
            if (current == adapter.modelCount - 1) {
                // 在最后一页继续滑动时恢复指示器
                if (positionOffsetPixels > 0) {
                    binding.cvGuideIndicator.visibility = View.VISIBLE
                    binding.btnGuideComplete.visibility = View.INVISIBLE
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            // Visibility is settled only once scrolling stops, from the page the pager landed on.
            if (state != ViewPager2.SCROLL_STATE_IDLE) return

            val adapter = binding.vpGuidePager.adapter as BindingAdapter
            val current = binding.vpGuidePager.currentItem
            val isLastPage = current == adapter.modelCount - 1
            // 最后一页显示完成按钮，隐藏指示器
            if (isLastPage) {
                binding.cvGuideIndicator.visibility = View.INVISIBLE
                binding.btnGuideComplete.visibility = View.VISIBLE
            } else {
                binding.cvGuideIndicator.visibility = View.VISIBLE
                binding.btnGuideComplete.visibility = View.INVISIBLE
            }
        }
    }
}
