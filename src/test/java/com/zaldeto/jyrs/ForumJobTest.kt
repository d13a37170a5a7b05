/*
 * Drives the forum under Robolectric from the app's launch, against a backend that starts once for
 * the whole class, so state written in one test stays for later ones. The flows covered are the
 * forum tab, the followed feed, post and question details, comments, likes, collecting, following,
 * sharing, boards, search, the H5 editor, drafts and board customising. Tests log in or stay
 * guests, and some first set backend state through backend(). They then reach a screen through
 * openForum, openPostFromFeed, openQuestion or openBoard, followed by AppFlow.next. Lists are
 * measured and laid out by hand before rows are tapped. The WebView's page-finished callback is
 * fired by hand to load comments. reopen rebuilds an activity from its intent, to check that the
 * backend kept a change.
 */
package com.zaldeto.jyrs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.section.forum.activity.DraftBoxActivity
import com.zaldeto.jyrs.section.forum.activity.EditCategoryActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import android.widget.CheckBox
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.common.entity.DraftData
import com.kongzue.dialogx.interfaces.BaseDialog
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumFragment
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.entity.IssueHelpData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.forum.fragment.QuestionsFragment
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.search.IssueSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse

/**
 * Forum jobs from the app's start: the forum tab's boards and posts, the followed feed, a post's
 * details (comments, likes, collecting, following its author, sharing), questions and answers, boards, searching.
 * Seed rows of these tests: reader 周技师 (5001), author 孙主任 (5002), board 五号检验 (51), post 5201 with comment 5301,
 * question 5401 with answer 5402.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForumJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }

        /**
         * These seed titles are used both to find rows in lists and to compare against the titles
         * a screen shows.
         */
        const val POST = "凝血标本溶血的处理"
        const val QUESTION = "血沉偏高需要复查吗？"
    }

    /**
     * Selecting the bottom navigation item switches to the forum tab. The 3000 ms settle gives the
     * tab's lists time to load.
     */
    private fun openForum(): MainActivity {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_forum
        Screens.settle(3000)
        return main
    }

    /**
     * Logs in as the seed reader.
     */
    private fun logInAsReader() = AppFlow.logIn("13800005001")

    /** A call to the backend replacement as the logged-in user, for the state a test starts from. */
    private fun backend(path: String, vararg params: Pair<String, String>) = kotlinx.coroutines.runBlocking {
        rxhttp.RxHttp.postJson(path).addAll(mapOf(*params)).toAwaitResponse<Any>().await()
    }

    /** The shown text view whose text is [text], searched under [root]. */
    private fun shownText(root: View, text: String): View? =
        Screens.find(root) { it is TextView && it.text.toString() == text && it.isShown }

    /**
     * Walks depth first, each fragment followed by its children at every level. This lets
     * fragment<T>() reach fragments nested in child fragment managers.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the first fragment of type T in that depth-first order; first() throws if there is
     * none.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T = fragments(supportFragmentManager).filterIsInstance<T>().first()

    /** Lays the list out and taps view [id] of row [position]. */
    private fun RecyclerView.tap(position: Int, id: Int) {
        // Measures at exactly 1080 × 8000 px and lays out at that size, so rows far down the list
        // are bound before they are looked up.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        // The !! fails the test when the position has no bound row, for example -1 from an
        // indexOfFirst that found nothing.
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        Screens.settle(300)
    }

    /**
     * This is a copy of the adapter's models, and an empty list when there are none.
     */
    private fun RecyclerView.rows(): List<Any?> = (models ?: emptyList<Any?>()).toList()

    /** The forum tab, then the seed post tapped in the feed. */
    private fun openPostFromFeed(): PostDetailsActivity {
        val main = openForum()
        // The feed is the list inside the recommendations fragment's ListPostsFragment; the seed
        // post's row is found by its title.
        val feed = main.fragment<ForumRecommendationsFragment>().listPostsFragment.binding.rvZone
        feed.tap(feed.rows().indexOfFirst { (it as ForumData).title == POST }, R.id.cl_forum_content)
        return AppFlow.next(main)
    }

    /** What the WebView engine reports once the post body is drawn: the page then asks for the comments. */
    private fun PostDetailsActivity.pageFinished() {
        val web = binding.webview
        // Robolectric's WebView loads no page, so the client's onPageFinished is called directly.
        // This is what makes the screen request its comments; the settle waits for them.
        shadowOf(web as android.webkit.WebView).webViewClient.onPageFinished(web, "about:blank")
        Screens.settle()
    }

    /**
     * Every row is cast to CommentsData, so a row of any other type throws.
     */
    private fun PostDetailsActivity.comments() = binding.rvZone.rows().map { it as CommentsData }

    /**
     * Builds a new activity of the same class from the same intent, with setup running create,
     * start and resume. The settle lets its loads finish, so what it shows comes from the backend
     * alone.
     */
    private fun <T : Activity> reopen(activity: T): T =
        Robolectric.buildActivity(activity.javaClass, activity.intent).setup().get().also { Screens.settle() }

    /**
     * This takes the next intent from the shadow's queue, so a second call sees the activity
     * started after it; it returns null when no activity was started.
     */
    private fun startedActivity(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

    @Test
    fun theForumTabShowsBoardsAndPosts() {
        val main = openForum()
        val forum = main.findViewById<View>(R.id.cl)
        Screens.shot(main, "forum-feed")
        assertNotNull("a board of the seed", shownText(forum, "临床检验"))
        assertNotNull("a post of the seed", shownText(forum, "血常规复检规则讨论"))
    }

    @Test
    fun theFollowedFeedShowsPostsOfPeopleIFollow() {
        logInAsReader()
        // Follows the seed author at the backend first. Status "1" makes that author's post appear
        // in the followed feed.
        backend("/business/forumpost/forum_post/front/addUserFollower", "toUserId" to "5002", "status" to "1")
        val main = openForum()
        Screens.clickText(main, "全部关注")
        Screens.settle()
        val followed = main.fragment<ForumRecommendationsFragment>().concernFragment.forumAdapter.models!!.map { (it as ForumData).title }
        assertTrue(followed.toString(), POST in followed)
        // The other seed post, by an author the reader does not follow, must not be in the feed.
        assertTrue("only posts of followed people", followed.none { it == "血常规复检规则讨论" })
    }

    @Test
    fun aFeedPostOpensWithItsAuthorBodyAndComments() {
        val post = openPostFromFeed()
        Screens.shot(post, "post-details")
        assertEquals(POST, post.binding.tvTitle.text.toString())
        assertEquals("孙主任", post.binding.tvName.text.toString())
        assertEquals("五号检验", post.binding.tvLabel.text.toString())
        // Only after the page-finished callback does the comment list load.
        post.pageFinished()
        assertTrue(post.comments().any { it.content == "建议重新抽血复查" })
    }

    @Test
    fun commentsOnAPostWithSendShownOnlyForText() {
        logInAsReader()
        val post = openPostFromFeed()
        post.pageFinished()
        post.binding.editReply.setText("同意，需重新采集")
        // Typing text into the box brings up the send button.
        assertEquals(View.VISIBLE, post.binding.tvSend.visibility)
        Screens.click(post, R.id.tv_send)
        Screens.settle()
        assertTrue(post.comments().any { it.content == "同意，需重新采集" })
        // After sending, the box is empty, and an empty box hides the send button again.
        assertEquals("the box is cleared", "", post.binding.editReply.text.toString())
        assertEquals("an empty box hides 发送", View.GONE, post.binding.tvSend.visibility)
    }

    // a guest
    @Test
    fun aGuestIsAskedToLogInToLikeOrFollow() {
        // The user stays a guest, so both the like and the follow ask for a login.
        val post = openPostFromFeed()
        Screens.click(post, R.id.ll_thumbs_up)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, startedActivity(post))
        // Clearing the toasts lets the next check see only the follow click's toast. The first
        // started intent was already taken, so startedActivity sees the new one.
        ShadowToast.reset()
        Screens.click(post, R.id.tv_follow)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, startedActivity(post))
    }

    @Test
    fun likesAndCollectsAPost() {
        logInAsReader()
        val post = openPostFromFeed()
        // The count shown before the like, parsed from the label, so the next check can expect one
        // more.
        val likes = post.binding.tvLikes.text.toString().toInt()
        Screens.click(post, R.id.ll_thumbs_up)
        Screens.settle()
        assertEquals(likes + 1, post.binding.tvLikes.text.toString().toInt())
        assertTrue("the liked icon", Screens.isDrawable(post.binding.ivThumbsUp.drawable, R.mipmap.icon_zan_pre))
        Screens.click(post, R.id.ll_collection)
        Screens.settle()
        assertTrue("the collected icon", Screens.isDrawable(post.binding.ivCollect.drawable, R.mipmap.image_collect_after))
        // A fresh screen can only show the like and the collect if the backend kept them.
        val again = reopen(post)
        assertTrue("liked at the backend", Screens.isDrawable(again.binding.ivThumbsUp.drawable, R.mipmap.icon_zan_pre))
        assertTrue("collected at the backend", Screens.isDrawable(again.binding.ivCollect.drawable, R.mipmap.image_collect_after))
    }

    @Test
    fun likesAComment() {
        logInAsReader()
        val post = openPostFromFeed()
        post.pageFinished()
        val row = post.comments().indexOfFirst { it.id == "5301" }
        // This is the seed comment's upvote count before the like; after the tap, the rebuilt
        // screen must show one more.
        val likes = post.comments()[row].upvoteNum
        post.binding.rvZone.tap(row, R.id.iv_favorite)
        Screens.settle()
        val again = reopen(post).apply { pageFinished() }
        assertEquals(likes + 1, again.comments().first { it.id == "5301" }.upvoteNum)
    }

    @Test
    fun followsAPostsAuthor() {
        logInAsReader()
        // Backend state persists across the class's tests, so this resets the author to not
        // followed, status "0", and the page starts at "+关注".
        backend("/business/forumpost/forum_post/front/addUserFollower", "toUserId" to "5002", "status" to "0")
        val post = openPostFromFeed()
        assertEquals("+关注", post.binding.tvFollow.text.toString())
        Screens.click(post, R.id.tv_follow)
        Screens.settle()
        assertEquals("已关注", post.binding.tvFollow.text.toString())
        assertEquals("已关注", reopen(post).binding.tvFollow.text.toString())
    }

    @Test
    fun sharesAPostAsText() {
        val post = openPostFromFeed()
        Screens.click(post, R.id.ll_share)
        // Sharing starts a chooser that wraps an ACTION_SEND intent; its subject is the post title
        // and its text is the post's HTML body.
        val chooser = shadowOf(post).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(POST, send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("<p>溶血标本需要重新采集</p>", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun openQuestions(main: MainActivity): QuestionsAnswersFragment {
        Screens.clickText(main, "问答")
        Screens.settle()
        // The fragment type, QuestionsAnswersFragment, comes from the return type.
        return main.fragment()
    }

    @Test
    fun theQuestionsTabListsQuestionsAndCollectsOne() {
        logInAsReader()
        val questions = openQuestions(openForum())
        assertTrue("the tab shows a question's title", Screens.shows(questions.requireActivity(), "尿沉渣镜检和仪器结果不一致怎么办？"))
        val list = questions.binding.rvZone
        // the row's collect button, as laid out now
        fun collect(): View {
            // The list is laid out again and the row found afresh on each call, so the button read
            // is the one bound now.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 8000)
            return list.findViewHolderForAdapterPosition(list.rows().indexOfFirst { (it as ForumData).title == QUESTION })!!
                .itemView.findViewById(R.id.btnCollect)
        }
        assertFalse(collect().isSelected)
        collect().performClick()
        Screens.settle()
        assertTrue("shown collected", collect().isSelected)
        // A long settle between the two taps on the same button; a second tap then takes the
        // collect back.
        Screens.settle(3000)
        collect().performClick()
        Screens.settle()
        assertFalse("shown not collected", collect().isSelected)
    }

    private fun openQuestion(title: String = QUESTION): IssueDetailsActivity {
        val main = openForum()
        val list = openQuestions(main).binding.rvZone
        // The question's row is found by its title and tapped on its content area, which opens the
        // question's details.
        list.tap(list.rows().indexOfFirst { (it as ForumData).title == title }, R.id.llContent)
        return AppFlow.next(main)
    }

    /**
     * Keeps only the answer rows, unlike comments(), which casts every row.
     */
    private fun IssueDetailsActivity.answers() = binding.rvZone.rows().filterIsInstance<CommentsData>()

    @Test
    fun aQuestionOpensWithItsAnswers() {
        val issue = openQuestion()
        Screens.shot(issue, "question")
        assertEquals(QUESTION, issue.binding.tvTitle.text.toString())
        assertEquals("孙主任", issue.binding.tvAuthor.text.toString())
        assertTrue(issue.answers().any { it.content == "结合临床，一周后复查。" })
        assertTrue("the answer row shows the answer", Screens.shows(issue, "结合临床，一周后复查。"))
    }

    @Test
    fun repliesUnderAnAnswerButNotWithNothing() {
        logInAsReader()
        val issue = openQuestion()
        val list = issue.binding.rvZone
        // Tapping the answer row's reply control targets answer 5402. Sending with an empty box
        // gives only the toast.
        list.tap(list.rows().indexOfFirst { (it as? CommentsData)?.id == "5402" }, R.id.text_publish)
        Screens.click(issue, R.id.tvSend)
        assertEquals("请输入您的回复问题", ShadowToast.getTextOfLatestToast())
        issue.binding.editReply.setText("谢谢，一周后复查")
        // A long settle, so the second tap on send is taken.
        Screens.settle(3000)
        Screens.click(issue, R.id.tvSend)
        Screens.settle()
        // The reply is checked in the view model's loaded comments, under the children of answer
        // 5402.
        val answer = issue.mViewModel.comments.value!!.data.first { it.id == "5402" }
        assertTrue(answer.children.toString(), answer.children.any { it.content == "谢谢，一周后复查" })
    }

    @Test
    fun aBoardOpensFromTheForumTab() {
        val board = openBoard(openForum(), "临床检验")
        Screens.shot(board, "board")
        assertEquals("临床检验", board.plateName)
        val posts = board.fragment<ListPostsFragment>().dataList.map { (it as ForumData).title }
        // The board's list holds that board's post but not the seed post from the other board.
        assertTrue(posts.toString(), "血常规复检规则讨论" in posts && POST !in posts)
        assertNotNull(shownText(board.window.decorView, "问答"))
        Screens.clickText(board, "最热")
        // Picking 最热 sets the list's sort code to "2".
        assertEquals("最热 sorts by the hottest code", "2", board.fragment<ListPostsFragment>().selectType)
        Screens.click(board, R.id.ivSearch)
        assertEquals(IssueSearchActivity::class.java.name, startedActivity(board))
    }

    @Test
    fun followsABoardFromAPostsLabel() {
        logInAsReader()
        val post = openPostFromFeed()
        Screens.click(post, R.id.tv_label)
        val board = AppFlow.next<ForumClassificationActivity>(post)
        // The board header shows its post count and follower count labels.
        assertTrue(Screens.shows(board, "帖子数量 ") && Screens.shows(board, "关注人数 "))
        assertEquals("+关注", board.binding.tvFollow.text.toString())
        board.binding.tvFollow.performClick()
        Screens.settle()
        // Following from the board gives the success toast, and the new state survives a rebuild
        // from the backend.
        assertTrue(ShadowToast.showedToast("关注成功"))
        assertEquals("已关注", board.binding.tvFollow.text.toString())
        assertEquals("已关注", reopen(board).binding.tvFollow.text.toString())
    }

    @Test
    fun searchesPostsFromTheForumTab() {
        val main = openForum()
        main.fragment<ForumRecommendationsFragment>().binding.tvSearch.performClick()
        val search = AppFlow.next<PostSearchActivity>(main)
        search.binding.editSearch.setText("溶血")
        // The search runs through the editor action, as the keyboard's search key would trigger
        // it.
        search.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        Screens.shot(search, "post-search")
        val found = search.fragment<ListPostsFragment>().dataList.map { (it as ForumData).title }
        // Only the seed post matches "溶血", and the results frame is shown.
        assertEquals(listOf(POST), found)
        assertEquals(View.VISIBLE, search.binding.flSearchIng.visibility)
    }

    @Test
    fun searchesQuestionsFromTheQuestionsTab() {
        val main = openForum()
        openQuestions(main)
        main.fragment<QuestionsFragment>().binding.tvSearch.performClick()
        val search = AppFlow.next<IssueSearchActivity>(main)
        search.binding.editSearch.setText("血沉")
        search.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screens.settle()
        // The results are read from the found fragment's view model, not from the views; only the
        // seed question matches "血沉".
        val found = search.fragment<QuestionsAnswersFragment>().mViewModel.questionList.value!!.data.map { it.title }
        assertEquals(listOf(QUESTION), found)
    }

    /** The H5 editor page that [from] opened, and the page address it loaded. */
    private fun editorOpenedBy(from: Activity): String {
        val editor = AppFlow.next<JSHtmlActivity>(from)
        // This is the last URL loaded into the editor's WebView; it carries the editor's query
        // parameters.
        return shadowOf(editor.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
    }

    private fun assertEditor(url: String, vararg params: String) {
        // The URL must start with the forum posting address and contain each parameter as a
        // substring.
        assertTrue(url, url.startsWith(ApiCon.FORUM_POSTING))
        params.forEach { assertTrue("$it in $url", url.contains(it)) }
    }

    @Test
    fun theFloatingButtonOpensThePostOrQuestionEditor() {
        logInAsReader()
        val main = openForum()
        val forum = main.fragment<ForumFragment>()
        forum.binding.ivLevitation.performClick()
        Screens.settle()
        // The floating button on the forum tab opens the editor with type=1, a post.
        assertEditor(editorOpenedBy(main), "type=1", "askType=1", "draft=0")
        openQuestions(main)
        main.fragment<QuestionsFragment>().binding.eivPost.performClick()
        Screens.settle()
        // The button on the questions tab opens it with type=2, a question.
        assertEditor(editorOpenedBy(main), "type=2", "askType=1", "draft=0")
    }

    // a guest
    @Test
    fun aGuestIsSentToLoginInsteadOfTheEditor() {
        val main = openForum()
        main.fragment<ForumFragment>().binding.ivLevitation.performClick()
        Screens.settle()
        // A guest is sent to LoginActivity instead of the editor.
        assertEquals(LoginActivity::class.java.name, startedActivity(main))
    }

    @Test
    fun answersAQuestionInTheEditorOrLogsInFirst() {
        val guest = openQuestion()
        Screens.click(guest, R.id.ivLevitation)
        assertEquals(LoginActivity::class.java.name, startedActivity(guest))
        logInAsReader()
        // The guest screen is rebuilt after logging in, so the new screen reads the logged-in
        // state.
        val issue = reopen(guest)
        Screens.click(issue, R.id.ivLevitation)
        // Answering opens the editor with askType=2 and the question's id, 5401, as typeId.
        assertEditor(editorOpenedBy(issue), "type=2", "askType=2", "draft=0", "typeId=5401")
    }

    @Test
    fun theHelpAreaListsUnansweredQuestionsToAnswer() {
        logInAsReader()
        val main = openForum()
        openQuestions(main)
        main.fragment<QuestionsFragment>().binding.eivHelp.performClick()
        val help = AppFlow.next<ProblemHelpActivity>(main)
        Screens.shot(help, "help")
        val rows = help.binding.rvZone
        val titles = rows.rows().map { (it as IssueHelpData).title }
        // The help list has the seed's unanswered question but not the answered seed question; its
        // reply button opens the editor for that question's id.
        assertTrue(titles.toString(), "质控失控后要重测多少标本？" in titles && QUESTION !in titles)
        rows.tap(titles.indexOf("质控失控后要重测多少标本？"), R.id.tv_reply)
        assertEditor(editorOpenedBy(help), "type=2", "askType=2", "typeId=2102")
    }

    private fun openBoard(main: MainActivity, name: String): ForumClassificationActivity {
        val boards = main.fragment<ForumRecommendationsFragment>().binding.rvGrid
        // The board is found by title in the tab's grid and tapped on its title view.
        boards.tap(boards.rows().indexOfFirst { (it as ForumPlateData).title == name }, R.id.tvTitle)
        return AppFlow.next(main)
    }

    /** The view showing [text] on the screen DialogX shows its dialogs on. */
    private fun dialogText(text: String): View? =
        Screens.find(BaseDialog.getTopActivity().window.decorView) { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun opensADraftFromTheBoardsMenuInTheEditor() {
        logInAsReader()
        val board = openBoard(openForum(), "临床检验")
        board.binding.ivLevitation.performClick()
        Screens.settle()
        var item = dialogText("草稿箱")!!
        // Climbs from the text to the row view that takes the click; the text view itself has no
        // click listener.
        while (item.id != R.id.ll_parent_item) item = item.parent as View
        item.performClick()
        Screens.settle()
        val drafts = AppFlow.next<DraftBoxActivity>(board)
        Screens.shot(drafts, "drafts")
        val rows = drafts.binding.rvZone
        assertEquals(listOf("五号草稿"), rows.rows().map { (it as DraftData).title })
        rows.tap(0, R.id.ll_root)
        // Tapping the draft opens the editor with draft=1 and the draft's typeId.
        assertEditor(editorOpenedBy(drafts), "type=1", "draft=1", "typeId=5801")
        // a long press asks before deleting; the list reloads without it
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        Screens.settle()
        assertNotNull(dialogText("确定删除该草稿吗？"))
        // hint_bt is the confirm button of the delete dialog; after the list reloads, it is empty.
        BaseDialog.getTopActivity().window.decorView.findViewById<View>(R.id.hint_bt).performClick()
        Screens.settle()
        assertEquals(emptyList<Any?>(), rows.rows())
    }

    // the share menu (WeChat chats or moments) after the backend's share data
    @Test
    fun aQuestionOrABoardIsSharedThroughTheWeChatMenu() {
        val issue = openQuestion()
        Screens.click(issue, R.id.llShare)
        Screens.settle()
        assertNotNull(dialogText("微信"))
        assertNotNull(dialogText("朋友圈"))
        Screens.click(issue, R.id.tvLabel)
        val board = AppFlow.next<ForumClassificationActivity>(issue)
        // The menu is not yet open on the new board screen; only its share button opens it.
        assertNull("no menu yet on the board", dialogText("朋友圈"))
        board.binding.ivShare.performClick()
        Screens.settle()
        assertNotNull(dialogText("朋友圈"))
    }

    @Test
    fun collectsAndLikesAQuestionAndFollowsTheAsker() {
        logInAsReader()
        backend("/business/forumpost/forum_post/front/addUserFollower", "toUserId" to "5002", "status" to "0")
        val issue = openQuestion("凝血四项的标本要求有哪些？")
        Screens.click(issue, R.id.llCollection)
        Screens.click(issue, R.id.llThumbsUp)
        issue.binding.tvFollow.performClick()
        // One settle after all three taps lets their requests finish before the icons are read.
        Screens.settle(2000)
        assertEquals("已关注", issue.binding.tvFollow.text.toString())
        assertTrue("the collected icon", Screens.isDrawable(issue.binding.ivCollect.drawable, R.mipmap.icon_collect))
        assertTrue("the liked icon", Screens.isDrawable(issue.binding.ivThumbsUp.drawable, R.mipmap.icon_like))
        val again = reopen(issue)
        // The rebuilt screen shows collected, liked and followed, so the backend kept all three.
        assertTrue("collected at the backend", Screens.isDrawable(again.binding.ivCollect.drawable, R.mipmap.icon_collect))
        assertTrue("liked at the backend", Screens.isDrawable(again.binding.ivThumbsUp.drawable, R.mipmap.icon_like))
        assertEquals("the asker followed", "已关注", again.binding.tvFollow.text.toString())
    }

    @Test
    fun followsRecommendedPeopleInBulkFromTheFollowedPage() {
        AppFlow.logIn("13800005003") // 郑技师 follows nobody yet
        val main = openForum()
        Screens.clickText(main, "全部关注")
        Screens.settle()
        val forum = main.fragment<ForumRecommendationsFragment>()
        val people = forum.concernFragment.binding.rvZone
        fun names() = people.rows().filterIsInstance<UserBaseAppVo>().map { it.nickName }
        val first = names()
        Screens.shot(main, "recommended-people")
        // The first batch has 10 recommended people and does not include the seed author.
        assertTrue(first.toString(), first.size == 10 && "孙主任" !in first)
        forum.binding.tvFollowAll.performClick()
        Screens.settle()
        // Following all with nobody ticked only shows the prompt toast.
        assertEquals("nobody ticked", "请选择关注的人", ShadowToast.getTextOfLatestToast())
        fun change(): List<String> {
            forum.binding.tvChange.performClick()
            Screens.settle()
            return names()
        }
        var next = change()
        assertTrue("another batch: $next", next != first)
        // At most three more batches after the second are tried until the seed author shows up in
        // one.
        repeat(3) { if ("孙主任" !in next) next = change() }
        assertTrue("孙主任 in a later batch: $next", "孙主任" in next)
        val row = next.indexOf("孙主任")
        people.tap(row, R.id.checkbox)
        // Tapping the row's checkbox ticks it, so the bulk follow has someone to follow.
        assertTrue(people.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(R.id.checkbox).isChecked)
        Screens.settle()
        forum.binding.tvFollowAll.performClick()
        Screens.settle()
        assertTrue(ShadowToast.showedToast("关注成功"))
        val feed = forum.concernFragment.forumAdapter.models!!.map { (it as ForumData).title }
        // After following, the feed shows the author's post but not the other post, and the
        // recommendation header goes away.
        assertTrue(feed.toString(), POST in feed && "血常规复检规则讨论" !in feed)
        assertEquals("the recommendation is gone", View.GONE, forum.concernFragment.binding.tvRecommend.visibility)
    }

    private fun QuestionCommentsActivity.pageFinished() {
        val web = binding.webview
        // Same page-finished trigger as for posts; the thread screen then loads its replies.
        shadowOf(web as android.webkit.WebView).webViewClient.onPageFinished(web, "about:blank")
        Screens.settle()
    }

    private fun QuestionCommentsActivity.comments() = binding.rvZone.rows().map { it as CommentsData }

    @Test
    fun anAnswerIsLikedAndItsCommentThreadTakesRepliesAndLikes() {
        logInAsReader()
        val issue = openQuestion()
        val list = issue.binding.rvZone
        val row = list.rows().indexOfFirst { (it as? CommentsData)?.id == "5402" }
        // Reads the answer's upvote count before the like, to compare with the count after it.
        val likes = (list.rows()[row] as CommentsData).upvoteNum
        list.tap(row, R.id.tv_support_answer)
        Screens.settle()
        val answer = list.rows()[row] as CommentsData
        // The liked answer row now has upvoteFlag 1 and one more upvote.
        assertEquals("赞 shown on the answer", 1 to likes + 1, answer.upvoteFlag to answer.upvoteNum)
        // Tapping that view of the answer row opens its comment thread.
        list.tap(row, R.id.smart_refresh_layout)
        val thread = AppFlow.next<QuestionCommentsActivity>(issue)
        assertEquals("孙主任", thread.binding.tvName.text.toString())
        thread.pageFinished()
        thread.binding.editReply.setText("按时复查血沉")
        assertEquals(View.VISIBLE, thread.binding.tvSend.visibility)
        Screens.click(thread, R.id.tv_send)
        Screens.settle()
        Screens.shot(thread, "answer-comments")
        assertEquals("the box is cleared", "", thread.binding.editReply.text.toString())
        assertEquals("an empty box hides 发送", View.GONE, thread.binding.tvSend.visibility)
        val comment = thread.comments().indexOfFirst { it.content == "按时复查血沉" }
        assertTrue("the reply is in the thread", comment >= 0)
        thread.binding.rvZone.tap(comment, R.id.iv_favorite)
        Screens.settle()
        val again = reopen(thread).apply { pageFinished() }
        // The new reply starts at zero likes, so after one like the rebuilt thread must show 1.
        assertEquals("liked at the backend", 1, again.comments().first { it.content == "按时复查血沉" }.upvoteNum)
    }

    @Test
    fun customisesMyBoardsFromTheMoreBoard() {
        AppFlow.logIn("13800005004") // 冯技师, with the recommended boards
        val main = openForum()
        val forum = main.fragment<ForumRecommendationsFragment>()
        fun RecyclerView.boards() = rows().map { (it as ForumPlateData).title }
        // This user's grid holds two boards followed by 更多, which sits at index 2.
        assertEquals(listOf("临床检验", "微生物", "更多"), forum.binding.rvGrid.boards())
        forum.binding.rvGrid.tap(2, R.id.tvTitle)
        val edit = AppFlow.next<EditCategoryActivity>(main)
        val fixed = edit.binding.rvFixation
        val all = edit.binding.rvClassify
        assertEquals(listOf("临床检验", "微生物"), fixed.boards())
        assertNotNull("a fixed board shows its title", shownText(fixed, "微生物"))
        edit.binding.tvCustomize.performClick()
        // Entering customise mode turns the button into 确认.
        assertEquals("确认", edit.binding.tvCustomize.text.toString())
        all.tap(all.boards().indexOf("五号检验"), R.id.tv_subject_child)
        Screens.shot(edit, "edit-boards")
        // Tapping a board in the full list adds it to the end of the fixed boards.
        assertEquals(listOf("临床检验", "微生物", "五号检验"), fixed.boards())
        Screens.settle()
        all.tap(all.boards().indexOf("临床检验"), R.id.tv_subject_child)
        // Tapping 临床检验 then only shows the toast, and the fixed list stays at 3 rows.
        assertEquals("最少保留4个", ShadowToast.getTextOfLatestToast())
        assertEquals(3, fixed.rows().size)
        Screens.settle(3000)
        edit.binding.tvCustomize.performClick()
        Screens.settle()
        assertNotNull(dialogText("是否保存"))
        // hint_bt confirms the save dialog. The button goes back to 自定义, and the forum tab's grid
        // shows the three boards followed by 更多.
        BaseDialog.getTopActivity().window.decorView.findViewById<View>(R.id.hint_bt).performClick()
        Screens.settle()
        assertEquals("自定义", edit.binding.tvCustomize.text.toString())
        assertEquals(listOf("临床检验", "微生物", "五号检验", "更多"), forum.binding.rvGrid.boards())
    }
}
