package com.zaldeto.jyrs

import com.zaldeto.jyrs.section.home.fragment.HelpCenterActivity
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home tab jobs from the app's start: the header's search/messages/help. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    @Test
    fun theHeaderOpensSearchMessagesAndHelp() {
        val main = AppFlow.startToMain()
        listOf(
            R.id.tv_search to SearchActivity::class.java,
            R.id.iv_msg to MessageActivity::class.java,
            R.id.iv_help to HelpCenterActivity::class.java,
        ).forEach { (id, screen) ->
            Screens.click(main, id)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
