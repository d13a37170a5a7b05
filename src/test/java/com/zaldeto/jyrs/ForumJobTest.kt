package com.zaldeto.jyrs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Forum jobs (section E of jobs.md) from the app's start: the forum tab's boards and posts, a post's details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForumJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    private fun openForum(): MainActivity {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_forum
        Screens.settle(3000)
        return main
    }

    /** The shown text view whose text is [text], searched under [root]. */
    private fun shownText(root: View, text: String): View? =
        Screens.find(root) { it is TextView && it.text.toString() == text && it.isShown }

    @Test
    fun theForumTabShowsBoardsAndPosts() {
        val main = openForum()
        val forum = main.findViewById<View>(R.id.cl)
        Screens.shot(main, "forum-feed")
        assertNotNull("a board of the seed", shownText(forum, "临床检验"))
        assertNotNull("a post of the seed", shownText(forum, "血常规复检规则讨论"))
    }
}
