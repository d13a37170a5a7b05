package com.zaldeto.jyrs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.drake.brv.utils.models
import android.widget.ImageView
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse

/** Exhibition jobs (jobs.md section J) from the app's start: a brand's page, opened as an exhibition page opens it (toExhibitionManufacturerDetail). */
@RunWith(RobolectricTestRunner::class)
class ExhibitionJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /** A brand's page as an exhibition page opens it: the meeting tab's page script calls toExhibitionManufacturerDetail. */
    private fun MainActivity.brandFromPage(id: String): BrandDetailActivity {
        AppFlow.pageCalls(this, "toExhibitionManufacturerDetail", mapOf("id" to id))
        return AppFlow.next(this)
    }

    /** A start as [phone] (null: logged out), then a brand's page from the meeting tab's page. */
    private fun openBrand(id: String, phone: String? = "13800000001"): BrandDetailActivity {
        val main = AppFlow.startToMain()
        if (phone != null) AppFlow.logIn(phone)
        return main.brandFromPage(id)
    }

    private fun BrandDetailActivity.collectIcon(): android.graphics.drawable.Drawable? = findViewById<ImageView>(R.id.ivCollect).drawable

    @Test
    fun aBrandPageShowsTheBrandAndCollectsIt() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        val brand = main.brandFromPage("3301")
        Screens.shot(brand, "J5-brand-detail")
        assertTrue(Screens.shows(brand, "示例医疗"))
        assertTrue("not collected yet", Screens.isDrawable(brand.collectIcon(), R.drawable.icon_wish_list))
        Screens.click(brand, R.id.ivCollect)
        Screens.settle()
        assertEquals("请求成功", ShadowToast.getTextOfLatestToast())
        assertTrue("the icon shows it collected", Screens.isDrawable(brand.collectIcon(), R.drawable.icon_hasadd))
        // opened again, the page shows the brand collected: the backend kept it
        assertTrue(Screens.isDrawable(main.brandFromPage("3301").collectIcon(), R.drawable.icon_hasadd))
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aBrandIsAddedToMyIntentions() {
        val brand = openBrand("6603")
        val add = brand.findViewById<View>(R.id.llAddIntention)
        Screens.shot(brand, "J7-brand-home")
        assertTrue("the add button shows before the brand is added", add.isShown)
        Screens.click(brand, R.id.llAddIntention)
        Screens.settle()
        assertEquals("加入成功", toast())
        assertEquals("once added the button goes", View.GONE, add.visibility)
    }

    @Test
    fun submittingAfterTheBrandVideoRecordsTheVisitAndOffersTheInvitation() {
        val brand = openBrand("6603")
        val submit = brand.findViewById<View>(R.id.llSubmit)
        assertTrue(submit.isShown)
        Screens.click(brand, R.id.llSubmit)
        assertTrue("disabled until the video plays to its end", !submit.isEnabled)
        Screens.settle()
        assertEquals("the visit is recorded: submit gives way to the invitation", View.GONE, submit.visibility)
        assertTrue(brand.findViewById<View>(R.id.llInvitation).isShown)
        // a certified user's invitation opens the dialog
        Screens.click(brand, R.id.llInvitation)
        Screens.settle()
        assertTrue(Screens.shows(brand, "将该品牌加入我的意向单，或邀请好友一起观看"))
    }

    @Test
    fun anUncertifiedUsersInvitationAsksForCertificationFirst() {
        val brand = openBrand("6603", "13800000002")
        Screens.click(brand, R.id.llSubmit)
        Screens.settle()
        Screens.click(brand, R.id.llInvitation)
        Screens.settle()
        Screens.shot(brand, "J7-invitation-needs-certification")
        assertTrue(Screens.shows(brand, "认证提醒"))
        assertTrue("no invitation dialog", !Screens.shows(brand, "将该品牌加入我的意向单，或邀请好友一起观看"))
    }

    @Test
    fun aBrandIsSharedThroughTheWeChatMenu() {
        val brand = openBrand("6603")
        Screens.click(brand, R.id.ivShare)
        Screens.settle()
        Screens.shot(brand, "J11-share-menu")
        assertTrue("the WeChat share menu shows", Screens.shows(brand, "朋友圈"))
    }

    /** 我的意向, opened as the my tab's menu row opens it. */
    @Test
    fun myIntentionsListTheProductsOfBrandsIMarked() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.postJson("/business/exhibition/manufacturer/front/informationAddIntention").add("id", "6604")
                .toAwaitResponse<String>().await()
        }
        val mine = AppFlow.myMenu<MyIntentionsActivity>(main, "我的意向")
        Screens.shot(mine, "J13-my-intentions")
        val rows = mine.binding.rvCourses.models.orEmpty().map { (it as com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct).modelIdStr }
        assertTrue("the list has the marked brand's product: $rows", "QT-66" in rows)
    }

    @Test
    fun theShowroomSearchOfABrandPageFindsBrands() {
        val brand = openBrand("6603")
        Screens.click(brand, R.id.ivSearch)
        val search = AppFlow.next<ShowroomSearchActivity>(brand)
        search.binding.editSearch.setText("六号")
        search.binding.editSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.shot(search, "J12-showroom-search")
        assertTrue(Screens.shows(search, "六号仪器"))
    }

    @Test
    fun moreBrandInfoAsksALoggedOutUserToLogInFirst() {
        val brand = openBrand("6604", phone = null)
        val more = brand.findViewById<View>(R.id.dlGetMoreInfo)
        assertTrue("shown for a brand with a details page", more.isShown)
        more.performClick()
        Screens.settle(300)
        assertEquals(com.zaldeto.jyrs.section.login.activity.LoginActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(brand).nextStartedActivity.component!!.className)
        AppFlow.logIn()
        Screens.settle(3000)
        more.performClick()
        Screens.settle()
        assertEquals("加入成功", toast())
    }
}
