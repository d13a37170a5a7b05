/*
 * Drives the message centre through Robolectric as a user would: each test starts at the main
 * screen, logs in, taps the bell and follows the screens it opens. The checks cover the category
 * rows' unread counts, the list a category opens, the post a like leads to, and the rich-text page
 * a platform message opens. The tests share the backend started once for the class and the tap
 * helper, which lays a list out before it clicks inside one of its rows.
 */
package com.zaldeto.jyrs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.NoticeList
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.zaldeto.jyrs.section.message.activity.LoadRichTextActivity
import org.robolectric.Shadows.shadowOf

/**
 * Message jobs from the app's start: the home bell's categories with unread counts, a category's messages marked read,
 * a like of my post opening the post, a platform message opened in full from its category's list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessageJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /**
     * Clicks the view [id] inside the row at adapter [position]. A RecyclerView has no view
     * holders until it is measured and laid out, so it is first given a 1080 by 1920 pixel frame.
     * A row outside that frame, or a position of -1, has no holder, and the !! then throws.
     */
    private fun RecyclerView.tap(position: Int, id: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        Screens.settle(300)
    }

    @Test
    fun seesCategoriesWithUnreadCountsAndMarksACategoryRead() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        Screens.click(main, R.id.iv_msg)
        val messages = AppFlow.next<MessageActivity>(main)
        val categories = messages.findViewById<RecyclerView>(R.id.rv_zone)
        // models is the BRV adapter's data, so this reads the NoticeList items rather than the
        // drawn rows. The user has two categories, each with one unread message.
        assertEquals(listOf("系统通知" to 1, "互动消息" to 1), (categories.models as List<*>).map { (it as NoticeList).description to it.num })
        assertTrue("the rows show their categories", Screens.shows(messages, "互动消息"))

        // Position 1 is the second category from the check above. Its top area opens that
        // category's list.
        categories.tap(1, R.id.llyt_top)
        val list = AppFlow.next<MessageListActivity>(messages)
        assertEquals("互动消息", list.binding.titleBar.title.text.toString())
        val rows = list.findViewById<RecyclerView>(R.id.rv_zone)
        assertEquals(listOf("王老师赞了你的帖子"), (rows.models as List<*>).map { (it as MessageList).title })
        // a pull to refresh: the loading view gives way to the rows again
        list.binding.smartRefreshLayout.autoRefresh()
        Screens.settle(1000)
        assertTrue("the rows show after a refresh", Screens.shows(list, "王老师赞了你的帖子"))
        // The read control on the only row marks the category read on the backend; the bell's
        // screen, opened again, then reports this.
        rows.tap(0, R.id.tv_read)
        Screens.settle()

        // the bell again: the category read is no longer counted
        Screens.click(main, R.id.iv_msg)
        val again = AppFlow.next<MessageActivity>(main).findViewById<RecyclerView>(R.id.rv_zone)
        // The order is the same as in the first check. The system notices keep their 1, and the
        // category just read drops from 1 to 0.
        assertEquals(listOf(1, 0), (again.models as List<*>).map { (it as NoticeList).num })
    }

    @Test
    fun aLikeOfMyPostOpensThePost() {
        val main = AppFlow.startToMain()
        AppFlow.logIn()
        Screens.click(main, R.id.iv_msg)
        val messages = AppFlow.next<MessageActivity>(main)
        messages.findViewById<RecyclerView>(R.id.rv_zone).tap(1, R.id.llyt_top)
        val list = AppFlow.next<MessageListActivity>(messages)
        // Row 0 is the like of the user's post. Its main area, not the top area used on category
        // rows, opens the liked post.
        list.findViewById<RecyclerView>(R.id.rv_zone).tap(0, R.id.cl_hot_course)
        val post = AppFlow.next<PostDetailsActivity>(list)
        assertEquals("血常规复检规则讨论", post.binding.tvTitle.text.toString())
    }

    @Test
    fun aPlatformMessageOpensInFull() {
        val main = AppFlow.startToMain()
        // This is a different account, one whose first category holds the platform message.
        AppFlow.logIn("13800002501")
        Screens.click(main, R.id.iv_msg)
        val messages = AppFlow.next<MessageActivity>(main)
        messages.findViewById<RecyclerView>(R.id.rv_zone).tap(0, R.id.llyt_top)
        val list = AppFlow.next<MessageListActivity>(messages)
        val rows = list.findViewById<RecyclerView>(R.id.rv_zone)
        // The row is found by title rather than by position. If the title is missing, indexOfFirst
        // gives -1 and tap fails on the null holder.
        rows.tap((rows.models as List<*>).indexOfFirst { (it as MessageList).title == "平台公告" }, R.id.cl_hot_course)
        val page = AppFlow.next<LoadRichTextActivity>(list)
        assertEquals("平台公告", page.binding.titleBar.title.text.toString())
        val web = page.htmlFragment.binding.webview as android.webkit.WebView
        // The rich-text page hands the message to the WebView through loadDataWithBaseURL. The
        // shadow records that call, so the check sees the exact HTML sent.
        assertEquals("the message's line breaks become <br>", "春节期间提现顺延<br>节后处理", shadowOf(web).lastLoadDataWithBaseURL.data)
    }
}
