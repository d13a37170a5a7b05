/*
 * Drives the certification forms and the interest-tag screen end to end under Robolectric, against
 * the loopback backend started once for the class. Each test starts from the splash screen or a
 * stored login. It moves through screens by tapping views and creating the activity each tap
 * started. It then checks toasts, field texts, the screens started and the profile the backend
 * returns afterwards. The private helpers wrap the recurring steps: reaching IdentityActivity
 * through the my tab, handing the picture picker a file, confirming the latest picker dialog and
 * submitting past the button's throttle.
 */
package com.zaldeto.jyrs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.section.authentication.activity.AddHospitalActivity
import com.zaldeto.jyrs.section.authentication.activity.CertificationSuccessfulActivity
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.DepartmentSelectionActivity
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.authentication.activity.IdentityActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.html.WebViewActivity
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.zaldeto.jyrs.section.login.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.toAwaitResponse
import java.io.File

/** Certification and interest-tag jobs (C1–C9) from the app's start; users 30xx of the seed are this class's own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CertificationJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // This runs once before the first test, so every test of the class talks to the same
            // backend.
            TestBackend.start()
        }
    }

    /** The start as AppFlow.startToMain goes, returning whatever screen the guide's complete button opens. */
    private fun startPastGuide(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Screens.settle()
        // Unlike startToMain, this taps a single agree button and does not stop earlier screens.
        // It returns a plain Activity because the complete button does not always open
        // MainActivity: a user without tags gets SelectInterestTabActivity.
        Screens.click(splash, R.id.btn_pro_agree)
        val guide = splash.findViewById<ViewPager2>(R.id.vp_guide_pager)
        // Page 0 is already showing, so the loop swipes to pages 1 through itemCount - 1; a
        // three-page guide takes two swipes, each given 1000 ms to settle.
        for (page in 1 until guide.adapter!!.itemCount) {
            guide.setCurrentItem(page, true)
            Screens.settle(1000)
        }
        return AppFlow.completeGuide(splash)
    }

    /** My tab -> personal information -> 更改身份. */
    private fun openIdentityFromProfile(phone: String = "13800000001"): IdentityActivity {
        // The login is stored before the start, so the main screen opens already logged in as
        // [phone].
        AppFlow.logIn(phone)
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        Screens.click(main, R.id.tvPersonalCenter)
        // Only the profile's button is needed, so its class is left as a plain Activity.
        val profile = AppFlow.next<Activity>(main)
        Screens.click(profile, R.id.tv_change_identity)
        return AppFlow.next(profile)
    }

    /**
     * Reads the profile straight from the backend with the stored token, so assertions check what
     * was saved rather than what a screen shows.
     */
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
        // The field is static, so setLong takes a null receiver; with lastClickTime at 0, the next
        // tap counts as a first opening.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        Screens.click(activity, id)
    }

    /** Hands the picture picker (PictureSelector) its result: one image file, as the gallery would. */
    private fun pickPicture() {
        // The temporary file holds a few fixed bytes so that it is not empty; no gallery is
        // opened.
        val file = File.createTempFile("licence", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // path and realPath both point at the file, so whichever one the form reads names a file
        // that exists.
        val media = LocalMedia().apply { path = file.path; realPath = file.path }
        // This calls the listener the form registered when it opened the picker, as if the picker
        // had returned, so openPicker must run before pickPicture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        Screens.settle()
    }

    /** Taps submit (again: past the button's throttle) and returns the toast it showed. */
    private fun submit(form: Activity): String? {
        // The 3000 ms wait lets the throttle from an earlier submit tap expire. Without it, a
        // second submit in the same test would be ignored and the latest toast would be a stale
        // one.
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

    private fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Taps [view] in the row at [position] of the list [list]. */
    private fun tapRow(activity: Activity, list: Int, position: Int, view: Int) {
        // The !! fails the test when the row is not laid out, because a RecyclerView has no view
        // holder for a position it has not bound.
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(view).performClick()
        Screens.settle()
    }

    /** IdentityActivity -> the form of [role]. */
    private fun openForm(phone: String, role: Int): PersonalCertificationActivity {
        // role is the id of the choice view tapped on IdentityActivity, not a role number. next()
        // with no source reads what the application started, because the choice opens its form by
        // route.
        Screens.click(openIdentityFromProfile(phone), role)
        return AppFlow.next()
    }

    @Test
    fun afterALoginTheIdentityChoiceCanBeSkippedToTheMainScreen() {
        // There is no login here, so the my tab's header opens LoginActivity.
        val main = AppFlow.startToMain()
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_my
        Screens.settle()
        Screens.click(main, R.id.layer_info)
        val login = AppFlow.next<LoginActivity<*, *>>(main)
        Screens.click(login, R.id.tvCode)
        login.binding.etPhone.setText("13800030006")
        login.binding.editPwd.setText("abc12345")
        Screens.click(login, R.id.tvAgreement)
        Screens.click(login, R.id.btnLogin)
        Screens.settle()
        // Robolectric keeps the finished splash alive, which answers the login event by opening MainActivity
        // once more; the screen the login opens comes last.
        val opened = generateSequence { shadowOf(login).nextStartedActivity }.last()
        assertEquals(IdentityActivity::class.java.name, opened.component!!.className)
        // The identity screen is built from the intent the login started, so any extras on that
        // intent reach it just as they would on a phone.
        val identity = Robolectric.buildActivity(IdentityActivity::class.java, opened).setup().get()
        assertEquals(View.VISIBLE, identity.findViewById<View>(R.id.tvSkip).visibility)
        Screens.click(identity, R.id.tvSkip)
        // Skip routes to MainActivity from the application, so it is read with routed() rather
        // than from the identity screen.
        assertEquals(MainActivity::class.java.name, routed().component!!.className)
    }

    @Test
    fun certifiesADoctorWithHospitalDepartmentPostAndTitlePicked() {
        val form = openForm("13800030007", R.id.clDoctor)
        openPicker(form, R.id.layerAddImage)
        // The photo is supplied first because, as
        // doctorFormChecksItsFieldsInOrderAfterThePhotoUpload shows, the form rejects the rest
        // until a photo is uploaded.
        pickPicture()
        form.findViewById<EditText>(R.id.editName).setText("冯医生")
        form.findViewById<EditText>(R.id.editCode).setText("110101199001011234")
        Screens.click(form, R.id.editHospital)
        val hospitals = AppFlow.next<HospitalOptionsActivity>(form)
        // Typing 人民 filters the hospital list, and the seed's matching hospital becomes row 0.
        hospitals.findViewById<EditText>(R.id.editSearch).setText("人民")
        Screens.settle()
        tapRow(hospitals, R.id.rvHospital, 0, R.id.ll_item)
        assertEquals("示例人民医院", text(form, R.id.editHospital))
        Screens.click(form, R.id.editDepartment)
        val departments = AppFlow.next<DepartmentSelectionActivity>(form)
        tapRow(departments, R.id.rv, 0, R.id.cl_pick_item)
        // the system hands the finished screen's result to the form
        shadowOf(form).receiveResult(departments.intent, shadowOf(departments).resultCode, shadowOf(departments).resultIntent)
        // The department text is the tab name and the picked sub-department joined by a hyphen.
        assertEquals("医技科室-检验科", text(form, R.id.editDepartment))
        Screens.click(form, R.id.editOffice)
        pickFirstOption()
        assertEquals("检验科", text(form, R.id.editOffice))
        // The toast names the title, so every field checked before it has passed.
        assertEquals("请选择职称", submit(form))
        Screens.click(form, R.id.editGrade)
        pickFirstOption()
        submit(form)
        // On success the form routes to CertificationSuccessfulActivity through the application
        // and finishes itself.
        assertEquals(CertificationSuccessfulActivity::class.java.name, routed().component!!.className)
        assertTrue(form.isFinishing)
    }

    @Test
    fun addsAMissingHospitalWhichTheDoctorFormTakes() {
        val form = openForm("13800030010", R.id.clDoctor)
        Screens.click(form, R.id.editHospital)
        val hospitals = AppFlow.next<HospitalOptionsActivity>(form)
        Screens.click(hospitals, R.id.tvAddHospital)
        val add = AppFlow.next<AddHospitalActivity>(hospitals)
        add.findViewById<EditText>(R.id.edit_name_hospital).setText("新华医院")
        // A name without an address is refused with a toast, and the screen stays open.
        Screens.click(add, R.id.tvSubmit)
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast())
        Screens.click(add, R.id.tvSelect)
        Screens.settle()
        pickFirstOption()
        assertEquals("北京北京市", text(add, R.id.tvSelect))
        // This wait lets the throttle from the refused submit above expire; otherwise the second
        // tap would be ignored.
        Screens.settle(3000)
        Screens.click(add, R.id.tvSubmit)
        assertTrue(add.isFinishing)
        // The form shows the new hospital without any row being tapped on the options list.
        assertEquals("新华医院", text(form, R.id.editHospital))
    }

    @Test
    fun aTappedDepartmentListsItsOwnSubDepartments() {
        val form = openForm("13800030010", R.id.clDoctor)
        Screens.click(form, R.id.editDepartment)
        val departments = AppFlow.next<DepartmentSelectionActivity>(form)
        assertTrue(Screens.shows(departments, "检验科"))
        // Tapping tab 1 of the tab layout swaps the list: the first tab's 检验科 disappears and 内科
        // appears.
        departments.findViewById<ViewGroup>(R.id.dslTabLayout).getChildAt(1).performClick()
        Screens.settle()
        assertTrue(Screens.shows(departments, "内科") && !Screens.shows(departments, "检验科"))
        tapRow(departments, R.id.rv, 0, R.id.cl_pick_item)
        shadowOf(form).receiveResult(departments.intent, shadowOf(departments).resultCode, shadowOf(departments).resultIntent)
        // The text takes the tapped tab's name, 临床科室, as its prefix.
        assertEquals("临床科室-内科", text(form, R.id.editDepartment))
    }

    @Test
    fun addsAMissingSchoolWhichTheStudentFormTakes() {
        val form = openForm("13800030010", R.id.clStudent)
        Screens.click(form, R.id.editHospital)
        val schools = AppFlow.next<ChooseSchoolActivity>(form)
        Screens.click(schools, R.id.tvAddHospital)
        val add = AppFlow.next<AddHospitalActivity>(schools)
        // AddHospitalActivity also handles schools; opened from ChooseSchoolActivity, its name
        // field asks for a school.
        assertEquals("请填写学校名称", add.findViewById<EditText>(R.id.edit_name_hospital).hint.toString())
        add.findViewById<EditText>(R.id.edit_name_hospital).setText("新华医学院")
        Screens.click(add, R.id.tvSelect)
        Screens.settle()
        pickFirstOption()
        assertEquals("北京北京市", text(add, R.id.tvSelect))
        Screens.click(add, R.id.tvSubmit)
        assertTrue(add.isFinishing)
        assertEquals("新华医学院", text(form, R.id.editHospital))
    }

    @Test
    fun certifiesAStudentWithSchoolDegreeAndYearPicked() {
        val form = openForm("13800030008", R.id.clStudent)
        form.findViewById<EditText>(R.id.editName).setText("陈同学")
        // With only a name filled in, the student form's first failing check is the school.
        assertEquals("请选择就读学校全称及院区", submit(form))
        Screens.click(form, R.id.editHospital)
        val schools = AppFlow.next<ChooseSchoolActivity>(form)
        // A school row is tapped on its name text, whereas a hospital row is tapped on ll_item.
        tapRow(schools, R.id.rvHospital, 0, R.id.tv_name)
        assertEquals("示例医学院", text(form, R.id.editHospital))
        form.findViewById<EditText>(R.id.editDepartment).setText("医学检验技术")
        Screens.click(form, R.id.editOffice)
        pickFirstOption()
        assertEquals("本科", text(form, R.id.editOffice))
        Screens.click(form, R.id.editJobTitle)
        pickFirstOption()
        submit(form)
        // Here the success screen is read from the form's own started activities, whereas the
        // doctor form's success screen comes through routed().
        assertEquals(CertificationSuccessfulActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // identityType 2 is the same role the student choice passes in
        // identityChoicesOpenTheirFormsWithTheirRoles.
        assertEquals(2L, myProfile().userBase!!.identityType)
    }

    @Test
    fun certifiesAPractitionerWithProvinceAndCityPicked() {
        val form = openForm("13800030009", R.id.clPractitioners)
        form.findViewById<EditText>(R.id.editName).setText("褚工程师")
        // The practitioner form checks the province and city right after the name.
        assertEquals("请选择所在省份城市", submit(form))
        Screens.click(form, R.id.layerCity)
        Screens.settle()
        pickFirstOption()
        // The practitioner form joins the picked province and city with a hyphen; the group form
        // shows the same pick as 北京市·北京.
        assertEquals("北京-北京市", text(form, R.id.tvProvincial))
        // For a practitioner these fields are typed rather than picked, though they reuse the
        // doctor form's view ids.
        form.findViewById<EditText>(R.id.editHospital).setText("检验工程师")
        form.findViewById<EditText>(R.id.editDepartment).setText("示例检验所")
        form.findViewById<EditText>(R.id.editOffice).setText("检验部")
        form.findViewById<EditText>(R.id.editJobTitle).setText("主管")
        submit(form)
        assertEquals(CertificationSuccessfulActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertEquals(3L, myProfile().userBase!!.identityType)
    }

    @Test
    fun identityChoicesOpenTheirFormsWithTheirRoles() {
        val identity = openIdentityFromProfile()
        // Each entry nests as ((view id, screen class), role), so destructuring yields the inner
        // pair as choice and the role number.
        val choices = listOf(
            R.id.clDoctor to PersonalCertificationActivity::class.java to 1,
            R.id.clStudent to PersonalCertificationActivity::class.java to 2,
            R.id.clPractitioners to PersonalCertificationActivity::class.java to 3,
            R.id.clAssociation to GroupCertificationActivity::class.java to 4,
            R.id.clFactory to GroupCertificationActivity::class.java to 5,
        )
        // Each choice routes from the application, so its intent is only read and never created,
        // and IdentityActivity stays in front for the next tap.
        for ((choice, role) in choices) {
            Screens.click(identity, choice.first)
            val intent = routed()
            assertEquals(choice.second.name, intent.component!!.className)
            // 0 is the fallback when the extra is missing, and no choice expects 0.
            assertEquals(role, intent.getIntExtra(Constant.INTENT_ROLE_TYPE, 0))
        }
        // The help link also opens by route, into WebViewActivity.
        Screens.click(identity, R.id.tvHelp)
        assertEquals(WebViewActivity::class.java.name, routed().component!!.className)
    }

    @Test
    fun doctorFormChecksItsFieldsInOrderAfterThePhotoUpload() {
        val identity = openIdentityFromProfile()
        Screens.click(identity, R.id.clDoctor)
        // The form is started by route, so next() with no argument reads it from the application.
        val form = AppFlow.next<PersonalCertificationActivity>()
        assertEquals("请上传个人证件照", submit(form))
        openPicker(form, R.id.layerAddImage)
        pickPicture()
        // The upload goes to the backend, and the stored answer is a path containing /files/.
        assertTrue("the photo is uploaded", form.mViewModel.uploadedImage.value!!.contains("/files/"))
        assertEquals("请输入姓名", submit(form))
        val name = form.findViewById<EditText>(R.id.editName)
        name.setText("Li")
        // Latin letters are dropped as they are typed, leaving the field empty.
        assertEquals("the name takes Chinese only", "", name.text.toString())
        name.setText("张三")
        assertEquals("请输入身份证号", submit(form))
        form.findViewById<EditText>(R.id.editCode).setText("110101199001011234")
        // The doctor form checks the hospital next;
        // certifiesADoctorWithHospitalDepartmentPostAndTitlePicked fills it by picking from a
        // list.
        assertEquals("请输入就医医院", submit(form))
    }

    /** Fills a group form in the order its checks ask, then submits it; returns the toast of the submit. */
    private fun fillAndSubmitGroupForm(form: GroupCertificationActivity, name: String, noType: String): String? {
        form.findViewById<EditText>(R.id.editName).setText(name)
        // noType is the only message in this sequence that differs between the organisation and
        // enterprise forms.
        assertEquals(noType, submit(form))
        Screens.click(form, R.id.tvType)
        pickFirstOption()
        assertEquals("请选择城市/地区", submit(form))
        Screens.click(form, R.id.layerCity)
        pickFirstOption()
        // The city picker's first option fills in 北京市·北京.
        assertEquals("北京市·北京", form.findViewById<TextView>(R.id.tvCity).text.toString())
        assertEquals("请上传证件照片", submit(form))
        openPicker(form, R.id.ivAdd)
        // Cancelling the picker shows a toast and leaves the photo missing, so the second opening
        // below has to supply the photo.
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
        // An empty form is refused first on its name, and the message matches the role: 官方名称 for
        // an organisation, 企业名称 for an enterprise.
        assertEquals("官方名称不能为空", submit(form))
        assertEquals("认证申请已提交", fillAndSubmitGroupForm(form, "检验学会", "请选择团体类型"))
        // The first type option for an organisation is 学会, and for an enterprise it is 生产企业.
        assertEquals("学会", form.findViewById<TextView>(R.id.tvType).text.toString())
        assertTrue(form.isFinishing)
        // identityType 4 matches the organisation choice's role number.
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
        // The saved scheme, with jumpType 3, makes the main screen open course 4101 after it
        // starts, so the course screen is taken from what main started.
        UserManage.saveScheme("""{"jumpType":3,"jumpTypeId":"4101","title":"课程"}""")
        val main = AppFlow.startToMain()
        // The longer wait gives the main screen time to act on the saved scheme before the course
        // screen is read.
        Screens.settle(3000)
        val course = AppFlow.next<CourseDetailActivity>(main)
        course.binding.editReply.setText("请问第二讲什么时候更新？")
        Screens.click(course, R.id.tvSend)
        Screens.settle()
        // For an uncertified user, sending a reply brings up a certification dialog instead.
        assertTrue(Screens.shows(course, "认证提醒") && Screens.shows(course, "前往认证"))
        Screens.click(course, R.id.hint_bt_layout)
        val identity = AppFlow.next<IdentityActivity>(course)
        // When the identity screen is reached from a comment, skip is hidden, unlike after a
        // login.
        assertEquals(View.GONE, identity.findViewById<View>(R.id.tvSkip).visibility)
    }

    @Test
    fun firstLoginWithoutTagsPicksFiveInterestTagsThenChoosesIdentity() {
        // In the seed this user has no tags, so the guide's complete button opens tag picking
        // rather than the main screen.
        AppFlow.logIn("13800000002")
        val tags = startPastGuide() as SelectInterestTabActivity
        // Four tags are picked, so the submit below is refused because at least five are required.
        listOf("临床检验", "微生物", "形态学", "质谱").forEach { Screens.clickText(tags, it); Screens.settle(1000) }
        Screens.click(tags, R.id.btnSubmit)
        Screens.settle(1000)
        assertEquals("最少选择5个", ShadowToast.getTextOfLatestToast())
        Screens.clickText(tags, "免疫")
        Screens.settle(1000)
        // The sixth tap is refused with a toast, leaving five tags picked.
        Screens.clickText(tags, "生化")
        Screens.settle(1000)
        assertEquals("最多选择5个", ShadowToast.getTextOfLatestToast())
        Screens.click(tags, R.id.btnSubmit)
        Screens.settle()
        // The backend saves the five picked tags' ids as a comma-joined string.
        assertEquals("1,2,3,4,5", myProfile().userBase!!.userTagIds)
        val identity = AppFlow.next<IdentityActivity>(tags)
        assertEquals("skip is hidden after the tag step", View.GONE, identity.findViewById<View>(R.id.tvSkip).visibility)
    }
}
