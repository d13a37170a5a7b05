/*
 * Reacts to two kinds of list clicks on the aggregate search screen, chosen by the type given at
 * construction. Type 0 treats p1 as a menu row and opens a search for that row's MenuData type;
 * any other type treats p1 as a hot-word row and copies its title into the search box. Each menu
 * branch reads the trimmed text of editSearch at click time. Web-backed categories open
 * JSHtmlActivity on an ApiCon.h5ip page with a searchValue parameter. Native ones start a
 * dedicated search activity carrying the text under Constant.USER_TAG.
 */
package app.handler

import android.content.Intent

import app.function.TwoArgCallback

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.search.AggregateSearchActivity
import com.zaldeto.jyrs.section.search.ApplySearchActivity
import com.zaldeto.jyrs.section.search.CourseSearchActivity
import com.zaldeto.jyrs.section.search.LiveSearchActivity
import com.zaldeto.jyrs.section.search.PostSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity

class SearchMenuClickHandler(val activity: AggregateSearchActivity, val type: Int) :
    TwoArgCallback {
    /**
     * p1 must be a BindingAdapter.BindingViewHolder in both branches, or the cast throws
     * ClassCastException; p2 is never read, and Unit is returned as the Any result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (type) {
            // Menu types map to the companion constants; a MenuData type outside 0 to 10 matches
            // no branch, so the click does nothing.
            0 -> {
                //菜单点击
                when ((p1 as BindingAdapter.BindingViewHolder).getModel<MenuData>().type) {
                    NEWEST -> { //最新动态
                        // For a NEWEST row with the text abc, the opened page is h5ip plus
                        // /#/news/newest/search, with searchValue set to abc by
                        // UrlUtils.appendParametersToUrl.
                        JSHtmlActivity.startJSHtmlActivity(
                            activity,
                            UrlUtils.appendParametersToUrl(
                                ApiCon.h5ip + "/#/news/newest/search",
                                mapOf(
                                    "searchValue" to activity.binding.editSearch.text.toString()
                                        .trim()
                                )
                            ),
                            "",
                        )
                    }
                    // Same H5 launch pattern as NEWEST; only the path differs, here the
                    // subscription search page.
                    REVIEW -> // 点评
                        JSHtmlActivity.startJSHtmlActivity(
                            activity,
                            UrlUtils.appendParametersToUrl(
                                ApiCon.h5ip + "/#/news/subscription/search",
                                mapOf(
                                    "searchValue" to activity.binding.editSearch.text.toString()
                                        .trim()
                                )
                            ),
                            "",
                        )
                    // Knowledge and policy rows both go to encyclopedia pages, differing only in
                    // the significance versus guideline path.
                    KNOWLEDGE -> // 知识
                        JSHtmlActivity.startJSHtmlActivity(
                            activity,
                            UrlUtils.appendParametersToUrl(
                                ApiCon.h5ip + "/#/encyclopedia/significance/search",
                                mapOf(
                                    "searchValue" to activity.binding.editSearch.text.toString()
                                        .trim()
                                )
                            ),
                            "",
                        )
                    POLICY -> //政策
                        JSHtmlActivity.startJSHtmlActivity(
                            activity,
                            UrlUtils.appendParametersToUrl(
                                ApiCon.h5ip + "/#/encyclopedia/guideline/search",
                                mapOf(
                                    "searchValue" to activity.binding.editSearch.text.toString()
                                        .trim()
                                )
                            ),
                            "",
                        )
                    NOTICE -> //收费公示
                        JSHtmlActivity.startJSHtmlActivity(
                            activity,
                            UrlUtils.appendParametersToUrl(
                                ApiCon.h5ip + "/#/encyclopedia/charge/search",
                                mapOf(
                                    "searchValue" to activity.binding.editSearch.text.toString()
                                        .trim()
                                )
                            ),
                            "",
                        )
                    // The native categories from COURSE to SHOWROOM start their screen through the
                    // activity's startActivity, with the trimmed text as a String extra under
                    // Constant.USER_TAG. No emptiness check happens here, so an empty box still
                    // launches the screen.
                    COURSE -> // 课程
                        activity.startActivity(
                            Intent(
                                activity,
                                CourseSearchActivity::class.java
                            ).putExtra(Constant.USER_TAG, activity.binding.editSearch.text.toString().trim())
                        )
                    APPLY -> // 申请
                        activity.startActivity(
                            Intent(
                                activity,
                                ApplySearchActivity::class.java
                            ).putExtra(Constant.USER_TAG, activity.binding.editSearch.text.toString().trim())
                        )
                    POST -> // 职位
                        activity.startActivity(
                            Intent(
                                activity,
                                PostSearchActivity::class.java
                            ).putExtra(Constant.USER_TAG, activity.binding.editSearch.text.toString().trim())
                        )
                    LIVE -> // 直播
                        activity.startActivity(
                            Intent(
                                activity,
                                LiveSearchActivity::class.java
                            ).putExtra(Constant.USER_TAG, activity.binding.editSearch.text.toString().trim())
                        )
                    SHOWROOM -> // 展厅
                        activity.startActivity(
                            Intent(
                                activity,
                                ShowroomSearchActivity::class.java
                            ).putExtra(Constant.USER_TAG, activity.binding.editSearch.text.toString().trim())
                        )
                    // MEET returns to the H5 pattern, routed to the meeting search page.
                    MEET -> // 会议
                        JSHtmlActivity.startJSHtmlActivity(
                            activity,
                            UrlUtils.appendParametersToUrl(
                                ApiCon.h5ip + "/#/meeting/search",
                                mapOf(
                                    "searchValue" to activity.binding.editSearch.text.toString()
                                        .trim()
                                )
                            ),
                            "",
                        )
                }
            }
            else -> { // 热词点击
                // This branch only fills the box; no search is sent from here.
                activity.binding.editSearch.setText((p1 as BindingAdapter.BindingViewHolder).getModel<ShowroomHotSearch>().title)
                // Placing the cursor at title.length puts it after the last character, so further
                // typing appends; for a 4-character title the selection index is 4.
                activity.binding.editSearch.setSelection((p1 as BindingAdapter.BindingViewHolder).getModel<ShowroomHotSearch>().title.length)
            }
        }
        return Unit
    }

    /**
     * Menu type codes matched in the type-0 branch, running 0 through 10 with no gaps.
     */
    companion object {
        private const val NEWEST = 0 //最新动态
        private const val REVIEW = 1 // 点评
        private const val KNOWLEDGE = 2 // 知识
        private const val POLICY = 3 //政策
        private const val NOTICE = 4 //收费公示
        private const val COURSE = 5 // 课程
        private const val APPLY = 6 // 申请
        private const val POST = 7 // 职位
        private const val LIVE = 8 // 直播
        private const val SHOWROOM = 9 // 展厅
        private const val MEET = 10 // 会议
    }
}
