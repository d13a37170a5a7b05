package com.zaldeto.jyrs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.html.WebViewActivity
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse
import java.io.File

/** Certification and interest-tag jobs (C1, C2, C6–C9) from the app's start; users 30xx of the seed are this class's own. */
@RunWith(RobolectricTestRunner::class)
class CertificationJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /** The start as AppFlow.startToMain goes, returning whatever screen the guide's complete button opens. */
    private fun startPastGuide(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.settle()
        Screens.click(splash, R.id.btn_pro_agree)
        val guide = splash.findViewById<ViewPager2>(R.id.vp_guide_pager)
        for (page in 1 until guide.adapter!!.itemCount) {
            guide.setCurrentItem(page, true)
            Screens.settle(1000)
        }
        Screens.click(splash, R.id.btn_guide_complete)
        return AppFlow.next(splash)
    }

    /** My tab -> personal information -> 更改身份. */
    private fun openIdentityFromProfile(phone: String = "13800000001"): IdentityActivity {
        AppFlow.logIn(phone)
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        Screens.click(main, R.id.tvPersonalCenter)
        val profile = AppFlow.next<Activity>(main)
        Screens.click(profile, R.id.tv_change_identity)
        return AppFlow.next(profile)
    }

    private fun myProfile(): com.zaldeto.jyrs.common.entity.FullinfoVO = kotlinx.coroutines.runBlocking {
        rxhttp.RxHttp.get("/business/user/member/front/fullinfo").toAwaitResponse<com.zaldeto.jyrs.common.entity.FullinfoVO>().await()
    }

    /** The screen a route (ARouter, started from the application) opened last, not yet created. */
    private fun routed(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Taps a view that opens the picture picker. The picker ignores a second opening within 600 ms of the
     * last (a static time, which the clock of a new test can be behind), so that time is cleared first.
     */
    private fun openPicker(activity: Activity, id: Int) {
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        Screens.click(activity, id)
    }

    /** Hands the picture picker (PictureSelector) its result: one image file, as the gallery would. */
    private fun pickPicture() {
        val file = File.createTempFile("licence", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        val media = LocalMedia().apply { path = file.path; realPath = file.path }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        Screens.settle()
    }

    /** Taps submit (again: past the button's throttle) and returns the toast it showed. */
    private fun submit(form: Activity): String? {
        Screens.settle(3000)
        Screens.click(form, R.id.btnSubmit)
        Screens.settle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** Confirms the picker dialog shown last on its first option. */
    private fun pickFirstOption() {
        Screens.clickText(ShadowDialog.getLatestDialog(), "确定")
        Screens.settle()
    }

    @Test
    fun identityChoicesOpenTheirFormsWithTheirRoles() {
        val identity = openIdentityFromProfile()
        val choices = listOf(
            R.id.clDoctor to PersonalCertificationActivity::class.java to 1,
            R.id.clStudent to PersonalCertificationActivity::class.java to 2,
            R.id.clPractitioners to PersonalCertificationActivity::class.java to 3,
            R.id.clAssociation to GroupCertificationActivity::class.java to 4,
            R.id.clFactory to GroupCertificationActivity::class.java to 5,
        )
        for ((choice, role) in choices) {
            Screens.click(identity, choice.first)
            val intent = routed()
            assertEquals(choice.second.name, intent.component!!.className)
            assertEquals(role, intent.getIntExtra(Constant.INTENT_ROLE_TYPE, 0))
        }
        Screens.click(identity, R.id.tvHelp)
        assertEquals(WebViewActivity::class.java.name, routed().component!!.className)
    }

    @Test
    fun doctorFormChecksItsFieldsInOrderAfterThePhotoUpload() {
        val identity = openIdentityFromProfile()
        Screens.click(identity, R.id.clDoctor)
        val form = AppFlow.next<PersonalCertificationActivity>()
        assertEquals("请上传个人证件照", submit(form))
        openPicker(form, R.id.layerAddImage)
        pickPicture()
        assertTrue("the photo is uploaded", form.mViewModel.uploadedImage.value!!.contains("/files/"))
        assertEquals("请输入姓名", submit(form))
        val name = form.findViewById<EditText>(R.id.editName)
        name.setText("Li")
        assertEquals("the name takes Chinese only", "", name.text.toString())
        name.setText("张三")
        assertEquals("请输入身份证号", submit(form))
        form.findViewById<EditText>(R.id.editCode).setText("110101199001011234")
        assertEquals("请输入就医医院", submit(form))
    }

    /** Fills a group form in the order its checks ask, then submits it; returns the toast of the submit. */
    private fun fillAndSubmitGroupForm(form: GroupCertificationActivity, name: String, noType: String): String? {
        form.findViewById<EditText>(R.id.editName).setText(name)
        assertEquals(noType, submit(form))
        Screens.click(form, R.id.tvType)
        pickFirstOption()
        assertEquals("请选择城市/地区", submit(form))
        Screens.click(form, R.id.layerCity)
        pickFirstOption()
        assertEquals("北京市·北京", form.findViewById<TextView>(R.id.tvCity).text.toString())
        assertEquals("请上传证件照片", submit(form))
        openPicker(form, R.id.ivAdd)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        assertEquals("您取消了选择图片", ShadowToast.getTextOfLatestToast())
        Screens.settle(3000)
        openPicker(form, R.id.ivAdd)
        pickPicture()
        return submit(form)
    }

    @Test
    fun certifiesAnOrganisation() {
        val identity = openIdentityFromProfile("13800030003")
        Screens.click(identity, R.id.clAssociation)
        val form = AppFlow.next<GroupCertificationActivity>()
        assertEquals("官方名称不能为空", submit(form))
        assertEquals("认证申请已提交", fillAndSubmitGroupForm(form, "检验学会", "请选择团体类型"))
        assertEquals("学会", form.findViewById<TextView>(R.id.tvType).text.toString())
        assertTrue(form.isFinishing)
        assertEquals(4L, myProfile().userBase!!.identityType)
    }

    @Test
    fun certifiesAnEnterprise() {
        val identity = openIdentityFromProfile("13800030004")
        Screens.click(identity, R.id.clFactory)
        val form = AppFlow.next<GroupCertificationActivity>()
        assertEquals("企业名称不能为空", submit(form))
        assertEquals("认证申请已提交", fillAndSubmitGroupForm(form, "示例检验公司", "请选择企业类型"))
        assertEquals("生产企业", form.findViewById<TextView>(R.id.tvType).text.toString())
        assertEquals(5L, myProfile().userBase!!.identityType)
    }

    @Test
    fun anUncertifiedCommentAsksForCertificationWhichOpensTheIdentityChoice() {
        AppFlow.logIn("13800030005")
        UserManage.saveScheme("""{"jumpType":3,"jumpTypeId":"4101","title":"课程"}""")
        val main = AppFlow.startToMain()
        Screens.settle(3000)
        val course = AppFlow.next<CourseDetailActivity>(main)
        course.binding.editReply.setText("请问第二讲什么时候更新？")
        Screens.click(course, R.id.tvSend)
        Screens.settle()
        assertTrue(Screens.shows(course, "认证提醒") && Screens.shows(course, "前往认证"))
        Screens.click(course, R.id.hint_bt_layout)
        val identity = AppFlow.next<IdentityActivity>(course)
        assertEquals(View.GONE, identity.findViewById<View>(R.id.tvSkip).visibility)
    }

    @Test
    fun firstLoginWithoutTagsPicksFiveInterestTagsThenChoosesIdentity() {
        AppFlow.logIn("13800000002")
        val tags = startPastGuide() as SelectInterestTabActivity
        listOf("临床检验", "微生物", "形态学", "质谱").forEach { Screens.clickText(tags, it); Screens.settle(1000) }
        Screens.click(tags, R.id.btnSubmit)
        Screens.settle(1000)
        assertEquals("最少选择5个", ShadowToast.getTextOfLatestToast())
        Screens.clickText(tags, "免疫")
        Screens.settle(1000)
        Screens.clickText(tags, "生化")
        Screens.settle(1000)
        assertEquals("最多选择5个", ShadowToast.getTextOfLatestToast())
        Screens.click(tags, R.id.btnSubmit)
        Screens.settle()
        assertEquals("1,2,3,4,5", myProfile().userBase!!.userTagIds)
        val identity = AppFlow.next<IdentityActivity>(tags)
        assertEquals("skip is hidden after the tag step", View.GONE, identity.findViewById<View>(R.id.tvSkip).visibility)
    }
}
