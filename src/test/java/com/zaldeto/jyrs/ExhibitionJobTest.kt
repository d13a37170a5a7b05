/*
 * Drives the app under Robolectric from its launch through the exhibition screens, against a local
 * backend that starts once for the whole class. The screens covered are brand pages (collecting,
 * adding to my intentions, submitting, inviting, sharing, searching, the quiz), the my-intentions
 * list, the mass-spectrometry zone showroom, the product and brand showrooms, and the
 * apply-to-exhibit form. Most tests get a MainActivity from AppFlow.startToMain and optionally log
 * in. They then reach a screen through helpers that click and take the activity that was started,
 * via AppFlow.next. Screens.settle follows clicks so that backend replies land before assertions.
 * State a step writes to the backend, such as a collected brand or a marked intention, is read
 * back by later steps.
 */
package com.zaldeto.jyrs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.drake.brv.utils.models
import android.widget.ImageView
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.JoinRoomActivity
import com.zaldeto.jyrs.section.exhibition.activity.JoinRoomSuccessActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ZoneShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse

/** Exhibition jobs from the app's start: a brand's page, opened as an exhibition page opens it (toExhibitionManufacturerDetail). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // Simulates the page script's call, with the id as its only argument. AppFlow.next then
        // returns the activity MainActivity started, typed by this method's return type, so a
        // different screen fails the cast.
        AppFlow.pageCalls(this, "toExhibitionManufacturerDetail", mapOf("id" to id))
        return AppFlow.next(this)
    }

    /** A start as [phone] (null: logged out), then a brand's page from the meeting tab's page. */
    private fun openBrand(id: String, phone: String? = "13800000001"): BrandDetailActivity {
        // The login comes after startToMain, so the main screen exists when the session is set. A
        // null phone leaves the brand page logged out, which the more-info test needs. The
        // invitation test passes a second user whom it expects to be uncertified.
        val main = AppFlow.startToMain()
        if (phone != null) AppFlow.logIn(phone)
        return main.brandFromPage(id)
    }

    /**
     * This is the collect icon's current drawable, or null if none is set; Screens.isDrawable
     * compares it with a resource.
     */
    private fun BrandDetailActivity.collectIcon(): android.graphics.drawable.Drawable? = findViewById<ImageView>(R.id.ivCollect).drawable

    @Test
    fun aBrandPageShowsTheBrandAndCollectsIt() {
        // Steps are written out instead of using openBrand, because main is kept to open the same
        // brand a second time.
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        val brand = main.brandFromPage("3301")
        Screens.shot(brand, "brand-detail")
        assertTrue(Screens.shows(brand, "示例医疗"))
        assertTrue("not collected yet", Screens.isDrawable(brand.collectIcon(), R.drawable.icon_wish_list))
        Screens.click(brand, R.id.ivCollect)
        // The settle lets the collect request finish, so the toast and the new icon are in place
        // for the asserts.
        Screens.settle()
        assertEquals("请求成功", ShadowToast.getTextOfLatestToast())
        assertTrue("the icon shows it collected", Screens.isDrawable(brand.collectIcon(), R.drawable.icon_hasadd))
        // opened again, the page shows the brand collected: the backend kept it
        assertTrue(Screens.isDrawable(main.brandFromPage("3301").collectIcon(), R.drawable.icon_hasadd))
    }

    /**
     * This is the text of the latest toast, or null if none has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aBrandIsAddedToMyIntentions() {
        val brand = openBrand("6603")
        val add = brand.findViewById<View>(R.id.llAddIntention)
        Screens.shot(brand, "brand-home")
        assertTrue("the add button shows before the brand is added", add.isShown)
        Screens.click(brand, R.id.llAddIntention)
        Screens.settle()
        assertEquals("加入成功", toast())
        // Asserting GONE pins the exact state, which isShown being false alone would not
        // distinguish from INVISIBLE.
        assertEquals("once added the button goes", View.GONE, add.visibility)
    }

    @Test
    fun submittingAfterTheBrandVideoRecordsTheVisitAndOffersTheInvitation() {
        val brand = openBrand("6603")
        val submit = brand.findViewById<View>(R.id.llSubmit)
        assertTrue(submit.isShown)
        Screens.click(brand, R.id.llSubmit)
        // This is checked before settling, so it sees the state the click itself set, while the
        // button waits for the video to play through.
        assertTrue("disabled until the video plays to its end", !submit.isEnabled)
        Screens.settle()
        // After the settle, the recorded visit swaps the submit button out for the invitation
        // button.
        assertEquals("the visit is recorded: submit gives way to the invitation", View.GONE, submit.visibility)
        assertTrue(brand.findViewById<View>(R.id.llInvitation).isShown)
        // a certified user's invitation opens the dialog
        Screens.click(brand, R.id.llInvitation)
        Screens.settle()
        assertTrue(Screens.shows(brand, "将该品牌加入我的意向单，或邀请好友一起观看"))
    }

    @Test
    fun anUncertifiedUsersInvitationAsksForCertificationFirst() {
        // Uses the second test user, for whom the invitation leads to the certification prompt
        // instead of the dialog.
        val brand = openBrand("6603", "13800000002")
        Screens.click(brand, R.id.llSubmit)
        Screens.settle()
        Screens.click(brand, R.id.llInvitation)
        Screens.settle()
        Screens.shot(brand, "invitation-needs-certification")
        assertTrue(Screens.shows(brand, "认证提醒"))
        assertTrue("no invitation dialog", !Screens.shows(brand, "将该品牌加入我的意向单，或邀请好友一起观看"))
    }

    @Test
    fun aBrandIsSharedThroughTheWeChatMenu() {
        val brand = openBrand("6603")
        Screens.click(brand, R.id.ivShare)
        Screens.settle()
        Screens.shot(brand, "brand-share-menu")
        assertTrue("the WeChat share menu shows", Screens.shows(brand, "朋友圈"))
    }

    /** 我的意向, opened as the my tab's menu row opens it. */
    @Test
    fun myIntentionsListTheProductsOfBrandsIMarked() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        // Marks brand 6604 as an intention straight at the backend, as the logged-in user. await
        // blocks until the reply arrives, so the list opened next already includes it.
        kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.postJson("/business/exhibition/manufacturer/front/informationAddIntention").add("id", "6604")
                .toAwaitResponse<String>().await()
        }
        val mine = AppFlow.myMenu<MyIntentionsActivity>(main, "我的意向")
        Screens.shot(mine, "my-intentions")
        // orEmpty turns a null model list into an empty one, so a missing list fails the assert
        // below with the rows printed instead of a NullPointerException.
        val rows = mine.binding.rvCourses.models.orEmpty().map { (it as com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct).modelIdStr }
        assertTrue("the list has the marked brand's product: $rows", "QT-66" in rows)
    }

    @Test
    fun theShowroomSearchOfABrandPageFindsBrands() {
        val brand = openBrand("6603")
        Screens.click(brand, R.id.ivSearch)
        val search = AppFlow.next<ShowroomSearchActivity>(brand)
        search.binding.editSearch.setText("六号")
        // The search runs through the editor action, as the keyboard's search key would trigger
        // it.
        search.binding.editSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.shot(search, "showroom-search")
        assertTrue(Screens.shows(search, "六号仪器"))
    }

    @Test
    fun moreBrandInfoAsksALoggedOutUserToLogInFirst() {
        // Stays logged out, so the more-info button has to send the user to log in.
        val brand = openBrand("6604", phone = null)
        val more = brand.findViewById<View>(R.id.dlGetMoreInfo)
        assertTrue("shown for a brand with a details page", more.isShown)
        more.performClick()
        Screens.settle(300)
        // nextStartedActivity takes the intent the click started, and the !! fails the test if no
        // activity was started.
        assertEquals(com.zaldeto.jyrs.section.login.activity.LoginActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(brand).nextStartedActivity.component!!.className)
        AppFlow.logIn()
        // A long settle, so the login has taken effect before the same view is clicked again.
        Screens.settle(3000)
        more.performClick()
        Screens.settle()
        assertEquals("加入成功", toast())
    }

    /** The home tab's 质谱专区 inner tab, then the product row's 查看全部 (scrolled to): the zone's showroom. */
    private fun openZoneShowroom(main: MainActivity): ZoneShowroomActivity {
        // Selecting the inner tab creates the zone fragment inside the home fragment.
        Screens.clickText(main, "质谱专区")
        // The zone fragment is a child of HomeFragment, so it is looked up in two steps. single()
        // fails if either step finds zero or several matches.
        val zone = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HomeMassSpectrometryFragment>().single()
        // The product row is the head model that is a list whose first element is a
        // RecommendShowroomProduct; its index is the position to scroll to.
        val row = zone.headAdapter.models!!.indexOfFirst { it is List<*> && it.firstOrNull() is RecommendShowroomProduct }
        // Scrolling binds the row, so its tvAll view is in the view tree for the next lookup.
        zone.requireView().findViewById<RecyclerView>(R.id.rv_zone).scrollToPosition(row)
        Screens.settle()
        zone.requireView().findViewById<View>(R.id.tvAll).performClick()
        // The fragment's click starts the showroom from main, so the next activity is taken from
        // main.
        return AppFlow.next(main)
    }

    /** A logged-in start, the zone's showroom, its logo: the product showroom. */
    private fun openProductShowroom(): ProductShowroomActivity {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        val zone = openZoneShowroom(main)
        Screens.click(zone, R.id.ivLogo)
        return AppFlow.next(zone)
    }

    /** Whether a text view on this screen shows exactly [text]. */
    private fun Activity.showsExactly(text: String): Boolean =
        Screens.find(window.decorView) { it is TextView && it.text.toString() == text && it.isShown } != null

    /** The showroom's page on screen, its rows laid out at full length (the pager below the header leaves them a strip). */
    private fun ProductShowroomActivity.page(): ProductShowroomFragment =
        supportFragmentManager.fragments.filterIsInstance<ProductShowroomFragment>()
            .single { it.requireArguments().getInt("index") == binding.rp2Zone.currentItem }
            .also { val rows = it.binding.rvZone
                // Measures the list at its own width and exactly 4000 px high, then lays it out at
                // that height. Rows far below the pager's strip are then bound and can be tapped.
                rows.measure(View.MeasureSpec.makeMeasureSpec(rows.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
                rows.layout(rows.left, rows.top, rows.right, rows.top + 4000) }

    @Test
    fun aShowroomProductRowOpensTheProduct() {
        val products = openProductShowroom()
        // The rows have to be laid out before tapInRow can find the one to tap.
        products.page()
        Screens.tapInRow(products, "CA-600 全自动生化分析仪", R.id.showroom_cl)
        val product = AppFlow.next<ApplyDetailsActivity>(products)
        Screens.shot(product, "showroom-product")
        assertTrue(Screens.shows(product, "全自动生化分析仪"))
        // each showroom product is a product the backend knows: BC-5000 opens 3101 with its title and brand
        products.page()
        Screens.tapInRow(products, "BC-5000 血细胞分析仪", R.id.showroom_cl)
        val second = AppFlow.next<ApplyDetailsActivity>(products)
        Screens.shot(second, "showroom-product-2")
        listOf("五分类血细胞分析仪", "示例医疗").forEach { assertTrue(it, Screens.shows(second, it)) }
    }

    @Test
    fun theShowroomFilterRowShowsTheKindsCategoriesAndFiltersByThem() {
        val products = openProductShowroom()
        products.page()
        Screens.shot(products, "showroom-filters")
        assertTrue("the kind's categories", products.showsExactly("血液分析仪") && products.showsExactly("生化分析仪"))
        listOf("品牌", "型号", "产地", "种类").forEach { assertTrue(it, products.showsExactly(it)) }
        assertTrue(products.showsExactly("BC-5000 血细胞分析仪"))
        // Tapping a category in the filter row reloads the page with only that category's
        // products.
        Screens.tapInRow(products, "生化分析仪", R.id.cl_select_item)
        Screens.settle()
        // The reloaded rows need laying out again before showsExactly can see them.
        products.page()
        assertTrue("the category's products", products.showsExactly("CA-800 全自动生化分析仪"))
        assertTrue("not the other category's", !products.showsExactly("BC-5000 血细胞分析仪"))
    }

    @Test
    fun aKindWithoutCategoriesShowsTheEmptyView() {
        val products = openProductShowroom()
        (Screens.find(products.binding.dslTabLayout) { it is TextView && it.text == "质谱" }!!.parent as View).performClick()
        Screens.settle()
        Screens.shot(products, "showroom-empty")
        // Tapping the 质谱 tab moves the pager to its second page, index 1.
        assertEquals(1, products.binding.rp2Zone.currentItem)
        // page() now returns the index-1 fragment, whose list shows the empty view.
        assertTrue("the empty view shows", products.page().emptyView.isShown)
    }

    /** The product showroom's brand button: the brand showroom. */
    private fun openBrandShowroom(): BrandShowroomActivity {
        val products = openProductShowroom()
        Screens.click(products, R.id.ivSearchBrands)
        return AppFlow.next(products)
    }

    /** The shown text views of the brand showroom's current tab page. */
    private fun BrandShowroomActivity.pageShows(text: String): Boolean {
        // Picks the brand page whose position equals the pager's current item.
        val page = supportFragmentManager.fragments.filterIsInstance<BrandShowroomFragment>().single { it.position == binding.rp2Zone.currentItem }
        return Screens.find(page.requireView()) { it is TextView && it.text.toString() == text && it.isShown } != null
    }

    @Test
    fun theMassZonesProductRowOpensTheZoneShowroomAndTheProductShowroom() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        val zone = openZoneShowroom(main)
        Screens.shot(zone, "zone-showroom")
        assertTrue("the zone's product template", Screens.shows(zone, "MS-8050"))
        assertTrue("no other template's products", !Screens.shows(zone, "BC-5000"))
        Screens.click(zone, R.id.ivLogo)
        val products = AppFlow.next<ProductShowroomActivity>(zone)
        products.page()
        Screens.shot(products, "product-showroom")
        assertTrue("the first kind's products", Screens.shows(products, "BC-5000 血细胞分析仪"))
    }

    @Test
    fun theBrandShowroomListsEachCategorysBrands() {
        val brands = openBrandShowroom()
        Screens.shot(brands, "brand-showroom")
        assertTrue("the banner shows its title", Screens.shows(brands, "示例医疗展厅"))
        assertTrue(brands.pageShows("示例医疗"))
        // the tab's text sits in its tab, which takes the tap
        (Screens.find(brands.binding.dslTabLayout) { it is TextView && it.text == "实验室设备" }!!.parent as View).performClick()
        Screens.settle()
        // After the tab tap, only the second category's brands show on the current page.
        assertTrue("the second category's brands", brands.pageShows("样例仪器"))
        assertTrue("not the first's", !brands.pageShows("示例医疗"))
    }

    @Test
    fun applyingToExhibitChecksTheContactAndEndsOnTheSuccessPage() {
        val products = openProductShowroom()
        val checkIn = products.findViewById<View>(R.id.tvCheckIn)
        // The check-in button must be both shown and enabled before the user has applied.
        assertTrue("open before the user has applied", checkIn.isShown && checkIn.isEnabled)
        Screens.click(products, R.id.tvCheckIn)
        val join = AppFlow.next<JoinRoomActivity>(products)
        join.binding.editName.setText("七号仪器")
        join.binding.editContacts.setText("Tom")
        join.binding.editPhone.setText("13800000007")
        join.binding.editIntroduce.setText("质谱耗材")
        // The contact "Tom" is not Chinese, so submitting shows the error and stays on the form.
        // The Chinese name that follows then passes.
        Screens.click(join, R.id.btnSubmit)
        Screens.shot(join, "contact-not-chinese")
        assertTrue(Screens.shows(join, "联系人只能填写中文"))
        join.binding.editContacts.setText("张三")
        Screens.settle(3000) // the button takes one tap in 500 ms
        Screens.click(join, R.id.btnSubmit)
        Screens.settle()
        // Taken as a plain Activity so that a wrong screen fails the class comparison with a
        // message, not a cast.
        val done = AppFlow.next<Activity>(join)
        Screens.shot(done, "join-success")
        assertEquals(JoinRoomSuccessActivity::class.java, done.javaClass)
    }

    @Test
    fun aBrandQuizAsksForAnAnswerThenGradesThePickedOne() {
        val brands = openBrandShowroom()
        // the brand's row in the grid (the strip above it shows recommended brands)
        val row = Screens.find(brands.window.decorView) { v -> v.id == R.id.cl_item && Screens.find(v) { it is TextView && it.text == "示例医疗" } != null }!!
        // The click goes to the showroom_cl view inside the matched grid row.
        row.findViewById<View>(R.id.showroom_cl).performClick()
        Screens.settle(300)
        val brand = AppFlow.next<BrandDetailActivity>(brands)
        Screens.click(brand, R.id.llAnswer)
        // Answering before an option is picked gives only the prompt toast.
        assertEquals("请选择答案", toast())
        (Screens.find(brand.window.decorView) { it is TextView && it.text.toString() == "五分类" }!!.parent as View).performClick()
        Screens.settle(3000) // the button takes one tap in 500 ms
        Screens.click(brand, R.id.llAnswer)
        Screens.settle()
        Screens.shot(brand, "quiz-answered")
        // The picked option 五分类 is graded correct.
        assertTrue(Screens.shows(brand, "回答正确"))
    }
}
