/*
 * One object implements five listener interfaces: title-bar back, refresh, load-more,
 * touch-exploration state, and OkHttp's EventListener.Factory. Each callback casts target to the
 * screen that kind selects and calls into it. Each method reads kind on its own, and any kind it
 * does not list falls to that method's fixed default type. So an instance works only for the
 * callbacks whose branch matches its target, and any other callback fails with ClassCastException.
 * No state is kept beyond target and kind.
 */
package app.callback

import android.view.View
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.google.android.material.search.SearchBar
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.course.activity.RankingActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.live.activity.LiveReplayActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.live.viewmodel.LiveHomepageViewModel
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.zaldeto.jyrs.section.my.fragment.MyGuideFragment
import com.zaldeto.jyrs.section.my.fragment.MyPostFragment
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

// Shared listener; kind selects which screen's callback runs.
class SwitchListener(val target: Any, val kind: Int) : TitleBar.OnBackPressListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener, okhttp3.EventListener.Factory, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Every kind besides 1 and 9 goes to RankingActivity. There the course-id intent
                // extra must be present, or the !! throws NullPointerException.
                when (kind) {
        1 -> (target as LiveHomeFragment).run {
            (mViewModel as LiveHomepageViewModel).resetIndex()
            (mViewModel as LiveHomepageViewModel).requestHomepage(false, LinkedHashMap())
        }
        // resetIndex runs before either search, so the reload follows the index reset. The "type"
        // extra defaults to 0. When fromValue returns null, only the reset happens and no search
        // is made. Both searches pass the view model's current searchValue.
        9 -> (target as ShowroomSearchMoreActivity).run {
            mViewModel.resetIndex()
            when (ShowroomSearchActivity.SearchKeyType.fromValue(intent.getIntExtra("type", 0))) {
                ShowroomSearchActivity.SearchKeyType.BRAND_SEARCH_KEY -> mViewModel.brandSearchMore(mViewModel.searchValue)
                ShowroomSearchActivity.SearchKeyType.PRODUCT_SEARCH_KEY -> mViewModel.productSearchMore(mViewModel.searchValue)
                null -> Unit
            }
        }
        else -> (target as RankingActivity).run { mViewModel.loadPopularCourses(false, mutableMapOf("id" to intent.getStringExtra(Constant.INTENT_COURSE_ID)!!)) }
  }
    }

    /**
     * target must be a SearchBar, and its focusable-in-touch-mode flag simply follows enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) = (target as SearchBar).setFocusableInTouchMode(enabled)

      override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            // For kind 6, an empty userId calls getMyGuidePost, which is still passed that empty
            // value, and any non-empty userId calls getHisGuidePost. Every other kind loads more
            // through MyPostFragment.getMyPost.
            6 -> (target as MyGuideFragment).run {
                if (userId.isEmpty()) {
                    mViewModel.getMyGuidePost(mutableMapOf("userId" to userId))
                } else {
                    mViewModel.getHisGuidePost(mutableMapOf("userId" to userId))
                }
            }
            else -> (target as MyPostFragment).run { mViewModel.getMyPost(mutableMapOf("userId" to userId)) }
         }
      }

      /**
       * The call argument is unused. The target itself is returned as the EventListener.
       */
      override fun create(call: okhttp3.Call): okhttp3.EventListener = target as okhttp3.EventListener

  /**
   * The view argument is unused. Kinds 0, 3, 4, 5, 8, 10 and 13 cast to their own activity, and
   * every other kind casts to IssueDetailsActivity. Each branch ends in the same onBackPressed
   * call, so only the cast differs.
   */
  override fun onBackPress(view: View?) {
        when (kind) {
            0 -> (target as LiveReplayActivity).run { onBackPressed() }
            3 -> (target as BindPhoneActivity).run { onBackPressed() }
            4 -> (target as GiftDetailsActivity).run { onBackPressed() }
            5 -> (target as PersonalInformationActivity).run { onBackPressed() }
            8 -> (target as BaseSearchActivity<*, *, *>).run { onBackPressed() }
            10 -> (target as WalletActivity).run { onBackPressed() }
            13 -> (target as GroupCertificationActivity).run { onBackPressed() }
            else -> (target as IssueDetailsActivity).run { onBackPressed() }
        }
      }
  }
