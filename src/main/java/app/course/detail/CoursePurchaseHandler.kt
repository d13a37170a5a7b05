/*
 * Turns a buy click into a login-gated action, then routes the resulting OrderData either to an
 * immediate reload of the course detail or to SelectPayActivity. Both paths read the course id
 * from the activity's launch intent with !!, so the activity must have been started with
 * Constant.INTENT_COURSE_ID or a NullPointerException is thrown.
 */
package app.course.detail

import android.content.Intent
import android.view.View
import app.callback.ActionThunk
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.OrderData
import com.zaldeto.jyrs.common.ext.toLoginActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity

/**
 * Branch 0 buys after login (the agreement must be ticked), branch 1 handles a created order, and any other branch goes back.
 */
class CoursePurchaseHandler(
    val activity: CourseDetailActivity,
    val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 ->
                run {
                    val it = it as View
                    activity.toLoginActivity { ActionThunk(activity, 10)() }
                }

            1 ->
                run {
                    val it = it as OrderData
                    // A free order is complete at once; otherwise go on to payment
                    if (it.totalAmountYuan == "0") {
                        Toaster.show("购买成功")
                        activity.mViewModel.loadCourseDetail(
                            linkedMapOf(
                                "courseId" to activity.intent.getStringExtra(Constant.INTENT_COURSE_ID)!!,
                            ),
                        )
                    } else {
                        activity.startActivity(
                            Intent(activity, SelectPayActivity::class.java).putExtra(
                                Constant.INTENT_COURSE_PURCHASE_PRICE,
                                it.apply { courseId = activity.intent.getStringExtra(Constant.INTENT_COURSE_ID)!! },
                            ).putExtra(Constant.INTENT_PURCHASE_TYPE, activity.agreementText),
                        )
                    }
                }

            else ->
                run {
                    val it = it as View
                    activity.onBackPressed()
                }

        }
    }
}
