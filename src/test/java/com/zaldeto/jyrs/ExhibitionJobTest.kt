package com.zaldeto.jyrs

import android.app.Activity
import android.widget.TextView
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Exhibition jobs (jobs.md section J) from the app's start: a brand's page, opened as a banner or push opens it (jumpType 22). */
@RunWith(RobolectricTestRunner::class)
class ExhibitionJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    @Test
    fun aBrandPageShowsTheBrandAndCollectsIt() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        JumpMange.jumpActivity(main, "3301", 22, "")
        val brand = AppFlow.next<BrandDetailActivity>(main)
        Screens.shot(brand, "J5-brand-detail")
        assertTrue(Screens.shows(brand, "示例医疗"))
        Screens.click(brand, R.id.ivCollect)
        Screens.settle()
        assertEquals("请求成功", ShadowToast.getTextOfLatestToast())
        // opened again, the page shows the brand collected: the backend kept it
        JumpMange.jumpActivity(main, "3301", 22, "")
        assertEquals(1, AppFlow.next<BrandDetailActivity>(main).mViewModel.brandDetail.value?.collectFlag)
    }
}
