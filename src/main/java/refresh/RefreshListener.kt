package refresh

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.home.fragment.HomeDistrictInspectorFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMorphologyFragment
import com.zaldeto.jyrs.section.morphology.activity.AnswerListActivity

/**
 * Pull-to-refresh of a screen, chosen by [kind]:
 * 3 (AnswerListActivity) reloads the answer list from its first page;
 * 12 (CourseHomeActivity) reloads the course list and the banner, as the screen does when it opens;
 * 16 (HomeMorphologyFragment) and 22 (HomeDistrictInspectorFragment) reload their zone page.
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
            16 -> {
                val fragment = owner as HomeMorphologyFragment
                fragment.mViewModel.resetIndex()
                fragment.mViewModel.getZoneData("/business/common/inspection/front/morphologyIndex")
            }
            22 -> {
                val fragment = owner as HomeDistrictInspectorFragment
                fragment.mViewModel.resetIndex()
                fragment.mViewModel.getZoneData(fragment.inspectionIndexPath)
            }
        }
    }
}
