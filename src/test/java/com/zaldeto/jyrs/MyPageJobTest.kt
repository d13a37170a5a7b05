package com.zaldeto.jyrs

import android.app.Activity
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My page jobs (M1) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MyPageJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    private fun openMyTab(): MainActivity {
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        return main
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun myPageShowsMyProfileAndCounters() {
        AppFlow.logIn()
        val main = openMyTab()
        assertEquals("李医生", main.text(R.id.tv_name))
        assertEquals("1", main.text(R.id.tvNumberOfPosts))
        assertEquals("0", main.text(R.id.tvNumberOfFollowers))
    }

    @Test
    fun loggedOutMyPageAsksToLogIn() {
        val main = openMyTab()
        assertEquals("点击登录", main.text(R.id.tv_name))
        assertEquals("0", main.text(R.id.tvNumberOfPosts))
    }
}
