package com.zaldeto.jyrs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyLearnActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.DetailInfoSubmitIActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.search.SearchActivity
import com.zaldeto.jyrs.section.search.fragment.GlobalApplyFragment
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse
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

    /** A logged-in start, then an experience post opened as a link opens it (JumpType 18). */
    private fun openPost(id: String): ApplyPostDetailsActivity {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        JumpMange.jumpActivity(main, id, 18, "")
        return AppFlow.next(main)
    }

    /** A logged-in start, then a product's details opened as a link opens them (JumpType 23). */
    private fun openProduct(id: String): ApplyDetailsActivity {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        JumpMange.jumpActivity(main, id, 23, "")
        return AppFlow.next(main)
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aCommentOnAnExperiencePostIsSentAndListed() {
        val post = openPost("6602")
        val send = post.findViewById<View>(R.id.tv_send)
        assertEquals("send is hidden while the box is empty", View.GONE, send.visibility)
        post.findViewById<EditText>(R.id.edit_reply).setText("换了质控批号后复测正常")
        assertEquals(View.VISIBLE, send.visibility)
        Screens.click(post, R.id.tv_send)
        Screens.settle()
        Screens.shot(post, "F4-comment-sent")
        assertEquals("操作成功", toast())
        assertEquals("1", post.findViewById<TextView>(R.id.tvReplies).text.toString())
        val comments = kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/apparatus/problem/front/getProblemCommentPage")
                .add("apparatusProblemId", "6602").add("rootId", "0")
                .toAwaitResponse<ClassifyData<List<CommentsData>>>().await()
        }
        assertEquals(listOf("换了质控批号后复测正常"), comments.data.map { it.content })
    }

    @Test
    fun anExperiencePostIsLikedCollectedAndItsAuthorFollowed() {
        val post = openPost("6602")
        Screens.click(post, R.id.ll_collection)
        Screens.settle()
        assertEquals("操作成功", toast())
        Screens.click(post, R.id.ll_thumbs_up)
        Screens.settle()
        assertEquals("1", post.findViewById<TextView>(R.id.tv_likes).text.toString())
        Screens.click(post, R.id.tv_follow)
        Screens.settle()
        assertEquals("关注成功", toast())
        assertEquals("已关注", post.findViewById<TextView>(R.id.tv_follow).text.toString())
        Screens.settle(3000)
        Screens.click(post, R.id.tv_follow)
        Screens.settle()
        assertEquals("取消关注成功", toast())
        assertEquals("+关注", post.findViewById<TextView>(R.id.tv_follow).text.toString())
        // opened again, the post comes back liked and collected: the backend kept both
        val again = AppFlow.next<ApplyPostDetailsActivity>(post.also { JumpMange.jumpActivity(it, "6602", 18, "") })
        assertEquals("1", again.mViewModel.postInfo.value?.collectFlag)
        assertEquals("1", again.mViewModel.postInfo.value?.upvoteFlag)
    }

    @Test
    fun anExperiencePostIsSharedAsText() {
        val post = openPost("6602")
        Screens.click(post, R.id.iv_share)
        val chooser = shadowOf(post).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("6602", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aProductWithoutADocumentAsksForContactDetails() {
        val product = openProduct("6601")
        val details = product.findViewById<View>(R.id.btnPost)
        assertTrue("the details button is open before any request", details.isShown && details.isEnabled)
        details.performClick()
        Screens.settle(300)
        val form = AppFlow.next<DetailInfoSubmitIActivity>(product)
        Screens.click(form, R.id.btnSubmit)
        assertEquals("请输入单位名称", toast())
        val fields = form.binding.bodyLayout
        listOf("检验科", "主管技师", "张三").forEachIndexed { i, text -> (fields.getChildAt(i) as EditText).setText(text) }
        Screens.settle(3000)
        Screens.click(form, R.id.btnSubmit)
        assertEquals("请输入手机", toast())
        (fields.getChildAt(3) as EditText).setText("13800000001")
        Screens.settle(3000)
        Screens.click(form, R.id.btnSubmit)
        Screens.settle()
        assertEquals("已投递", toast())
        assertTrue(form.isFinishing)
    }

    @Test
    fun aProductIsAddedToMyIntentions() {
        val product = openProduct("6601")
        val add = product.findViewById<View>(R.id.btnAddIntention)
        assertTrue("the intention button is open before it is added", add.isShown && add.isEnabled)
        Screens.click(product, R.id.btnAddIntention)
        Screens.shot(product, "F12-add-intention-dialog")
        Screens.click(product, R.id.hint_bt)
        Screens.settle()
        assertEquals("提交成功", toast())
        assertEquals("once added the button goes", View.GONE, add.visibility)
        val mine = kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/exhibition/product/front/userIntention")
                .toAwaitResponse<ClassifyData<List<com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct>>>().await()
        }
        assertTrue(mine.data.any { it.id == "6601" })
    }

    @Test
    fun aProductIsSharedThroughTheWeChatMenu() {
        val product = openProduct("6601")
        Screens.click(product, R.id.ivShare)
        Screens.settle()
        Screens.shot(product, "F13-share-menu")
        assertTrue("the WeChat share menu shows", Screens.shows(product, "朋友圈"))
    }

    @Test
    fun aProductsDiscussionPageTakesAUsedMarkAndShowsTheUserCount() {
        val product = openProduct("6601")
        // the product header's 评价 opens the product's discussion page
        Screens.click(product, R.id.tvAppraise)
        val issues = AppFlow.next<ListProductIssuesActivity>(product)
        Screens.shot(issues, "F7-product-issues")
        assertTrue(Screens.shows(issues, "你用过全自动生化分析仪吗?"))
        Screens.click(issues, R.id.tv_used)
        Screens.settle()
        Screens.shot(issues, "F8-used-count")
        assertTrue(Screens.shows(issues, "已有 1 人使用过这款仪器"))
        assertEquals("1人用过", issues.findViewById<TextView>(R.id.tv_used_num).text.toString())
    }

    @Test
    fun searchingExperiencePostsFromAProductsDiscussionPageListsThePostsFound() {
        val product = openProduct("6601")
        Screens.click(product, R.id.tvAppraise)
        val issues = AppFlow.next<ListProductIssuesActivity>(product)
        Screens.click(issues, R.id.tv_search)
        val search = AppFlow.next<ApplySearchActivity>(issues)
        search.binding.editSearch.setText("质控")
        search.binding.editSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.shot(search, "F16-apply-search")
        val posts = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_post)
        assertEquals("the one post about 质控 is listed", 1, posts.adapter!!.itemCount)
    }

    /**
     * The posting page's script asks for a product (selectProduct): the picker opens with its feedback link, which
     * leads to the feedback screen.
     */
    @Test
    fun thePostingPagesProductPickerLeadsToFeedback() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        JumpMange.jumpActivity(main, com.zaldeto.jyrs.common.constant.ApiCon.FORUM_POSTING, 1, "")
        val page = AppFlow.next<com.zaldeto.jyrs.common.js.JSHtmlActivity>(main)
        val bridge = shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview))
            .getJavascriptInterface("_dsbridge") as wendu.dsbridge.DWebView.Bridge
        bridge.call("selectProduct", org.json.JSONObject().put("data", "{}").toString())
        Screens.settle(300)
        val picker = AppFlow.next<com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity>(page)
        Screens.shot(picker, "F14-product-picker")
        assertTrue(Screens.shows(picker, "点此反馈"))
        Screens.click(picker, R.id.tv_feedback)
        assertEquals(com.zaldeto.jyrs.section.my.activity.FeedbackActivity::class.java.name,
            shadowOf(picker).nextStartedActivity.component!!.className)
        assertTrue(picker.isFinishing)
    }

    /** Taps the row or tab that shows [text] under [root]: the nearest view up from the text that takes clicks. */
    private fun tap(root: View, text: String) {
        var view = Screens.find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no \"$text\" shown")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        Screens.settle()
    }

    /**
     * The search page's 应用心得 › 产品 lists the products the user collected: the collected 6601 opened from there,
     * then its 评价, opens the product's discussion page.
     */
    private fun openDiscussionPage(): ListProductIssuesActivity {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/product/product/front/updateCollect").add("productId", "6601").add("status", "1")
                .toAwaitResponse<String>().await()
        }
        Screens.click(main, R.id.tv_search)
        val search = AppFlow.next<SearchActivity>(main)
        search.binding.editSearch.setText("生化")
        search.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.clickText(search, "应用心得")
        val apply = search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GlobalApplyFragment>().single().requireView()
        tap(apply, "产品")
        tap(apply, "全自动生化分析仪")
        val product = AppFlow.next<ApplyDetailsActivity>(search)
        Screens.click(product, R.id.tvAppraise)
        return AppFlow.next(product)
    }

    @Test
    fun aProductsDiscussionPageListsItsPostsUnderItsKeywordTabs() {
        val issues = openDiscussionPage()
        Screens.shot(issues, "F7-product-posts")
        var posts = 0
        Screens.find(issues.window.decorView) { if (it is TextView && it.isShown && it.text.contains("质控失控后如何复测")) posts++; false }
        assertEquals("the product's one post is listed once", 1, posts)
        assertTrue("the product's keyword is a tab", Screens.find(issues.binding.dslTabLayout) { it is TextView && it.text.toString() == "质控" } != null)
    }

    /** The editor as the page started it: JSHtmlActivity with the posting page for the product. */
    private fun editorUrl(from: Activity): Uri {
        val started = shadowOf(from).nextStartedActivity
        assertEquals(com.zaldeto.jyrs.common.js.JSHtmlActivity::class.java.name, started.component!!.className)
        return Uri.parse(started.getStringExtra(com.zaldeto.jyrs.common.constant.Constant.INTENT_JS_WEB_VIEW_URL)!!.replace("#/", ""))
    }

    @Test
    fun theDiscussionPagesFloatingButtonOpensTheEditorForTheProduct() {
        val issues = openDiscussionPage()
        Screens.click(issues, R.id.iv_levitation)
        val url = editorUrl(issues)
        assertEquals("6601", url.getQueryParameter("productId"))
        assertEquals("the product is fixed", "1", url.getQueryParameter("isDisabled"))
        assertEquals("全自动生化分析仪", url.getQueryParameter("productTitle"))
    }

    @Test
    fun neverUsedOffersToAskAndItsButtonOpensTheEditorForTheProduct() {
        val issues = openDiscussionPage()
        Screens.click(issues, R.id.tv_never_used)
        Screens.settle()
        Screens.shot(issues, "F2-ask-dialog")
        val ask = Screens.find(com.kongzue.dialogx.interfaces.BaseDialog.getTopActivity().window.decorView) {
            it is TextView && it.text.toString() == "去提问" && it.isShown
        }!!
        ask.performClick()
        val url = editorUrl(issues)
        assertEquals("6601", url.getQueryParameter("productId"))
        assertEquals("1", url.getQueryParameter("askType"))
    }

    /**
     * An H5 page asks for a product (selectProduct): the picker lists the first category's templates, a tab shows
     * another category's, and a template opens the list of its products.
     */
    @Test
    fun theProductPickerListsACategorysTemplatesAndATemplatesProducts() {
        val main = AppFlow.startToMain()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_meeting
        Screens.settle()
        val web = main.supportFragmentManager.fragments.filterIsInstance<com.zaldeto.jyrs.common.js.JSHtmlFragment>().first()
            .requireView().findViewById<android.webkit.WebView>(R.id.webview)
        (shadowOf(web).getJavascriptInterface("_dsbridge") as wendu.dsbridge.DWebView.Bridge)
            .call("selectProduct", org.json.JSONObject().put("data", "{}").toString())
        Screens.settle(300)
        val picker = AppFlow.next<ProductCategorySelectionActivity>(main)
        Screens.shot(picker, "F15-picker")
        assertTrue(Screens.shows(picker, "生化分析仪"))
        tap(picker.binding.dslTabLayout, "质谱仪")
        assertTrue("the tab shows its category's templates", Screens.shows(picker, "串联质谱仪"))
        assertTrue(!Screens.shows(picker, "生化分析仪"))
        tap(picker.binding.rv, "串联质谱仪")
        val products = AppFlow.next<ProductListsActivity>(picker)
        Screens.shot(products, "F15-template-products")
        assertTrue("the template's product is listed", Screens.shows(products, "三重四极杆质谱仪"))
    }
}
