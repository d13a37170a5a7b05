/*
 * Drives the app's course screens end to end under Robolectric, one user journey per test.
 * Journeys include opening, collecting, buying, gifting, redeeming, commenting on, searching for
 * and sharing courses. Each test starts from the app's launch through AppFlow, moves between
 * screens with AppFlow.next, and taps and waits through Screens. It checks both what the screens
 * show and what TestBackend recorded. Private helpers build the common starts, such as a course
 * opened from a pending link, the course list or my purchased courses. Some helpers call the
 * backend directly with RxHttp to place or inspect orders without going through the screens.
 */
package com.zaldeto.jyrs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.section.course.activity.CourseActivity
import com.zaldeto.jyrs.section.course.fragment.CourseCommentsFragment
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.my.activity.UserInformationActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.utils.pay.WxtPay
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.ClaimCodeActivity
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity
import com.zaldeto.jyrs.section.course.activity.PaymentResultsActivity
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import com.drake.brv.utils.models
import rxhttp.toAwaitResponse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Course jobs, from the app's start through a course link (JumpType 3, as a banner or shared link opens it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CourseJobTest {
    companion object {
        /**
         * Runs once before the first test of the class, so every test shares the same started
         * backend and whatever state earlier tests left in it.
         */
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
    }

    /** A logged-in start with a pending course link: MainActivity consumes it and opens the course. */
    private fun openCourse(id: String): CourseDetailActivity {
        // The user is logged in and the link is saved before the app starts, so the start already
        // finds the link pending; $id is spliced into jumpTypeId as a string.
        AppFlow.logIn()
        UserManage.saveScheme("""{"jumpType":3,"jumpTypeId":"$id","title":"课程"}""")
        val main = AppFlow.startToMain()
        // The detail is returned only after pending work settles, so its binding already shows the
        // loaded course.
        return AppFlow.next<CourseDetailActivity>(main).also { Screens.settle() }
    }

    /** The same course opened again, as the user comes back to it. */
    private fun reopen(detail: CourseDetailActivity): CourseDetailActivity =
        Robolectric.buildActivity(CourseDetailActivity::class.java, detail.intent).setup().get().also { Screens.settle() }

    /**
     * The collected state is read from the background drawable: icon_collect before the tap, the
     * ic_collect_on mipmap after it.
     */
    @Test
    fun collectsACourse() {
        val detail = openCourse("4101")
        assertTrue("not collected yet", Screens.isDrawable(detail.binding.ivCollections.background, R.drawable.icon_collect))
        Screens.click(detail, R.id.ivCollections)
        Screens.settle()
        assertTrue("the collected icon", Screens.isDrawable(detail.binding.ivCollections.background, R.mipmap.ic_collect_on))
        // opened again, the course comes back collected: the backend kept it
        assertTrue(Screens.isDrawable(reopen(detail).binding.ivCollections.background, R.mipmap.ic_collect_on))
    }

    /**
     * Only the latest toast is read, so each assertion compares the last message shown; null means
     * no toast appeared.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** A shown view [id] on [activity] or on a dialog over it. */
    private fun view(activity: Activity, id: Int): View =
        Screens.find(activity.window.decorView) { it.id == id && it.isShown } ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    /** Taps the view [id] of the list row that shows [text]. */
    /** The course detail with the purchase agreement ticked and 购买 tapped. */
    private fun buyFromDetail(id: String): Pair<CourseDetailActivity, SelectPayActivity> {
        // The agreement is ticked before 购买, since without it the detail refuses with a toast, as
        // buysAFreeCourseForMyselfOnceTheAgreementIsTicked shows; the detail is returned too so
        // callers can reopen it later.
        val detail = openCourse(id)
        Screens.click(detail, R.id.llAgreementCheck)
        Screens.click(detail, R.id.llPurchase)
        return detail to AppFlow.next<SelectPayActivity>(detail)
    }

    /** An order the user placed earlier and a paid one: created as the app does and marked paid by the test. */
    private fun paidOrder(courseId: String, own: Boolean, copies: Int): String {
        // Blocks the test thread until the order comes back; ownBuyFlag is "1" for the user's own
        // copy and "0" for a gift, and buyNum is sent as text.
        val order = kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.postJson("/business/course/course/front/createCourseOrder").add("courseId", courseId)
                .add("ownBuyFlag", if (own) "1" else "0").add("buyNum", copies.toString())
                .toAwaitResponse<com.zaldeto.jyrs.common.entity.OrderData>().await()
        }
        // The order is marked paid straight on the backend, skipping the payment screens entirely.
        TestBackend.server.markOrderPaid(order.orderId)
        return order.orderId
    }

    /** The course list (JumpType 2), as the home tab's banner slide 新课上线 opens it. */
    private fun openCourseHome(): CourseHomeActivity {
        // Slide 0 of the home banner is the one tapped; single() fails unless exactly one
        // HomeFragment is attached, and !! fails if its banner pager is null.
        val main = AppFlow.startToMain()
        Screens.tapBannerPage(main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().bannerViewPager!!, 0)
        return AppFlow.next(main)
    }

    /** 已购 on the course list opens my purchased courses. */
    private fun openMyCourses(): PurchaseCourseActivity {
        // tvCheckIn is the 已购 entry; AppFlow.next takes its target type from the declared return
        // type.
        val home = openCourseHome()
        Screens.click(home, R.id.tvCheckIn)
        return AppFlow.next(home)
    }

    /**
     * Any exception from the request turns into false, so an order the backend won't confirm reads
     * as unpaid instead of failing the test.
     */
    private fun orderPaid(orderId: String) = runCatching {
        kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/course/courseuser/front/courseBuyOrderOk").add("orderId", orderId).toAwaitResponse<Any>().await()
        }
    }.isSuccess

    @Test
    fun browsesTheCourseListAndOpensACourse() {
        // The row is scrolled into place first because a RecyclerView only lays out rows near the
        // screen, and tapInRow needs the row shown.
        val home = openCourseHome()
        // the user scrolls the list down to the course
        home.binding.recyclerView.scrollToPosition(home.binding.recyclerView.models!!.indexOfFirst { (it as RecommendCourseTopCourseVo).title == "W7质控实战" })
        Screens.settle()
        Screens.tapInRow(home, "W7质控实战", R.id.cl_hot_course)
        val detail = AppFlow.next<CourseDetailActivity>(home)
        // The detail prints the price with two decimals, ¥ 19.90, while the pay screen prints ¥
        // 19.9 for the same course.
        assertEquals("W7质控实战", detail.binding.tvTitle.text.toString())
        assertEquals("¥ 19.90", detail.binding.tvPrice.text.toString())
    }

    @Test
    fun browsesACourseCategory() {
        // The course category slide is picked by its title, so the test doesn't depend on where it
        // sits in the banner.
        val main = AppFlow.startToMain()
        // the home header's banner: the slide of the course category (JumpType 4)
        val banner = main.homeFeed().courseSlideBanner
        Screens.tapBannerPage(banner, banner.data.indexOfFirst { it.title == "W7检验进阶" })
        val list = AppFlow.next<CategorizedCoursesActivity>(main)
        // Every list model is cast to RecommendCoursePopularCourseVo; the first title must be on
        // screen, and the list must mix in only this category's courses.
        val titles = list.binding.rvList.models!!.map { (it as com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo).title }
        assertTrue(Screens.shows(list, titles.first()))
        assertTrue(titles.toString(), titles.contains("W7兑换课"))
        assertFalse("other categories stay out", titles.contains("血细胞形态学入门"))
    }

    @Test
    fun getsTheFreeNewcomerCourse() {
        // Setting selectedItemId switches the bottom navigation to the live tab, where the
        // newcomer section's 查看更多 lives.
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_live
        Screens.settle()
        Screens.click(main, R.id.tvSeeMoreNewcomers)
        val newcomers = AppFlow.next<NewcomerPurchaseActivity>(main)
        assertTrue("the row shows its course", Screens.shows(newcomers, "W7免费入门课"))
        Screens.click(newcomers, R.id.tv_buy_now)
        val detail = AppFlow.next<CourseDetailActivity>(newcomers)
        assertEquals("W7免费入门课", detail.binding.tvTitle.text.toString())
        // Opening the detail also finishes the newcomer list, so back from the detail doesn't
        // return to it.
        assertTrue("the list closes behind the detail", newcomers.isFinishing)
    }

    @Test
    fun aTrialChapterMeetsThePlayerLicenceRefusal() {
        val detail = openCourse("7702")
        Screens.click(detail, R.id.layerBackground)
        Screens.settle()
        assertEquals(View.VISIBLE, detail.binding.superplayerview.visibility)
        assertEquals("the player's licence error code is shown", "-5", toast())
    }

    @Test
    fun buysAFreeCourseForMyselfOnceTheAgreementIsTicked() {
        val detail = openCourse("7701")
        assertEquals(View.VISIBLE, detail.binding.layerButton.visibility)
        Screens.click(detail, R.id.llPurchase)
        assertEquals("请同意购买协议", toast())
        Screens.click(detail, R.id.llAgreementCheck)
        assertTrue(detail.binding.checkbox.isChecked)
        // A 3000 ms pause comes before the second tap on the same button, and the same pause
        // precedes every repeated tap in these tests.
        Screens.settle(3000)
        Screens.click(detail, R.id.llPurchase)
        Screens.settle()
        assertEquals("购买成功", toast())
        // The free course goes through without SelectPayActivity: no screen starts, yet the
        // purchase succeeds.
        assertNull("a zero-amount order needs no payment", shadowOf(detail).nextStartedActivity)
        assertEquals("the reloaded course shows as bought", View.GONE, detail.binding.layerButton.visibility)
    }

    @Test
    fun buysACourseForMyselfAndPaysWithWechat() {
        // Course 7702 costs ¥ 19.9 on the pay screen, one copy for the user.
        val (detail, pay) = buyFromDetail("7702")
        assertEquals("W7质控实战", pay.binding.tvTitle.text.toString())
        assertEquals("¥ 19.9", pay.binding.tvPrice.text.toString())
        Screens.click(pay, R.id.layer_wx)
        Screens.click(pay, R.id.btnPay)
        Screens.settle()
        assertNull("WeChat's stand-in is not installed: no result", shadowOf(pay).nextStartedActivity)
        // The pay screen keeps the order it created in orderData; before any reply the backend
        // does not confirm it.
        val orderId = pay.orderData!!.orderId
        assertFalse(orderPaid(orderId))
        // The order is marked paid before the reply is delivered, and only then does the result
        // screen follow.
        TestBackend.server.markOrderPaid(orderId)
        WxtPay.getInstance().onResp(0)
        val result = AppFlow.next<PaymentResultsActivity>(pay)
        assertEquals("支付方式：微信支付", result.binding.tvInfo.text.toString())
        // The time line must be longer than its own label, so some time was filled in after 支付时间：.
        assertTrue(result.binding.tvTime.text.toString(), result.binding.tvTime.text.length > "支付时间：".length)
        assertTrue(result.binding.tvTip.text.contains("已购课程"))
        // Back is pressed on the result screen, yet it stays open, so the user leaves only through
        // its own buttons.
        result.onBackPressed()
        assertFalse("system Back is disabled here", result.isFinishing)
        assertEquals("the course shows as bought", View.GONE, reopen(detail).binding.layerButton.visibility)
    }

    @Test
    fun payingNeedsAMethodAndACancelLeavesTheOrderUnpaid() {
        // The first tap on 支付 has no method chosen and only toasts; choosing WeChat and waiting
        // lets the second tap create the order.
        val (_, pay) = buyFromDetail("7703")
        Screens.click(pay, R.id.btnPay)
        assertEquals("请选择支付方式", toast())
        Screens.click(pay, R.id.layer_wx)
        Screens.settle(3000)
        Screens.click(pay, R.id.btnPay)
        Screens.settle()
        // The -2 reply ends in the 取消支付 toast, no result screen and an order still unpaid on the
        // backend.
        WxtPay.getInstance().onResp(-2)
        Screens.settle(300)
        assertEquals("取消支付", toast())
        assertNull(shadowOf(pay).nextStartedActivity)
        assertFalse(orderPaid(pay.orderData!!.orderId))
    }

    @Test
    fun buysTwoCopiesAsAGift() {
        val detail = openCourse("7703")
        Screens.click(detail, R.id.ivGift)
        Screens.settle()
        // One tap on + raises the copies from 1 to 2; the dialog's total of ¥ 19.80 and the pay
        // screen's ¥ 19.8 are two copies at ¥ 9.90 each.
        Screens.clickText(detail, "+")
        assertEquals("¥ 19.80", (view(detail, R.id.tvTotalPrice) as TextView).text.toString())
        view(detail, R.id.btnSubmit).performClick()
        Screens.settle(300)
        assertEquals("请同意购买协议", toast())
        // clQuery is tapped where the agreement refusal came from, and after the pause the same
        // submit goes through to payment.
        view(detail, R.id.clQuery).performClick()
        Screens.settle(3000)
        view(detail, R.id.btnSubmit).performClick()
        Screens.settle()
        val pay = AppFlow.next<SelectPayActivity>(detail)
        assertEquals("¥ 19.8", pay.binding.tvPrice.text.toString())
        TestBackend.server.markOrderPaid(pay.orderData!!.orderId)
        // The gift list is fetched untyped and checked as text, so the test looks for the course
        // title and buyNum=2 as substrings.
        val gifts = kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/course/courseuser/front/listCourseUserPresent").toAwaitResponse<Any>().await().toString()
        }
        assertTrue(gifts, gifts.contains("W7赠送好课") && gifts.contains("buyNum=2"))
    }

    @Test
    fun redeemsACourseWithAClaimCode() {
        // tvPurchasePasswords opens the claim code screen for this course.
        val detail = openCourse("7704")
        Screens.click(detail, R.id.tvPurchasePasswords)
        val claim = AppFlow.next<ClaimCodeActivity>(detail)
        Screens.click(claim, R.id.btn_submit)
        Screens.settle()
        assertEquals("an empty code goes out unchecked and the backend refuses it", "兑换码无效", toast())
        assertFalse(claim.isFinishing)
        // After a valid code the claim screen finishes itself, and a reopened detail shows the
        // course as bought.
        claim.binding.etCode.setText("W7CODE7704")
        Screens.settle(3000)
        Screens.click(claim, R.id.btn_submit)
        Screens.settle()
        assertTrue(claim.isFinishing)
        assertEquals("the course shows as bought", View.GONE, reopen(detail).binding.layerButton.visibility)
    }

    /** The user scrolls the comments down row by row until [detail] shows [text]; false when no row does. */
    private fun CourseCommentsFragment.scrollToShow(detail: CourseDetailActivity, text: String): Boolean =
        (0 until binding.rvZone.adapter!!.itemCount).any {
            (binding.rvZone.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            Screens.settle(300)
            Screens.shows(detail, text)
        }

    /** On a taller phone: the course's header leaves the default screen's pager a strip too low for a row. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun commentsOnACourse() {
        // Page 2 of vpZone is the comments page; commentsFragment is its fragment.
        val detail = openCourse("7702")
        detail.binding.vpZone.currentItem = 2
        Screens.settle()
        val comments = detail.commentsFragment
        assertTrue("the course's comment is listed", Screens.shows(detail, "W7讲解到位"))
        assertEquals("共1条评论", comments.binding.tvTotal.text.toString())
        assertEquals(View.VISIBLE, detail.binding.llButt.visibility)
        // The reply is typed and then cleared, so the test covers the box going from text back to
        // empty, where 发送 hides again.
        detail.binding.editReply.setText("W7")
        detail.binding.editReply.setText("")
        assertEquals("发送 is hidden while the reply is empty", View.GONE, detail.binding.tvSend.visibility)
        detail.binding.editReply.setText("W7讲得很清楚")
        assertEquals(View.VISIBLE, detail.binding.tvSend.visibility)
        Screens.click(detail, R.id.tvSend)
        Screens.settle()
        // Sending lists the comment, clears the box and moves the total from 共1条评论 to 共2条评论.
        assertTrue("the sent comment is listed", Screens.shows(detail, "W7讲得很清楚"))
        assertEquals("the box clears", "", detail.binding.editReply.text.toString())
        assertEquals("共2条评论", comments.binding.tvTotal.text.toString())
        Screens.tapInRow(detail, "W7讲解到位", R.id.iv_favorite)
        Screens.settle()
        // One tap on the like icon takes that comment's 赞 count to 1.
        assertEquals("赞 counts", "1", (Screens.inRow(detail, "W7讲解到位", R.id.tv_favorite_count) as TextView).text.toString())
        Screens.tapInRow(detail, "W7讲解到位", R.id.layer_more_reply)
        Screens.settle()
        assertTrue("its reply loads", comments.scrollToShow(detail, "W7例题很实用"))
        // The list is scrolled back up to the parent comment, because tapInRow only finds rows
        // that are on screen.
        comments.scrollToShow(detail, "W7讲解到位")
        Screens.tapInRow(detail, "W7讲解到位", R.id.iv_reply)
        detail.binding.editReply.setText("W7同意")
        Screens.click(detail, R.id.tvSend)
        Screens.settle()
        // Every model is either a CommentsData or a CommentsChildrenData, else the cast fails;
        // both give their content.
        val rows = comments.binding.rvZone.models!!.map { (it as? CommentsData)?.content ?: (it as CommentsChildrenData).content }
        // The new reply sits right under its parent: with the parent at index k, W7同意 is at k+1,
        // ahead of the reply loaded earlier.
        assertEquals("the reply goes right under its comment", rows.indexOf("W7讲解到位") + 1, rows.indexOf("W7同意"))
        assertTrue(comments.scrollToShow(detail, "W7同意"))
        comments.scrollToShow(detail, "W7讲解到位")
        // The avatar's intent is read from the shadow, and its component must be the profile
        // screen.
        Screens.tapInRow(detail, "W7讲解到位", R.id.iv_forum_avatar)
        assertEquals("the avatar opens the profile", UserInformationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** The course list screen, as the 推荐 page's selected-courses row opens it. */
    private fun openCourseList(): CourseActivity {
        // Feed rows are scrolled one by one until the selected-courses row shows; first throws if
        // no row ever shows it.
        val main = AppFlow.startToMain()
        val feed = main.homeFeed().requireView().findViewById<RecyclerView>(R.id.rv_zone)
        (0 until feed.adapter!!.itemCount).first {
            (feed.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            Screens.settle(300)
            Screens.shows(main, "血细胞形态学入门")
        }
        Screens.tapInRow(main, "血细胞形态学入门", R.id.tv_course_more)
        return AppFlow.next(main)
    }

    @Test
    fun theCourseListOpensSearchNewcomersAndMyCourses() {
        // No login happens here, so the user starts as a guest.
        val list = openCourseList()
        Screens.click(list, R.id.tvSearch)
        // Search and the newcomer list open for a guest, but 已购 first sends them to login.
        assertTrue(AppFlow.next<Activity>(list) is CourseSearchActivity)
        Screens.click(list, R.id.tvSeeMoreNewcomers)
        assertTrue(AppFlow.next<Activity>(list) is NewcomerPurchaseActivity)
        Screens.click(list, R.id.tvCheckIn)
        assertEquals("a guest logs in first", LoginActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        AppFlow.logIn()
        Screens.settle(3000)
        // The same button, tapped again after login, opens purchased courses.
        Screens.click(list, R.id.tvCheckIn)
        assertTrue("then the purchased courses", AppFlow.next<Activity>(list) is PurchaseCourseActivity)
    }

    @Test
    fun readsThePurchaseNotice() {
        val detail = openCourse("7702")
        // Page 3 of vpZone is 学习更多, whose rows must show the chapter title.
        detail.binding.vpZone.currentItem = 3
        Screens.settle()
        assertTrue("学习更多 lists its rows", Screens.find(detail.learnMoreFragment.requireView()) { it is TextView && it.text == "W7第一讲 试听" && it.isShown } != null)
        val text = detail.binding.tvAgreement.text as android.text.Spanned
        // The first clickable span of the agreement text is invoked directly, as a tap on the link
        // would.
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).first().onClick(detail.binding.tvAgreement)
        val page = shadowOf(detail).nextStartedActivity
        assertEquals(com.zaldeto.jyrs.common.js.JSHtmlActivity::class.java.name, page.component!!.className)
        // The test only needs some extra to carry the title 购买须知, whatever its key.
        assertTrue(page.extras.toString(), page.extras!!.keySet().any { page.extras!!.get(it) == "购买须知" })
    }

    @Test
    fun seesMyPurchasedAndGiftedCourses() {
        AppFlow.logIn()
        // One paid order for the user's own copy and a gift order of two copies.
        paidOrder("7705", own = true, copies = 1)
        paidOrder("7706", own = false, copies = 2)
        val mine = openMyCourses()
        Screens.clickText(mine, "学习中")
        Screens.settle()
        assertTrue(Screens.shows(mine, "W7已购好课"))
        assertFalse("a gift is not my own course", Screens.shows(mine, "W7礼物课"))
        Screens.clickText(mine, "赠送课程")
        Screens.clickText(mine, "待赠送")
        Screens.settle()
        assertTrue(Screens.shows(mine, "W7礼物课"))
        // 已赠送0/2 means none of the gift's two copies has been given yet.
        assertTrue(Screens.shows(mine, "已赠送0/2"))
    }

    @Test
    fun copiesAGiftPasswordForAFriend() {
        AppFlow.logIn()
        // A single gift copy, whose password the gift details list with a 获取密码 row.
        paidOrder("7707", own = false, copies = 1)
        val mine = openMyCourses()
        Screens.clickText(mine, "赠送课程")
        Screens.clickText(mine, "待赠送")
        Screens.settle()
        Screens.tapInRow(mine, "W7同事课", R.id.cl_forum_content)
        val gift = AppFlow.next<GiftDetailsActivity>(mine)
        assertEquals("W7同事课", gift.binding.tvTitle.text.toString())
        Screens.tapInRow(gift, "获取密码", R.id.iv_head)
        assertEquals("密码复制成功", toast())
        val clipboard = gift.getSystemService(android.content.ClipboardManager::class.java)
        val code = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copied text is the password itself, which starts with EX.
        assertTrue(code, code.startsWith("EX"))
        Screens.settle()
        assertTrue("the row shows it copied", Screens.shows(gift, "已复制"))
    }

    @Test
    fun sharesACourse() {
        val detail = openCourse("7702")
        Screens.click(detail, R.id.ivShare)
        Screens.settle()
        // Only the offer is checked: the share menu lists 微信 and 朋友圈.
        assertTrue("the share menu offers WeChat", Screens.shows(detail, "微信") && Screens.shows(detail, "朋友圈"))
    }

    @Test
    fun searchesCourses() {
        val main = AppFlow.startToMain()
        Screens.click(main, R.id.tv_search)
        val search = AppFlow.next<com.zaldeto.jyrs.section.search.SearchActivity>(main)
        // The search runs through the keyboard's search action, as pressing the IME key does.
        search.binding.editSearch.setText("W7质控")
        search.binding.editSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.clickText(search, "公开课")
        Screens.settle()
        // searched again on this tab, after the tab's first loads have answered
        search.binding.editSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        assertTrue(Screens.shows(search, "W7质控实战"))
        // The result page is a child fragment of a tab, so child fragment managers are searched;
        // single() needs exactly one BookmarkCoursesFragment.
        val page = search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment>().single()
        // The tab must hold exactly one result, W7质控实战.
        assertEquals(listOf("W7质控实战"), page.binding.rvZone.models!!.map { (it as com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo).title })
    }

    @Test
    fun aGiftPasswordAFriendHasClaimedIsNotCopied() {
        AppFlow.logIn()
        // The gift's detail is fetched with the order id as userBuyCourseId, and the first copy's
        // coursePassword is read from presentDetailList.
        val orderId = paidOrder("7708", own = false, copies = 1)
        val code = kotlinx.coroutines.runBlocking {
            val gift = rxhttp.RxHttp.get("/business/course/courseuser/front/presentDetailIndex").add("userBuyCourseId", orderId)
                .toAwaitResponse<Map<String, Any>>().await()
            @Suppress("UNCHECKED_CAST")
            ((gift["presentDetailList"] as List<Map<String, Any>>)[0]["coursePassword"] as String)
        }
        // A second account redeems the password for course 7708, and then the first account logs
        // back in.
        AppFlow.logIn("13800000002")
        kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.postJson("/business/course/course/front/exchangeCourse").add("code", code).add("courseId", "7708")
                .toAwaitResponse<Any>().await()
        }
        AppFlow.logIn()
        val mine = openMyCourses()
        Screens.clickText(mine, "赠送课程")
        Screens.clickText(mine, "待赠送")
        Screens.settle()
        Screens.tapInRow(mine, "W7已领课", R.id.cl_forum_content)
        val gift = AppFlow.next<GiftDetailsActivity>(mine)
        // The claimed copy's row reads 已领取 instead of 获取密码.
        assertTrue(Screens.shows(gift, "已领取"))
        Screens.tapInRow(gift, "已领取", R.id.iv_head)
        org.junit.Assert.assertNotEquals("a claimed password is not copied", "密码复制成功", toast())
        // Tapping the claimed row copies nothing: the copy toast is absent and the clipboard holds
        // no clip.
        assertNull(gift.getSystemService(android.content.ClipboardManager::class.java).primaryClip)
    }
}
