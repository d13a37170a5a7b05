package home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity

/**
 * Adapter setup of a list; target is the screen.
 * Kind 1: CourseHomeActivity's course list: one row per course with its title and learner count;
 * a tapped row opens the course detail.
 */
class RecyclerSetup(private val target: Any, private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            1 -> {
                val activity = target as CourseHomeActivity
                adapter.addType<RecommendCourseTopCourseVo>(R.layout.item_course_hot_course)
                adapter.onBind {
                    val model = getModel<RecommendCourseTopCourseVo>()
                    findView<TextView>(R.id.tv_title).text = model.title
                    findView<TextView>(R.id.tv_number).text = "${model.studyUserNum}人学习"
                }
                adapter.onClick(R.id.cl_hot_course) {
                    activity.openCourseDetail(getModel<RecommendCourseTopCourseVo>().courseId)
                }
            }
            else -> throw IllegalArgumentException("RecyclerSetup: unknown kind $kind")
        }
    }
}
