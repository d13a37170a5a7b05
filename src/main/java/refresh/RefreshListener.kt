package refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.morphology.activity.AnswerListActivity

/**
 * Pull-to-refresh of a screen, chosen by [kind]:
 * 3 (AnswerListActivity) reloads the answer list from its first page;
 * 12 (CourseHomeActivity) reloads the course list and the banner, as the screen does when it opens.
 */
class RefreshListener(private val owner: Any, private val kind: Int) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            3 -> {
                val viewModel = (owner as AnswerListActivity).mViewModel
                viewModel.resetIndex()
                viewModel.getDataList(true)
            }
            12 -> {
                val activity = owner as CourseHomeActivity
                activity.mViewModel.loadCourseList()
                activity.mViewModel.loadCourseBanner()
            }
        }
    }
}
