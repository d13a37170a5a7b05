/*
 * Opens a detail screen when a row is clicked in one of two lists. The first handler opens a web
 * page built by appending a NewsVideo id to the news detail address. The second starts
 * CourseDetailActivity with the course id of a RecommendCourseTopCourseVo. Each reads the model
 * bound to the clicked holder, so each must be attached to a list whose models have that type.
 */
package app.home.hot

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment

// Item clicks for the news video and top course lists
sealed class MassSpectrometryItemHandler(
    val fragment: HomeMassSpectrometryFragment
) : (Any?, Any?) -> Unit {
    class MassSpectrometryItemHandler_0(fragment: HomeMassSpectrometryFragment) : MassSpectrometryItemHandler(fragment) {
        override fun invoke(p1: Any?, p2: Any?) {
            val v = p1 as BindingAdapter.BindingViewHolder
            val index = p2 as Int
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    UrlUtils.appendParametersToUrl(
                        ApiCon.NEWS_DETAIL,
                        mapOf("id" to v.getModel<NewsVideo>().id)
                    )
                )
        }
    }
    class MassSpectrometryItemHandler_1(fragment: HomeMassSpectrometryFragment) : MassSpectrometryItemHandler(fragment) {
        override fun invoke(p1: Any?, p2: Any?) {
            val v = p1 as BindingAdapter.BindingViewHolder
            val index = p2 as Int
                // The activity is started through the fragment, so the fragment must be attached.
                // The id travels under Constant.INTENT_COURSE_ID.
                fragment.startActivity(
                    Intent(fragment.requireActivity(), CourseDetailActivity::class.java)
                        .putExtra(Constant.INTENT_COURSE_ID, v.getModel<RecommendCourseTopCourseVo>().courseId)
                )
        }
    }
}
