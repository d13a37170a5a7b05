package app.my

import app.callback.CallbackDispatcher2
import app.function.TwoArgCallback
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendCoursePopularCourseVo
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.my.activity.GiftDetailsActivity
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import java.io.Serializable

/**
 * Mode 0 prepares a login prompt view. Any other mode handles a course row click.
 */
class PurchaseCourseClickHandler(
    val fragment: PurchaseCourseFragment,
    val mode: Int,
) : TwoArgCallback {

    override fun invoke(arg1: Any?, arg2: Any?) : Any? {
        when (mode) {
            0 ->{

                val it = arg1 as View
                val self = fragment
                // The view must contain llLogin with tvToLogin inside it. Clicks on llLogin are
                // forwarded to CallbackDispatcher2 with mode 15.
                val view = it.findViewById<LinearLayout>(R.id.llLogin)
                view.findViewById<TextView>(R.id.tvToLogin).text = "点击登录"
                view.onClick { clicked ->
                    CallbackDispatcher2(self, 15).invoke(clicked)
                }
            }

            else ->{

                val it = arg1 as BindingAdapter.BindingViewHolder
                val self = fragment
                // The tab is read at click time, so a row opens the screen for the tab shown when
                // it is tapped.
                val tabIndex = self.tabIndex
                val context: Context = it.a
                if (tabIndex == 0) {
                    val view = Intent(context, CourseDetailActivity::class.java)
                    // Tab 0 rows must hold a RecommendCoursePopularCourseVo, and only its courseId
                    // is sent.
                    view.putExtra(Constant.INTENT_COURSE_ID, (it.getModel<Any?>() as RecommendCoursePopularCourseVo).courseId)
                    self.startActivity(view)

                } else {
                    val view = Intent(context, GiftDetailsActivity::class.java)
                    // Other tabs send the whole model, which must be Serializable or the cast
                    // throws.
                    view.putExtra(Constant.INTENT_COURSE_COURSE_ENTITY, it.getModel<Any?>() as Serializable)

                    self.startActivity(view)
                }
            }
        }
        return Unit
    }
}
