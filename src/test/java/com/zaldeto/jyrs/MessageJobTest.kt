package com.zaldeto.jyrs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.NoticeList
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.message.activity.MessageListActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.content.Intent
import android.widget.TextView
import com.kongzue.dialogx.interfaces.BaseDialog
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.message.activity.LoadRichTextActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Message and sharing jobs from the app's start: the home bell's categories with unread counts, a category's messages
 * marked read, a platform message in full; sharing to WeChat (not installed) and as plain text.
 */
@RunWith(RobolectricTestRunner::class)
class MessageJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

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
        assertEquals(listOf("系统通知" to 1, "互动消息" to 1), (categories.models as List<*>).map { (it as NoticeList).description to it.num })

        categories.tap(1, R.id.llyt_top)
        val list = AppFlow.next<MessageListActivity>(messages)
        assertEquals("互动消息", list.binding.titleBar.title.text.toString())
        val rows = list.findViewById<RecyclerView>(R.id.rv_zone)
        assertEquals(listOf("王老师赞了你的帖子"), (rows.models as List<*>).map { (it as MessageList).title })
        rows.tap(0, R.id.tv_read)
        Screens.settle()

        // the bell again: the category read is no longer counted
        Screens.click(main, R.id.iv_msg)
        val again = AppFlow.next<MessageActivity>(main).findViewById<RecyclerView>(R.id.rv_zone)
        assertEquals(listOf(1, 0), (again.models as List<*>).map { (it as NoticeList).num })
    }

    /** A pending link (as a push or a shared link leaves it) opens its screen once MainActivity starts. */
    private inline fun <reified T : android.app.Activity> openLink(link: String): T {
        UserManage.saveScheme(link)
        return AppFlow.next<T>(AppFlow.startToMain()).also { Screens.settle() }
    }

    /** The view showing [text] on the screen DialogX shows its dialogs on. */
    private fun dialogText(text: String): View? =
        Screens.find(BaseDialog.getTopActivity().window.decorView) { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun aPlatformMessageOpensInFull() {
        AppFlow.logIn("13800002501")
        val page = openLink<LoadRichTextActivity>("""{"jumpType":19,"jumpTypeId":"1201","title":"平台公告"}""")
        assertEquals("平台公告", page.binding.titleBar.title.text.toString())
        val web = page.htmlFragment.binding.webview as android.webkit.WebView
        assertEquals("the message's line breaks become <br>", "春节期间提现顺延<br>节后处理", shadowOf(web).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun sharingToWeChatOffersFriendsAndMomentsAndNothingOpensWithoutWeChat() {
        AppFlow.logIn()
        val course = openLink<CourseDetailActivity>("""{"jumpType":3,"jumpTypeId":"4101","title":"课程"}""")
        course.binding.ivShare.performClick()
        Screens.settle()
        assertNotNull("the share menu", dialogText("朋友圈"))
        var row: View = dialogText("微信")!!
        while (row.id != R.id.item) row = row.parent as View
        row.performClick()
        Screens.settle()
        // the WeChat stand-in is not installed: the request is refused and no other app opens
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun sharingAPostAsTextOffersTheSystemShareSheet() {
        val post = openLink<PostDetailsActivity>("""{"jumpType":9,"jumpTypeId":"2001","title":""}""")
        post.binding.llShare.performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("血常规复检规则讨论", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
