/*
 * Routes callbacks from refresh layouts, title bars, activity-result launchers, wheel pickers,
 * keyboard watchers, banners and motion easing into one object that holds a target and an integer
 * kind. Back press, refresh and load more use kind to choose the type target is cast to, and any
 * unlisted kind falls to the else branch. The other callbacks ignore kind and expect one fixed
 * target type, a string or a function. A target that does not match its kind shows up only when
 * the callback fires, as a ClassCastException.
 */
package app.callback

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.live.activity.LiveAppointmentsActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyCourseFragment
import com.zaldeto.jyrs.section.product.activity.ProductListsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener

/**
 * Dispatcher class that consolidates multiple callback interfaces.
 * [kind] selects the screen whose callback is run; [target] is that screen
 * (or the value the callback works on).
 */
class ViewEventDispatcher(
    val target: Any,
    val kind: Int,
) :
    OnRefreshListener,
    TitleBar.OnBackPressListener,
    ActivityResultCallback<Any>,
    OnLoadMoreListener,
    Interpolator,
    OnOptionPickedListener,
    OnSoftInputChangedListener,
    BannerViewPager.OnPageClickListener {

    // Banner page click implementation
    override fun onPageClick(view: View, position: Int) {
        // target must be a function taking the view first and the position second, the same order
        // as this method's parameters.
        @Suppress("UNCHECKED_CAST")
        (target as (View, Int) -> Unit)(view, position)
    }

    // Back press listener implementation
    override fun onBackPress(view: View) {
        // Kind 2 closes the login screen with finish. Every other listed kind, and any unlisted
        // kind through else, calls onBackPressed on the activity of that kind.
        when (kind) {
            1 -> (target as com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity).onBackPressed()
            2 -> (target as com.zaldeto.jyrs.section.login.activity.LoginActivity<*, *>).finish()
            3 -> (target as com.zaldeto.jyrs.section.message.activity.MessageListActivity).onBackPressed()
            7 -> (target as com.zaldeto.jyrs.section.product.activity.ProductsActivity).onBackPressed()
            8 -> (target as com.zaldeto.jyrs.section.setting.activity.AccountSecurityActivity).onBackPressed()
            9 -> (target as com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity).onBackPressed()
            10 -> (target as com.zaldeto.jyrs.section.setting.cancel.CancelAccount1Activity).onBackPressed()
            13 -> (target as com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity).onBackPressed()
            15 -> (target as com.zaldeto.jyrs.section.course.activity.CourseActivity).onBackPressed()
            16 -> (target as com.zaldeto.jyrs.section.course.activity.SelectPayActivity).onBackPressed()
            17 -> (target as com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity).onBackPressed()
            else -> (target as com.zaldeto.jyrs.section.forum.activity.ProblemHelpActivity).onBackPressed()
        }
    }

    // Activity result implementation
    override fun onActivityResult(result: Any) {
        // Both casts run before the result code is checked, so a wrong result or target type
        // throws even when the launched screen was cancelled.
        val activityResult = result as ActivityResult
        val activity = target as PersonalInformationActivity
        // Only RESULT_OK is acted on, and any other code leaves the screen unchanged. Each
        // double-bang throws if the returned Intent or the extra it reads is missing.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val tagIds = activityResult.data!!.getStringExtra(Constant.INTENT_SELECT_TAB)!!
            // The selected-tab extra is passed unchanged as the single userTagIds entry of the
            // update map.
            activity.mViewModel.updatePersonalInfo(linkedMapOf<String?, String>("userTagIds" to tagIds))
            activity.nickname = "4"
            activity.introduction = activityResult.data!!.getStringExtra(Constant.INTENT_SELECT_NAME)!!
        }
    }

    // Refresh listener implementation
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Kinds 0 and 18 and the else branch call resetIndex before their request, while kind 23
        // issues its two loads without it. Every kind other than 0, 18 and 23 must carry a
        // HomeMassSpectrometryFragment.
        when (kind) {
            0 -> {
                val activity = target as LiveAppointmentsActivity
                activity.mViewModel.resetIndex()
                activity.mViewModel.requestAppointments(LinkedHashMap())
            }
            18 -> {
                val fragment = target as BrandDetailProductFragment
                fragment.viewModel.resetIndex()
                // The fragment holds two view models: mViewModel turns the fragment's position
                // into a product kind id and supplies brandId, and viewModel makes the list
                // request.
                fragment.viewModel.getBrandInfoProductList(
                    fragment.mViewModel.getProductKindId(fragment.position),
                    fragment.mViewModel.brandId
                )
            }
            23 -> {
                val fragment = target as ForumRecommendationsFragment
                // Reloads the plates at the top and the post list, as the fragment's own refresh
                // does.
                fragment.mViewModel.loadForumPlates()
                fragment.mViewModel.loadPosts(mutableMapOf())
            }
            else -> {
                val fragment = target as HomeMassSpectrometryFragment
                fragment.mViewModel.resetIndex()
                fragment.mViewModel.getHomeAllData()
            }
        }
    }

    // Load more listener implementation
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Any kind other than 5, 6 and 19 reaches the else branch and must carry a
        // QuestionCommentsActivity.
        when (kind) {
            5 -> {
                val fragment = target as MyCourseFragment
                val userId = fragment.userId
                // An empty userId calls getMyCourse with an empty map. Otherwise getHisCourse
                // receives the id under the userId key.
                if (userId.length == 0) {
                    fragment.mViewModel.getMyCourse(linkedMapOf())
                } else {
                    fragment.mViewModel.getHisCourse(linkedMapOf("userId" to userId))
                }
            }
            6 -> {
                val activity = target as ProductListsActivity
                // The template id is read from the launching Intent on every load more, so a
                // missing INTENT_APPLY_ID extra throws here rather than when the screen opens.
                activity.mViewModel.getProductList(
                    false,
                    linkedMapOf("productTemplateId" to activity.intent.getStringExtra(Constant.INTENT_APPLY_ID)!!)
                )
            }
            // The fragment's own loader receives false, just as kind 6 passes false as the first
            // argument of its request.
            19 -> (target as ProductShowroomFragment).loadProducts(false)
            else -> {
                val activity = target as QuestionCommentsActivity
                // The page counter is raised before the request and its new value is sent as a
                // string. For example, page 1 becomes 2 and the map carries pageNum "2", with
                // rootId fixed at "0" and askAnswerId taken from forumId.
                activity.page++
                activity.mViewModel.comments(
                    mutableMapOf(
                        "askAnswerId" to activity.forumId, "rootId" to "0",
                        "pageNum" to activity.page.toString(), "pageSize" to activity.pageSize.toString()
                    )
                )
            }
        }
    }

    // Interpolator implementation
    override fun getInterpolation(input: Float): Float {
        // target must be an easing name string, and a new interpolator is fetched for it on every
        // frame. Easing works in doubles, so the input fraction is widened and the result is
        // narrowed back to Float.
        return Easing.getInterpolator(target as String).get(input.toDouble()).toFloat()
    }

    // OnOptionPickedListener implementation
    override fun onOptionPicked(position: Int, item: Any) {
        // The picked item's text fills the office field, and its index is stored as provinceIndex.
        // kind is not consulted.
        val activity = target as PersonalCertificationActivity
        activity.binding.editOffice.setText(item.toString())
        activity.mViewModel.provinceIndex = position
    }

    // OnSoftInputChangedListener implementation
    override fun onSoftInputChanged(height: Int) {
        val activity = target as PostDetailsActivity
        // A positive height means the keyboard is shown: the reply field takes focus and the
        // function bar is hidden.
        if (height > 0) {
            activity.binding.editReply.requestFocus()
            activity.binding.llFunction.visibility = View.GONE
            // Send is shown only when the reply already has text. With an empty field, its
            // visibility is left as it was.
            if (activity.binding.editReply.text.toString().length > 0) {
                activity.binding.tvSend.visibility = View.VISIBLE
            }
        } else {
            // When the keyboard is hidden, send is always hidden and the function bar is restored,
            // whatever the reply field holds.
            activity.binding.tvSend.visibility = View.GONE
            activity.binding.llFunction.visibility = View.VISIBLE
            // replyTo is set back to "0" only when loaded is false. Otherwise it keeps its current
            // value.
            if (!activity.loaded) {
                activity.replyTo = "0"
            }
        }
    }
}
