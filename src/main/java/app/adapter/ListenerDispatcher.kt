/*
 * Bundles many listener interfaces into one class, so one object can serve refresh, paging,
 * back-press, push notification, accessibility, cancellation and activity-result callbacks. Each
 * callback casts owner to the screen it expects. Where several screens share a callback, kind
 * picks the screen, and a mismatched kind and owner ends in ClassCastException. The suppression
 * lets the file reach members Kotlin would otherwise reject as not visible, such as the Operation
 * type used by onCancel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.adapter

import android.app.Activity.RESULT_OK
import android.text.Editable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.SpecialEffectsController
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.DepartmentChildren
import com.zaldeto.jyrs.common.entity.DepartmentData
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.ClaimCodeActivity
import com.zaldeto.jyrs.section.exhibition.activity.ZoneShowroomActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkLiveFragment
import com.zaldeto.jyrs.section.push.TransparentActivity
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment
import com.zaldeto.jyrs.section.setting.activity.ChangePasswordActivity
import com.zaldeto.jyrs.section.setting.activity.ModifyBoundMobilePhoneActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelAccount2Activity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.LinkedHashMap

class ListenerDispatcher(val owner: Any?, val kind:Int): com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener,
    PopupNotifyClickListener, TitleBar.OnBackPressListener, (Double) -> Double,
    CancellationSignal.OnCancelListener, AccessibilityViewCommand,
    ActivityResultCallback<ActivityResult> {
    // pull to refresh: reset the paging and reload
    override fun onRefresh(layout: com.scwang.smart.refresh.layout.api.RefreshLayout)  {when(kind){ 1-> (owner as BookmarkLiveFragment).mViewModel.apply {
        resetIndex()
        requestReplayList(false, LinkedHashMap())
    }
        12->(owner as CategorizedCoursesActivity).apply {
            mViewModel.resetIndex()
            // The starting intent must carry the course category id, or the !! throws
            // NullPointerException.
            mViewModel.loadTopCourses(false, mapOf("courseCategoryIds" to intent.getStringExtra(Constant.INTENT_COURSE_ID)!!))
        }
        15->(owner as BrandShowroomFragment).loadData(true)
        else->(owner as NewHomeHotFragment<*, *>).mViewModel.run {
            resetIndex()
            refreshHomeHot()
        }
    } }

    // load more: request the next page
    override fun onLoadMore(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {when(kind){ 0->(owner as MyIntentionsActivity).apply {
            if (selectedTab == 0) { mViewModel.getInterestProductsSearch(selectedTab) } else { mViewModel.getInterestProductsSearch(selectedTab) }
        }
        else-> (owner as ExhibitionSearchFragment).apply {
            // A searchType of 0 pages collected brands, and any other value pages collected
            // products, each with an empty parameter map.
            if(searchType==0)mViewModel.loadCollectedBrands(LinkedHashMap())
            else mViewModel.loadCollectedProducts(LinkedHashMap())
        }
    } }
    /**
     * Delegates straight to owner, which must itself be a Double-to-Double function.
     */
    override fun invoke(value: Double): Double { return (owner as (Double) -> Double)(value) }
    override fun onBackPress(view: View?) {when(kind){
        5->(owner as ChangePasswordActivity).onBackPressed()
        6->(owner as ModifyBoundMobilePhoneActivity).onBackPressed()
        7->(owner as CancelAccount2Activity).onBackPressed()
        13->(owner as ClaimCodeActivity).onBackPressed()
        else->(owner as ZoneShowroomActivity).onBackPressed()
    } }

    /**
     * A null result from GsonUtils.toJson becomes an empty string. The 0, 0 transitions close the activity
     * with no animation.
     */
    override fun onSysNoticeOpened(who: String?, extra: String?, map: Map<String, String?>?) { (owner as TransparentActivity).run { handlePushJson(com.blankj.utilcode.util.GsonUtils.toJson(map) ?: ""); finish(); overridePendingTransition(0, 0) } }
    /**
     * Ignores the command arguments, replays the command as a click action on the drag handle and
     * returns whether that action was handled.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean { return (owner as BottomSheetDragHandleView).performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null) }
    /**
     * Only a RESULT_OK result is applied. The data extra is parsed as a DepartmentChildren, and
     * its selectIndex picks the parent entry in departments. The field then shows the parent
     * label, a dash and the child label, so parent A with child B gives A-B. The !! throws if
     * departments has no value or the parsed child is null.
     */
    override fun onActivityResult(result: ActivityResult) {if(result.resultCode==RESULT_OK){ (owner as PersonalCertificationActivity).apply { mViewModel.selectedDepartmentChild=com.blankj.utilcode.util.GsonUtils.fromJson(result.data?.getStringExtra("data"), DepartmentChildren::class.java); binding.editDepartment.setText(Editable.Factory.getInstance().newEditable("${(mViewModel.departments.value!![mViewModel.selectedDepartmentChild!!.selectIndex] as DepartmentData).label}-${mViewModel.selectedDepartmentChild!!.label}")) } } }
    /**
     * Cancels the operation against the container holding the fragment's view, and requireView
     * throws if the fragment has no view.
     */
    override fun onCancel() { (owner as SpecialEffectsController.Operation).run { cancel(fragment.requireView().parent as android.view.ViewGroup) } }
}
