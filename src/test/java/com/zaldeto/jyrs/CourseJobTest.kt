package com.zaldeto.jyrs

import android.view.View
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import rxhttp.toAwaitResponse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Course jobs (jobs.md section G), from the app's start through a course link (JumpType 3, as a banner or shared link opens it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CourseJobTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { TestBackend.start() }
    }

    /** A logged-in start with a pending course link: MainActivity consumes it and opens the course. */
    private fun openCourse(id: String): CourseDetailActivity {
        AppFlow.logIn()
        UserManage.saveScheme("""{"jumpType":3,"jumpTypeId":"$id","title":"课程"}""")
        val main = AppFlow.startToMain()
        return AppFlow.next<CourseDetailActivity>(main).also { Screens.settle() }
    }

    /** The same course opened again, as the user comes back to it. */
    private fun reopen(detail: CourseDetailActivity): CourseDetailActivity =
        Robolectric.buildActivity(CourseDetailActivity::class.java, detail.intent).setup().get().also { Screens.settle() }

    @Test
    fun collectsACourse() {
        val detail = openCourse("4101")
        Screens.click(detail, R.id.ivCollections)
        Screens.settle()
        val collected = kotlinx.coroutines.runBlocking {
            rxhttp.RxHttp.get("/business/course/courseuser/front/myCollect").toAwaitResponse<Any>().await().toString()
        }
        assertTrue(collected, collected.contains("血细胞形态学入门"))
    }
}
