package com.zaldeto.jyrs

import android.app.Activity
import android.widget.TextView
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyLearnActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Application-experience and product jobs (jobs.md section F), opened as the app's banners and pushes open them (JumpMange). */
@RunWith(RobolectricTestRunner::class)
class ProductJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    @Test
    fun theExperienceHomeListsRecommendedPosts() {
        val main = AppFlow.startToMain()
        JumpMange.jumpActivity(main, "", 31, "")
        val home = AppFlow.next<ApplyLearnActivity>(main)
        Screens.settle()
        Screens.shot(home, "F1-apply-learn")
        assertTrue("the recommended post is listed", Screens.shows(home, "WBC散点图异常"))
    }

    @Test
    fun anExperiencePostShowsItsBody() {
        val main = AppFlow.startToMain()
        JumpMange.jumpActivity(main, "3201", 18, "")
        val post = AppFlow.next<ApplyPostDetailsActivity>(main)
        Screens.shot(post, "F3-apply-post")
        assertTrue(Screens.shows(post, "WBC散点图异常"))
    }

    @Test
    fun aProductsDetailsShowAndCollectingItIsKept() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        JumpMange.jumpActivity(main, "3101", 23, "")
        val product = AppFlow.next<ApplyDetailsActivity>(main)
        Screens.shot(product, "F10-product-details")
        assertTrue(Screens.shows(product, "五分类血细胞分析仪"))
        Screens.click(product, R.id.ivCollect)
        Screens.settle()
        // opened again, the product comes back collected from the backend
        JumpMange.jumpActivity(main, "3101", 23, "")
        assertEquals("1", AppFlow.next<ApplyDetailsActivity>(main).mViewModel.applyData.value?.collectFlag)
    }
}
