/*
 * Handles a tab selection for two screens, chosen by mode. On the purchased courses screen it maps
 * the index to a query value and reloads the list. On the product showroom it swaps the brand
 * search views and moves the pager. The activity is cast to the screen type for its mode, so a
 * mismatched pairing throws ClassCastException.
 */
package app.adapter

import android.view.View
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zaldeto.jyrs.section.my.activity.PurchaseCourseActivity

// mode 0 serves the purchased courses screen, any other mode the product showroom
class ShowroomTabChangeHandler(
    val activity: BaseVMActivity<*, *>,
    val mode: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {

        when (mode) {
            0 -> {
                p1 as Int
                val i = p2 as Int
                val bool = p3 as Boolean
                activity as PurchaseCourseActivity
                // Nothing happens when the third argument is true.
                if (!bool) {
                    // With currentTab 0 the index sets courseType and popular courses load;
                    // otherwise it sets studyStatus and purchased courses load. Index 0 maps to
                    // "0" and any other index to "1".
                    if (activity.currentTab == 0) {
                        if (i == 0) {
                            activity.courseType = "0"
                        } else {
                            activity.courseType = "1"
                        }
                        // The view model's index is reset before each of the two loads.
                        activity.mViewModel.resetIndex()
                        activity.mViewModel.loadPopularCourses(
                            mapOf(
                                kotlin.Pair("type", activity.courseType))
                        )
                    } else {
                        if (i == 0) {
                            activity.studyStatus = "0"
                        } else {
                            activity.studyStatus = "1"
                        }
                        activity.mViewModel.resetIndex()
                        activity.mViewModel.loadPurchasedCourses(
                            mapOf(
                                kotlin.Pair("type", activity.studyStatus))
                        )
                    }
                }
                return Unit
            }

            else -> {
                p1 as Int
                val i = p2 as Int
                val bool = p3 as Boolean
                activity as ProductShowroomActivity
                if (!bool) {
                    // Index 0 shows the search bar and hides the search icon; any other index does
                    // the reverse.
                    activity.binding.clSearchForBrands.visibility =
                        if (i == 0) View.VISIBLE else View.GONE
                    activity.binding.ivSearchBrands.visibility =
                        if (i == 0) View.GONE else View.VISIBLE
                    // The pager page follows the tab index one to one.
                    activity.binding.rp2Zone.setCurrentItem(i)
                }

                return Unit
            }
        }
    }
}
