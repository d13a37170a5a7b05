/*
 * Routes three listener interfaces to the screen or fragment held in target: load-more requests,
 * title bar back presses and web downloads. For load-more and back-press, kind decides which owner
 * type target is cast to and which call it receives. Downloads ignore kind. Kinds are not checked
 * against the interface, so each kind must be registered only for the listener it belongs to. For
 * example, back-press kind 1 reaching onLoadMore falls into the else branch and fails the cast to
 * BrandDetailProductFragment.
 */
package app.callback

import android.view.View
import kotlinx.coroutines.launch
import app.my.coroutine.feedbackListContinuation
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.authentication.activity.SelectInterestTabActivity
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.NewcomerPurchaseActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.live.viewmodel.LiveAppointmentsViewModel
import com.zaldeto.jyrs.section.message.activity.LoadRichTextActivity
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import com.zaldeto.jyrs.section.my.activity.MyIntentionsActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity
import com.zaldeto.jyrs.section.my.fragment.MyApplyPostFragment
import com.zaldeto.jyrs.section.my.viewmodel.FeedbackViewModel
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyLearnActivity
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.zaldeto.jyrs.section.setting.activity.AboutActivity
import com.zaldeto.jyrs.section.setting.cancel.CancelSuccessfulActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.zaldeto.jyrs.section.wallet.viewmodel.WalletViewModel
import com.tencent.smtt.sdk.DownloadListener

// Shared listener for refreshes, back presses, color transfer and downloads; kind selects the owner's action
class ClickDispatcher(val target: Any, val kind: Int) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
    TitleBar.OnBackPressListener, DownloadListener {

    /**
     * Each branch asks its owner's view model for more data. The branches differ in the owner type
     * and in the request map they send.
     */
    override fun onLoadMore(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            // An empty LinkedHashMap is passed, so the appointments request carries no parameters.
            0 -> {
                ((target as LiveAppointmentsActivity).mViewModel as LiveAppointmentsViewModel).requestAppointments(
                    LinkedHashMap()
                )
            }

            // The next page of the user's feedback, from the view model's current page index.
            2 -> ((target as FeedbackRecordActivity).mViewModel as FeedbackViewModel).let { vm ->
                vm.viewModelScope.launch { feedbackListContinuation(vm) }
            }
            // The request map holds only the fragment's userId.
            5 -> (target as MyApplyPostFragment).run {
                mViewModel.getMyApplyPost(mutableMapOf("userId" to userId))
            }

            // The category id comes from the launching intent. The !! throws a
            // NullPointerException when the intent has no INTENT_COURSE_ID extra.
            16 -> (target as CategorizedCoursesActivity).run {
                mViewModel.loadTopCourses(false, mutableMapOf("courseCategoryIds" to intent.getStringExtra(
                    Constant.INTENT_COURSE_ID
                )!!))
            }

            // mViewModel is cast to WalletViewModel before the call. The params map stays empty
            // and the flag passed is false.
            11 -> (target as WalletActivity).run {
                val viewModel = mViewModel as WalletViewModel
                val params = LinkedHashMap<String, String>()
                viewModel.walletLogNear30Days(false, params)
            }

            else -> {
                // The fragment loads its tab's products again, with the kind id of its position.
                (target as BrandDetailProductFragment).initData()
            }
        }
    }

    /**
     * Each listed kind hands the press to the owning activity's own onBackPressed. Any kind not
     * listed, including the load-more kinds 0, 2, 5, 11 and 16, is treated as
     * NewcomerPurchaseActivity.
     */
    override fun onBackPress(view: View) {
        when (kind) {
            1 -> (target as LoadRichTextActivity).onBackPressed()
            3 -> (target as MyIntentionsActivity).onBackPressed()
            4 -> (target as PurchaseCourseActivity).onBackPressed()
            6 -> (target as ApplyDetailsActivity).onBackPressed()
            7 -> (target as ApplyLearnActivity).onBackPressed()
            8 -> (target as ProductListsActivity).onBackPressed()
            9 -> (target as AboutActivity).onBackPressed()
            10 -> (target as CancelSuccessfulActivity).onBackPressed()
            14 -> (target as PersonalCertificationActivity).onBackPressed()
            // Kinds 14 and 15 are the highest back-press kinds listed. Kind 16 is used only by
            // onLoadMore.
            15 -> (target as SelectInterestTabActivity).onBackPressed()
            else -> (target as NewcomerPurchaseActivity).onBackPressed()
        }
    }

    /**
     * Every download event is passed on unchanged to JSHtmlFragment whatever the kind. So target
     * must be that fragment whenever this object is set as a download listener, or the cast
     * throws.
     */
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        (target as JSHtmlFragment).openDownloadUrl(
            url, userAgent, contentDisposition, mimetype, contentLength
        )
    }
}
