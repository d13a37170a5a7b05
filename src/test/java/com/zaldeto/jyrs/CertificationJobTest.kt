package com.zaldeto.jyrs

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse

/** Certification and interest-tag jobs (C8 with C1's entry) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class CertificationJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /** The start as AppFlow.startToMain goes, returning whatever screen the guide's complete button opens. */
    private fun startPastGuide(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.settle()
        Screens.click(splash, R.id.btn_pro_agree)
        val guide = splash.findViewById<ViewPager2>(R.id.vp_guide_pager)
        for (page in 1 until guide.adapter!!.itemCount) {
            guide.setCurrentItem(page, true)
            Screens.settle(1000)
        }
        Screens.click(splash, R.id.btn_guide_complete)
        return AppFlow.next(splash)
    }

    /** My tab -> personal information -> 更改身份. */
    private fun openIdentityFromProfile(): IdentityActivity {
        AppFlow.logIn()
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        Screens.click(main, R.id.tvPersonalCenter)
        val profile = AppFlow.next<Activity>(main)
        Screens.click(profile, R.id.tv_change_identity)
        return AppFlow.next(profile)
    }

    private fun myProfile(): com.zaldeto.jyrs.common.entity.FullinfoVO = kotlinx.coroutines.runBlocking {
        rxhttp.RxHttp.get("/business/user/member/front/fullinfo").toAwaitResponse<com.zaldeto.jyrs.common.entity.FullinfoVO>().await()
    }

    @Test
    fun firstLoginWithoutTagsPicksFiveInterestTagsThenChoosesIdentity() {
        AppFlow.logIn("13800000002")
        val tags = startPastGuide() as SelectInterestTabActivity
        listOf("临床检验", "微生物", "形态学", "质谱").forEach { Screens.clickText(tags, it); Screens.settle(1000) }
        Screens.click(tags, R.id.btnSubmit)
        Screens.settle(1000)
        assertEquals("最少选择5个", ShadowToast.getTextOfLatestToast())
        Screens.clickText(tags, "免疫")
        Screens.settle(1000)
        Screens.clickText(tags, "生化")
        Screens.settle(1000)
        assertEquals("最多选择5个", ShadowToast.getTextOfLatestToast())
        Screens.click(tags, R.id.btnSubmit)
        Screens.settle()
        assertEquals("1,2,3,4,5", myProfile().userBase!!.userTagIds)
        val identity = AppFlow.next<IdentityActivity>(tags)
        assertEquals("skip is hidden after the tag step", View.GONE, identity.findViewById<View>(R.id.tvSkip).visibility)
    }
}
