/*
 * Routes callbacks from several UI libraries (refresh layout, title bar, input method content,
 * bottom navigation, option picker, banner) through one class: each instance holds a `target` and
 * a `kind`, and every overridden method casts `target` to the type that method expects and runs
 * that page's logic. The kind numbers form one shared space across methods, and methods that
 * branch send any unmatched kind to their `else` case. A `target` of the wrong type fails with
 * ClassCastException only when the callback fires. Apart from the two constructor fields the class
 * keeps no state.
 */
package app.binding.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import android.view.Menu
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.google.android.material.navigation.NavigationBarView
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.widget.TitleBar
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.course.activity.RankingActivity
import com.zaldeto.jyrs.section.exhibition.fragment.ProductShowroomFragment
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.live.fagment.LiveHomeFragment
import com.zaldeto.jyrs.section.my.activity.FeedbackRecordActivity
import com.zaldeto.jyrs.section.my.fragment.BookmarkCoursesFragment
import com.zaldeto.jyrs.section.my.fragment.loadAllCourses
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ProductCategorySelectionActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.setting.activity.ChangePhonePasswordActivity
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountListActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutActivity
import com.zaldeto.jyrs.section.wallet.activity.CashOutDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager

/**
 * 合并的回调实现，按 kind 分发到对应页面的处理逻辑
 * @param target 回调所属的对象
 * @param kind 回调种类
 */
class LayoutCallbackLambda(val target: Any, val kind: Int)
    : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
      TitleBar.OnBackPressListener,
      (Double) -> Double,
      InputConnectionCompat.OnCommitContentListener,
      NavigationBarView.OnItemSelectedListener,
      OnOptionPickedListener,
      com.scwang.smart.refresh.layout.listener.OnRefreshListener,
      BannerViewPager.OnPageClickListener
{

    // The target lambda takes the view first and the position second, the same order as this
    // callback's parameters.
    override fun onPageClick(view: View, position: Int) {
        // `kind` is ignored here, and whatever the lambda returns is discarded.
        @Suppress("UNCHECKED_CAST")
        (target as (View, Int) -> Any?).invoke(view, position)
    }

    // Kinds without a branch, such as 1 or 16, fall into `else` and are cast to
    // BalanceDetailActivity.
    override fun onLoadMore(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            0 -> {
                val fragment = target as LiveHomeFragment
                // A new empty map is built on each call.
                fragment.mViewModel.requestHomepage(false, LinkedHashMap())
            }
            2 -> {
                val fragment = target as BookmarkCoursesFragment
                val map = LinkedHashMap<String, String>()
                fragment.mViewModel.loadAllCourses(false, map)
            }
            3 -> {
                val activity = target as ApplyPostDetailsActivity
                // The root id is sent as the string "0" and the forum id goes under
                // "apparatusProblemId".
                activity.mViewModel.getForumPostCommentPage(
                    linkedMapOf("apparatusProblemId" to activity.forumId, "rootId" to "0")
                )
            }
            5 -> {
                val activity = target as ShowroomSearchMoreActivity
                // When `fromValue` yields null, the empty `null` branch runs and no search request
                // is made.
                when (ShowroomSearchActivity.SearchKeyType.fromValue(activity.typeValue)) {
                    ShowroomSearchActivity.SearchKeyType.PRODUCT_SEARCH_KEY ->
                        activity.mViewModel.productSearchMore(activity.mViewModel.searchValue)
                    ShowroomSearchActivity.SearchKeyType.BRAND_SEARCH_KEY ->
                        activity.mViewModel.brandSearchMore(activity.mViewModel.searchValue)
                    null -> {}
                }
            }
            else -> {
                val activity = target as BalanceDetailActivity
                // The activity's `pageIndex` is sent as the "revenueType" value.
                activity.mViewModel.loadRevenueRecords(false, linkedMapOf("revenueType" to activity.pageIndex))
            }
        }
    }

    override fun onRefresh(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            16 -> {
                val activity = target as RankingActivity
                // The reset runs before the load, so the request is issued only after the view
                // model's index has been reset.
                activity.mViewModel.resetIndex()
                activity.mViewModel.loadPopularCourses(
                    false,
                    linkedMapOf("id" to activity.intent.getStringExtra(Constant.INTENT_COURSE_ID)!!)
                )
            }
            else -> {
                val fragment = target as ProductShowroomFragment
                fragment.showroomViewModel.resetIndex()
                fragment.loadProducts(false)
            }
        }
    }

    override fun invoke(d: Double): Double {
        return when (kind) {
            // The input `d` is compared with the parameters' own `this.d` threshold. With a=1,
            // b=0, gamma=2, e=0, c=1, f=0 and threshold 0.5, an input of 0.8 gives 0.8² = 0.64,
            // while 0.2 takes the linear branch and gives 0.2.
            11 -> (target as TransferParameters).run {
                // The colour space's electro-optical transfer for these parameters.
                if (d >= this.d) Math.pow(a * d + b, gamma) + e else c * d + f
            }
            else -> {
                // Any kind other than 11 treats `target` as a plain Double function.
                @Suppress("UNCHECKED_CAST")
                (target as (Double) -> Double)(d)
            }
        }
    }

    // The clicked view is ignored, and each kind closes its own activity through `onBackPressed`.
    override fun onBackPress(view: View) {
        when (kind) {
            1 -> (target as FeedbackRecordActivity).onBackPressed()
            4 -> (target as ProductCategorySelectionActivity).onBackPressed()
            6 -> (target as ChangePhonePasswordActivity).onBackPressed()
            8 -> (target as BindWalletAccountListActivity).onBackPressed()
            9 -> (target as CashOutActivity).onBackPressed()
            10 -> (target as CashOutDetailActivity).onBackPressed()
            else -> (target as QuestionCommentsActivity).onBackPressed()
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // As InputConnectionCompat's own listener: the content goes to the view's performReceiveContent.
        var extras = opts
        // Read permission is requested only on API 25 and above, and only when the IME set the
        // grant flag.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the permission request throws, the content is refused and never reaches the
                // view.
                return false
            }
            // `Bundle(opts)` copies the caller's extras rather than writing into them, then adds
            // the platform InputContentInfo under the extra key.
            extras = Bundle(opts ?: Bundle()).apply { putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo.unwrap() as Parcelable) }
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri).setExtras(extras).build()
        // `performReceiveContent` returns the part it did not consume, so `true` means the view
        // took all of it.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // As NavigationUI.onNavDestinationSelected (navigation-ui is not served): a single top copy of the
        // item's destination, state saved and restored, back to the graph's start for primary items; true when
        // the destination is now shown.
        val navController = target as NavController
        // Single top avoids stacking a second copy of the current destination.
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        // Secondary items carry the CATEGORY_SECONDARY bit (0x40000) in their order. An item with
        // order 0 pops back to the start destination and saves state, while one with order 0x40000
        // navigates without popping.
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
        }
        return try {
            navController.navigate(item.itemId, null, builder.build())
            // Searching the hierarchy also counts success when the item id belongs to a graph that
            // contains the new destination.
            navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
        } catch (e: IllegalArgumentException) {
            // An item id unknown to the graph makes `navigate` throw, and the selection is
            // reported as not handled.
            false
        }
    }

    override fun onOptionPicked(position: Int, item: Any) {
        val activity = target as GroupCertificationActivity
        // The label shows the picked item's `toString()`, and its position is stored as the
        // selected type index.
        activity.binding.tvType.text = item.toString()
        activity.mViewModel.selectedTypeIndex = position
    }
}
