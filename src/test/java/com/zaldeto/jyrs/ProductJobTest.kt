/*
 * Exercises the application-experience and product screens through Robolectric from the app's
 * launch. Screens are reached the way a user reaches them: a push message's banner, the home bar's
 * search and its 应用心得 tab, the my tab's intentions list, or a page script calling the dsbridge
 * bridge. Helpers open the common starting points (openPost, openProduct, openDiscussionPage).
 * reopen builds a screen again from its own intent, so a test can check that a like, collection or
 * intention was kept by the backend rather than only drawn. Some checks read the backend directly
 * with RxHttp. Lists that a page header squeezes are laid out tall before their rows are searched.
 */
package com.zaldeto.jyrs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.kongzue.dialogx.interfaces.BaseDialog
import com.zaldeto.jyrs.section.search.SearchActivity
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.search.fragment.GlobalApplyFragment
import com.zaldeto.jyrs.section.search.fragment.SearchIssueForumApplyFragment
import org.robolectric.Robolectric
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.manage.JumpMange
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyLearnActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.DetailInfoSubmitIActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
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
import org.robolectric.annotation.GraphicsMode

/** Application-experience and product jobs from the app's start: a pushed link, the home bar's search, my intentions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /** A pushed link to the 应用心得 home (JumpType 31), its banner tapped: the only way this version offers to that page. */
    @Test
    fun theExperienceHomeListsRecommendedPosts() {
        val main = AppFlow.startToMain()
        val link = """{"content":"应用心得上新了","jumpType":31,"jumpTypeId":"","title":"应用心得"}"""
        assertEquals(1, MessageReceiver.deliverMessage(main.application, CPushMessage("f1-push", "检验人声", link)))
        Screens.settle()
        // The push shows its banner as a dialog over the top activity, so the text is searched in
        // that activity's window rather than in main's.
        val banner = Screens.find(BaseDialog.getTopActivity().window.decorView) { it is TextView && it.text.toString() == "应用心得上新了" }!!
        // tapper gives the nearest view up from the text that takes clicks, as tap describes
        // below. The text view itself may not handle the click.
        Screens.tapper(banner).performClick()
        Screens.settle(300)
        val home = AppFlow.next<ApplyLearnActivity>(main)
        Screens.settle()
        Screens.shot(home, "apply-learn")
        assertTrue("the recommended post is listed", Screens.shows(home, "WBC散点图异常"))
        // MessageHandler holds each message for 5 s before it takes the next: let that pass, so a later push is taken
        Screens.settle(4000)
    }

    /** An experience post: the home bar's search for [word], its 应用心得 tab, 帖子, the row showing [title] tapped. */
    private fun openPost(word: String, title: String): ApplyPostDetailsActivity {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        Screens.click(main, R.id.tv_search)
        val search = AppFlow.next<SearchActivity>(main)
        search.binding.editSearch.setText(word)
        // onEditorAction fires the box's editor action listener with the search action, as the
        // keyboard's search key does.
        search.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.clickText(search, "应用心得")
        Screens.settle()
        // The tab fragments sit in child fragment managers, so fragments walks the whole tree.
        // first throws if the tab has not created its fragment.
        tap(fragments(search.supportFragmentManager).filterIsInstance<GlobalApplyFragment>().first().requireView(), "帖子")
        tap(fragments(search.supportFragmentManager).filterIsInstance<SearchIssueForumApplyFragment>().first().requireView(), title)
        return AppFlow.next(search)
    }

    /** Whether the image view [id] on this screen shows the drawable [res]. */
    private fun Activity.shows(id: Int, res: Int) = Screens.isDrawable(findViewById<ImageView>(id).drawable, res)

    /** The same screen opened again, as the user comes back to it. */
    private fun <T : Activity> reopen(activity: T): T =
        Robolectric.buildActivity(activity.javaClass, activity.intent).setup().get().also { Screens.settle() }

    /**
     * Lists every fragment under fm depth first, with each parent before its children. The
     * recursion stops at fragments whose child managers are empty.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * A product's details as its row in the my tab's 我的意向 opens them: the user (6606) has its brand (6603) among
     * the intentions.
     */
    private fun openProduct(): ApplyDetailsActivity {
        // Logs in as the account whose intentions include the product's brand, so the product
        // appears among its rows.
        val main = AppFlow.startToMain()
        AppFlow.logIn("13800006606")
        val mine = AppFlow.myMenu<MyIntentionsActivity>(main, "我的意向")
        val rows = mine.binding.rvCourses
        // A height of 8000 pixels gives the wanted row a view holder wherever it sits in the list.
        // A row outside the laid-out area would have none.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 8000)
        // models!! fails if the adapter holds no data. If 6601 is absent, indexOfFirst gives -1
        // and the holder lookup then fails.
        val at = rows.models!!.indexOfFirst { (it as RecommendShowroomSearchProduct).id == "6601" }
        rows.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.bt_search).performClick()
        Screens.settle(300)
        return AppFlow.next(mine)
    }

    @Test
    fun anExperiencePostShowsItsBody() {
        val post = openPost("WBC", "WBC散点图异常")
        Screens.shot(post, "apply-post")
        assertTrue(Screens.shows(post, "WBC散点图异常"))
    }

    @Test
    fun aProductsDetailsShowAndCollectingItIsKept() {
        val product = openProduct()
        Screens.shot(product, "product-details")
        assertTrue(Screens.shows(product, "全自动生化分析仪"))
        // ic_yjys is the icon for not collected, and ic_yjsc, checked next, is the icon for
        // collected.
        assertTrue("not collected yet", product.shows(R.id.ivCollect, R.mipmap.ic_yjys))
        Screens.click(product, R.id.ivCollect)
        Screens.settle()
        assertTrue("the icon shows it collected", product.shows(R.id.ivCollect, R.mipmap.ic_yjsc))
        // opened again, the product comes back collected from the backend
        assertTrue(reopen(product).shows(R.id.ivCollect, R.mipmap.ic_yjsc))
    }

    /**
     * Returns the latest toast's text, or null when no toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun aCommentOnAnExperiencePostIsSentAndListed() {
        val post = openPost("质控", "质控失控后如何复测")
        val send = post.findViewById<View>(R.id.tv_send)
        assertEquals("send is hidden while the box is empty", View.GONE, send.visibility)
        post.findViewById<EditText>(R.id.edit_reply).setText("换了质控批号后复测正常")
        assertEquals(View.VISIBLE, send.visibility)
        Screens.click(post, R.id.tv_send)
        Screens.settle()
        Screens.shot(post, "comment-sent")
        assertEquals("操作成功", toast())
        // After the send, the reply counter shows one reply.
        assertEquals("1", post.findViewById<TextView>(R.id.tvReplies).text.toString())
        val comments = kotlinx.coroutines.runBlocking {
            // Reads the comment page for post 6602 from the backend, so the check does not depend
            // on the drawn list.
            rxhttp.RxHttp.get("/business/apparatus/problem/front/getProblemCommentPage")
                .add("apparatusProblemId", "6602").add("rootId", "0")
                .toAwaitResponse<ClassifyData<List<CommentsData>>>().await()
        }
        // The comments must be exactly the one sent, since no other comment exists for post 6602.
        assertEquals(listOf("换了质控批号后复测正常"), comments.data.map { it.content })
    }

    @Test
    fun anExperiencePostIsLikedCollectedAndItsAuthorFollowed() {
        val post = openPost("质控", "质控失控后如何复测")
        Screens.click(post, R.id.ll_collection)
        Screens.settle()
        assertEquals("操作成功", toast())
        // Each action is checked by its toast and then by the icon or count it changes on the
        // page.
        assertTrue("the collected icon", post.shows(R.id.iv_collect, R.mipmap.ic_collect_on))
        Screens.click(post, R.id.ll_thumbs_up)
        Screens.settle()
        assertEquals("1", post.findViewById<TextView>(R.id.tv_likes).text.toString())
        assertTrue("the liked icon", post.shows(R.id.iv_thumbs_up, R.mipmap.ic_thumbs_up_on))
        Screens.click(post, R.id.tv_follow)
        Screens.settle()
        assertEquals("关注成功", toast())
        assertEquals("已关注", post.findViewById<TextView>(R.id.tv_follow).text.toString())
        // This is a pause between the two taps on the follow button. The unfollow is then checked
        // by its toast and the button's text.
        Screens.settle(3000)
        Screens.click(post, R.id.tv_follow)
        Screens.settle()
        assertEquals("取消关注成功", toast())
        assertEquals("+关注", post.findViewById<TextView>(R.id.tv_follow).text.toString())
        // opened again, the post comes back liked and collected: the backend kept both
        val again = reopen(post)
        assertTrue(again.shows(R.id.iv_collect, R.mipmap.ic_collect_on))
        assertTrue(again.shows(R.id.iv_thumbs_up, R.mipmap.ic_thumbs_up_on))
    }

    @Test
    fun anExperiencePostIsSharedAsText() {
        val post = openPost("质控", "质控失控后如何复测")
        Screens.click(post, R.id.iv_share)
        // Sharing starts a chooser whose EXTRA_INTENT wraps an ACTION_SEND intent.
        val chooser = shadowOf(post).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the post id 6602.
        assertEquals("6602", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aProductWithoutADocumentAsksForContactDetails() {
        val product = openProduct()
        val details = product.findViewById<View>(R.id.btnPost)
        // isShown also requires every parent to be visible, so this checks the button can be
        // reached and not only that it exists.
        assertTrue("the details button is open before any request", details.isShown && details.isEnabled)
        details.performClick()
        Screens.settle(300)
        val form = AppFlow.next<DetailInfoSubmitIActivity>(product)
        Screens.click(form, R.id.btnSubmit)
        // An empty submit stops at the first missing field, the unit name, and names it in a
        // toast.
        assertEquals("请输入单位名称", toast())
        val fields = form.binding.bodyLayout
        // The form's fields are the body layout's children in order. The first three children take
        // these values, and index 3 is the phone, filled after its own refusal.
        listOf("检验科", "主管技师", "张三").forEachIndexed { i, text -> (fields.getChildAt(i) as EditText).setText(text) }
        Screens.settle(3000)
        Screens.click(form, R.id.btnSubmit)
        assertEquals("请输入手机", toast())
        (fields.getChildAt(3) as EditText).setText("13800000001")
        Screens.settle(3000)
        Screens.click(form, R.id.btnSubmit)
        Screens.settle()
        // With all four fields filled, the submit is accepted and the form closes.
        assertEquals("已投递", toast())
        assertTrue(form.isFinishing)
    }

    @Test
    fun aProductIsAddedToMyIntentions() {
        val product = openProduct()
        val add = product.findViewById<View>(R.id.btnAddIntention)
        assertTrue("the intention button is open before it is added", add.isShown && add.isEnabled)
        Screens.click(product, R.id.btnAddIntention)
        Screens.shot(product, "add-intention-dialog")
        // hint_bt is the confirm button of the dialog that the intention button opened.
        Screens.click(product, R.id.hint_bt)
        Screens.settle()
        assertEquals("提交成功", toast())
        // The button goes once the intention is added; it is shown before that, as the check above
        // asserts.
        assertEquals("once added the button goes", View.GONE, add.visibility)
        val mine = kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/exhibition/product/front/userIntention")
                .toAwaitResponse<ClassifyData<List<com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct>>>().await()
        }
        // The backend's intention list for the user must now hold product 6601.
        assertTrue(mine.data.any { it.id == "6601" })
    }

    @Test
    fun aProductIsSharedThroughTheWeChatMenu() {
        val product = openProduct()
        Screens.click(product, R.id.ivShare)
        Screens.settle()
        Screens.shot(product, "product-share-menu")
        // The share menu is a dialog within the product's window, found by one of its entries'
        // text.
        assertTrue("the WeChat share menu shows", Screens.shows(product, "朋友圈"))
    }

    @Test
    fun aProductsDiscussionPageTakesAUsedMarkAndShowsTheUserCount() {
        val product = openProduct()
        // the product header's 评价 opens the product's discussion page
        Screens.click(product, R.id.tvAppraise)
        val issues = AppFlow.next<ListProductIssuesActivity>(product)
        Screens.shot(issues, "product-issues")
        assertTrue(Screens.shows(issues, "你用过全自动生化分析仪吗?"))
        assertEquals("the header names the product", "全自动生化分析仪", issues.binding.tvName.text.toString())
        Screens.click(issues, R.id.tv_used)
        Screens.settle()
        Screens.shot(issues, "used-count")
        // One used mark shows as a count of one, both in the dialog text and in the header's
        // counter.
        assertTrue(Screens.shows(issues, "已有 1 人使用过这款仪器"))
        assertEquals("1人用过", issues.findViewById<TextView>(R.id.tv_used_num).text.toString())
    }

    @Test
    fun searchingExperiencePostsFromAProductsDiscussionPageListsThePostsFound() {
        val product = openProduct()
        Screens.click(product, R.id.tvAppraise)
        val issues = AppFlow.next<ListProductIssuesActivity>(product)
        Screens.click(issues, R.id.tv_search)
        val search = AppFlow.next<ApplySearchActivity>(issues)
        search.binding.editSearch.setText("质控")
        search.binding.editSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.shot(search, "apply-search")
        val posts = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_post)
        // The search has one post about 质控 to list.
        assertEquals("the one post about 质控 is listed", 1, posts.adapter!!.itemCount)
        assertTrue("the post row shows its title", Screens.shows(search, "质控失控后如何复测"))
        // the same search again: the posts found replace the rows shown
        search.binding.editSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        // The count stays at 1, so a repeated search replaces the rows rather than appending to
        // them.
        assertEquals(1, posts.adapter!!.itemCount)
    }

    /**
     * The posting page's script asks for a product (selectProduct): the picker opens with its feedback link, which
     * leads to the feedback screen.
     */
    @Test
    fun thePostingPagesProductPickerLeadsToFeedback() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        // The FORUM_POSTING jump opens the posting page in JSHtmlActivity, whose WebView carries
        // the bridge.
        JumpMange.jumpActivity(main, com.zaldeto.jyrs.common.constant.ApiCon.FORUM_POSTING, 1, "")
        val page = AppFlow.next<com.zaldeto.jyrs.common.js.JSHtmlActivity>(main)
        val bridge = shadowOf(page.findViewById<android.webkit.WebView>(R.id.webview))
            .getJavascriptInterface("_dsbridge") as wendu.dsbridge.DWebView.Bridge
        // The script's data here is an empty JSON object, wrapped in the bridge's data field.
        bridge.call("selectProduct", org.json.JSONObject().put("data", "{}").toString())
        Screens.settle(300)
        val picker = AppFlow.next<com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity>(page)
        Screens.shot(picker, "product-picker")
        assertTrue(Screens.shows(picker, "点此反馈"))
        Screens.click(picker, R.id.tv_feedback)
        assertEquals(com.zaldeto.jyrs.section.my.activity.FeedbackActivity::class.java.name,
            shadowOf(picker).nextStartedActivity.component!!.className)
        // The feedback link starts FeedbackActivity and closes the picker behind it.
        assertTrue(picker.isFinishing)
    }

    /** Taps the row or tab that shows [text] under [root]: the nearest view up from the text that takes clicks. */
    private fun tap(root: View, text: String) {
        // find returns the first matching view under root. error gives a readable failure naming
        // the missing text instead of a bare null.
        val view = Screens.find(root) { it is TextView && it.text.toString() == text && it.isShown } ?: error("no \"$text\" shown")
        Screens.tapper(view).performClick()
        Screens.settle()
    }

    /**
     * The search page's 应用心得 › 产品 lists the products the user collected: the collected 6601 opened from there,
     * then its 评价, opens the product's discussion page.
     */
    private fun openDiscussionPage(): ListProductIssuesActivity {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        // Collecting 6601 through the API first puts it in the search's collected products and
        // opens the discussion page as collected. The response is read as text, and only the
        // call's completion matters.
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
        // Only one level of child managers is searched here. single fails if the tab shows no
        // GlobalApplyFragment or more than one.
        val apply = search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<GlobalApplyFragment>().single().requireView()
        tap(apply, "产品")
        tap(apply, "全自动生化分析仪")
        val product = AppFlow.next<ApplyDetailsActivity>(search)
        Screens.clickText(product, "评价")
        return AppFlow.next(product)
    }

    @Test
    fun aProductsDiscussionPageListsItsPostsUnderItsKeywordTabs() {
        val issues = openDiscussionPage()
        Screens.shot(issues, "product-posts")
        var posts = 0
        // find is used as a walk. The predicate counts each shown TextView holding the title and
        // returns false, so no view matches and the whole tree is visited.
        Screens.find(issues.window.decorView) { if (it is TextView && it.isShown && it.text.contains("质控失控后如何复测")) posts++; false }
        assertEquals("the product's one post is listed once", 1, posts)
        // The product's keyword shows as a tab in the tab strip.
        assertTrue("the product's keyword is a tab", Screens.find(issues.binding.dslTabLayout) { it is TextView && it.text.toString() == "质控" } != null)
    }

    /** Lays [rows] out at full length: the page's header leaves the list a strip of the test's screen. */
    private fun layOutFull(rows: androidx.recyclerview.widget.RecyclerView) {
        // Keeps the list's width, left and top but gives it 4000 pixels of height. Rows below the
        // strip the header leaves then get view holders.
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(rows.left, rows.top, rows.right, rows.top + 4000)
    }

    @Test
    fun aDiscussionTabFiltersThePostsByItsKeyword() {
        val issues = openDiscussionPage()
        layOutFull(issues.applyFragment!!.binding.rvZone)
        // Before any keyword tab is chosen, the list holds a post that lacks the keyword.
        assertTrue("a post without the keyword is listed", Screens.shows(issues, "试剂针堵塞报警"))
        tap(issues.binding.dslTabLayout, "质控")
        layOutFull(issues.applyFragment!!.binding.rvZone)
        Screens.shot(issues, "keyword-tab")
        assertTrue(Screens.shows(issues, "质控失控后如何复测"))
        // After 质控 is chosen, the post without the keyword is gone.
        assertTrue("only the keyword's posts", !Screens.shows(issues, "试剂针堵塞报警"))
        // the first tab shows 全部 and lists all posts again
        Screens.tapper(Screens.find(issues.binding.dslTabLayout) { it is TextView && it.hint == "全部" && it.isShown }!!).performClick()
        Screens.settle()
        layOutFull(issues.applyFragment!!.binding.rvZone)
        assertTrue(Screens.shows(issues, "试剂针堵塞报警") && Screens.shows(issues, "质控失控后如何复测"))
    }

    @Test
    fun aDiscussionPageLoadsTheNextPageOfPosts() {
        val issues = openDiscussionPage()
        val posts = issues.applyFragment!!
        // pages of one post: the product's two posts take two pages
        posts.mViewModel.pageSize = 1
        // Choosing 全部 loads the list again with the page size of 1, so the first page holds one
        // post.
        Screens.tapper(Screens.find(issues.binding.dslTabLayout) { it is TextView && it.hint == "全部" && it.isShown }!!).performClick()
        Screens.settle()
        assertEquals(1, posts.binding.rvZone.models!!.size)
        // autoLoadMore asks for the next page, and its post is added after the first.
        posts.binding.smartRefreshLayout.autoLoadMore()
        Screens.settle(3000)
        // The two pages together list both posts, in the order they loaded.
        assertEquals(listOf("质控失控后如何复测", "试剂针堵塞报警"), posts.binding.rvZone.models!!.map { (it as ForumData).title })
    }

    /** Whether the discussion page's collect icon shows the product collected. */
    private fun ListProductIssuesActivity.showsCollected() = Screens.isDrawable(binding.ivCollect.background, R.mipmap.ic_collect_on)

    @Test
    fun theDiscussionPagesCollectIconCollectsTheProduct() {
        val issues = openDiscussionPage()
        assertTrue("collected before the page opened", issues.showsCollected())
        Screens.click(issues, R.id.iv_collect)
        Screens.settle()
        assertTrue("uncollected", !issues.showsCollected())
        Screens.settle(3000) // the icon takes one tap in 500 ms
        Screens.click(issues, R.id.iv_collect)
        Screens.settle()
        Screens.shot(issues, "product-collected")
        assertTrue("collected again", issues.showsCollected())
        // Collecting from this page opens no used-count dialog, unlike the used mark.
        assertTrue("no used-count dialog", !Screens.shows(issues, "人使用过这款仪器"))
        // opened again, the product comes back collected from the backend
        assertTrue(reopen(issues).showsCollected())
    }

    @Test
    fun aCommentsLikeCountsOnTheSpot() {
        val post = openPost("WBC", "WBC散点图异常")
        // the WebView engine reports the post body drawn: the page then asks for the comments
        shadowOf(post.binding.webview as android.webkit.WebView).webViewClient.onPageFinished(post.binding.webview, "about:blank")
        Screens.settle()
        layOutFull(post.binding.rvZone)
        val comment = "更换稀释液后散点图恢复"
        // inRow finds the view [id] in the row that shows the comment's text. The comment starts
        // with 2 likes.
        assertEquals("2", (Screens.inRow(post, comment, R.id.tv_favorite_count) as TextView).text.toString())
        Screens.tapInRow(post, comment, R.id.iv_favorite)
        Screens.settle()
        layOutFull(post.binding.rvZone)
        Screens.shot(post, "comment-liked")
        assertEquals("操作成功", toast())
        // The count goes from 2 to 3 right after the tap, along with the liked icon.
        assertEquals("3", (Screens.inRow(post, comment, R.id.tv_favorite_count) as TextView).text.toString())
        assertTrue("the liked icon", Screens.isDrawable((Screens.inRow(post, comment, R.id.iv_favorite) as ImageView).drawable, R.mipmap.ic_favorite_after))
    }

    /** The editor as the page started it: JSHtmlActivity with the posting page for the product. */
    private fun editorUrl(from: Activity): Uri {
        // Reads the intent the page started and requires it to open JSHtmlActivity.
        val started = shadowOf(from).nextStartedActivity
        assertEquals(com.zaldeto.jyrs.common.js.JSHtmlActivity::class.java.name, started.component!!.className)
        // The #/ of the hash route is removed so that Uri.parse sees the part after ? as the
        // query. For example, a/#/b?x=1 becomes a/b?x=1. Otherwise the query would sit inside the
        // fragment, and getQueryParameter would return null.
        return Uri.parse(started.getStringExtra(com.zaldeto.jyrs.common.constant.Constant.INTENT_JS_WEB_VIEW_URL)!!.replace("#/", ""))
    }

    @Test
    fun theDiscussionPagesFloatingButtonOpensTheEditorForTheProduct() {
        val issues = openDiscussionPage()
        Screens.click(issues, R.id.iv_levitation)
        val url = editorUrl(issues)
        assertEquals("6601", url.getQueryParameter("productId"))
        // isDisabled 1 marks the product as fixed in the editor, and the title travels with the
        // id.
        assertEquals("the product is fixed", "1", url.getQueryParameter("isDisabled"))
        assertEquals("全自动生化分析仪", url.getQueryParameter("productTitle"))
    }

    @Test
    fun neverUsedOffersToAskAndItsButtonOpensTheEditorForTheProduct() {
        val issues = openDiscussionPage()
        Screens.click(issues, R.id.tv_never_used)
        Screens.settle()
        Screens.shot(issues, "ask-dialog")
        // The ask dialog is drawn over the top activity, so its button is searched in that
        // activity's window.
        val ask = Screens.find(com.kongzue.dialogx.interfaces.BaseDialog.getTopActivity().window.decorView) {
            it is TextView && it.text.toString() == "去提问" && it.isShown
        }!!
        ask.performClick()
        val url = editorUrl(issues)
        assertEquals("6601", url.getQueryParameter("productId"))
        // The never-used path opens the editor for the same product, with askType 1.
        assertEquals("1", url.getQueryParameter("askType"))
    }

    /**
     * An H5 page asks for a product (selectProduct): the picker lists the first category's templates, a tab shows
     * another category's, and a template opens the list of its products.
     */
    @Test
    fun theProductPickerListsACategorysTemplatesAndATemplatesProducts() {
        val main = AppFlow.startToMain()
        // The meeting tab hosts a JSHtmlFragment whose page script can ask for a product.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_meeting
        Screens.settle()
        // The first JSHtmlFragment's WebView carries the _dsbridge interface that the call goes
        // through.
        val web = main.supportFragmentManager.fragments.filterIsInstance<com.zaldeto.jyrs.common.js.JSHtmlFragment>().first()
            .requireView().findViewById<android.webkit.WebView>(R.id.webview)
        (shadowOf(web).getJavascriptInterface("_dsbridge") as wendu.dsbridge.DWebView.Bridge)
            .call("selectProduct", org.json.JSONObject().put("data", "{}").toString())
        Screens.settle(300)
        val picker = AppFlow.next<ProductCategorySelectionActivity>(main)
        Screens.shot(picker, "picker")
        assertTrue(Screens.shows(picker, "生化分析仪"))
        // Choosing the 质谱仪 tab replaces the templates shown with that category's.
        tap(picker.binding.dslTabLayout, "质谱仪")
        assertTrue("the tab shows its category's templates", Screens.shows(picker, "串联质谱仪"))
        assertTrue(!Screens.shows(picker, "生化分析仪"))
        // A template row opens the list of its products.
        tap(picker.binding.rv, "串联质谱仪")
        val products = AppFlow.next<ProductListsActivity>(picker)
        Screens.shot(products, "template-products")
        assertTrue("the template's product is listed", Screens.shows(products, "三重四极杆质谱仪"))
    }
}
