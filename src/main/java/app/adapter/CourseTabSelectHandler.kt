/*
 * Reacts to a selection in the purchase screen's top tab bar by rebuilding dslTabLayout1 with the
 * two labels that fit the chosen top tab. It records that choice in the activity's currentTab.
 */
package app.adapter

import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity

class CourseTabSelectHandler(val activity: PurchaseCourseActivity) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as Int
        val i = p2 as Int
        val bool = p3 as Boolean
        // Acts only when the third argument is false. Index 0 gives the study tabs and any other
        // index gives the gifting tabs.
        if (!bool) {
            if (i == 0) {
                activity.binding.dslTabLayout1.removeAllViews()
                activity.binding.dslTabLayout1.addTextView(
                    activity,
                    listOf(
                        "学习中",
                        "已学完"
                    )
                )

                // PurchaseCourseHandler and ShowroomTabChangeHandler read currentTab to pick the
                // list to load and the wording of each row.
                activity.currentTab = 0

            } else {
                activity.binding.dslTabLayout1.removeAllViews()
                activity.binding.dslTabLayout1.addTextView(
                    activity,
                    listOf(
                        "待赠送",
                        "已赠送"
                    )
                )
                activity.currentTab = 1

            }
        }
        return Unit
    }
}
