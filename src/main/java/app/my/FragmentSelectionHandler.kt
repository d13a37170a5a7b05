/*
 * Reacts to a selection change on a tab-like control and refreshes whichever screen object is held
 * in captured. The value of mode decides both which class captured is cast to and which branch
 * runs. Every branch reads arg2 as the selected position and arg3 as a Boolean named userClick,
 * and ignores the call when that flag is true; mode 2 and the fallback also require arg4 to be
 * true. Branches then reset the view model's paging index before requesting data, or move a pager.
 * The argument types and the captured class must match the mode, or the casts throw
 * ClassCastException.
 */
package app.my

import app.function.FourArgCallback
import app.recycler.RecyclerUtils
import android.view.View
import com.zaldeto.jyrs.section.authentication.activity.DepartmentSelectionActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.PersonalCertificationViewModel
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import com.zaldeto.jyrs.section.forum.fragment.QuestionsAnswersFragment
import com.zaldeto.jyrs.section.my.fragment.PurchaseCourseFragment
import com.zaldeto.jyrs.section.wallet.activity.BalanceDetailActivity

class FragmentSelectionHandler(
    val captured: Any,
    val mode: Int,
) : FourArgCallback {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?) : Any? {
        when (mode) {
            0 ->{

                val selectedPosition = arg2 as Int
                val purchaseCourseFragment = captured as PurchaseCourseFragment
                val userClick = arg3 as Boolean
                fun onSelect(position: Int, userClick: Boolean) {
                    // Also waits until the fragment reports isLoaded, so selections made before
                    // that don't start a request.
                    if (userClick || !purchaseCourseFragment.isLoaded) return
                    if (purchaseCourseFragment.tabIndex == 0) {
                        // Any position other than 0 maps to "1", so position 2 gives courseType
                        // "1". resetIndex runs before each load so the new type is requested from
                        // a reset paging index.
                        purchaseCourseFragment.courseType = if (position == 0) "0" else "1"
                        purchaseCourseFragment.mViewModel.resetIndex()
                        purchaseCourseFragment.mViewModel.loadPopularCourses(
                            mutableMapOf("type" to purchaseCourseFragment.courseType)
                        )

                    } else {
                        // Any non-zero tabIndex takes this branch and keeps its own secondType, so
                        // each tab holds its own filter value.
                        purchaseCourseFragment.secondType = if (position == 0) "0" else "1"
                        purchaseCourseFragment.mViewModel.resetIndex()
                        purchaseCourseFragment.mViewModel.loadPurchasedCourses(
                            mutableMapOf("type" to purchaseCourseFragment.secondType)
                        )
                    }
                }
                onSelect(selectedPosition, userClick)
            }

            1 ->{

                val position = arg2 as Int
                val userClick = arg3 as Boolean
                val self = captured as BalanceDetailActivity
                if (userClick) return Unit
                // The position is stored as pageIndex and sent unchanged as an Int revenueType;
                // position 1 requests revenueType 1.
                self.pageIndex = position
                self.mViewModel.resetIndex()
                self.mViewModel.getMoneyLog(mutableMapOf("revenueType" to self.pageIndex))
            }

            2 ->{


                val selectedPosition = arg2 as Int
                val userClick = arg3 as Boolean
                val level = arg4 as Boolean
                val self = captured as DepartmentSelectionActivity

                if (!level || userClick) return Unit
                val adapter = RecyclerUtils.getBindingAdapter(self.binding.rv)
                // departments.value must be non-null, because the !! throws otherwise, and
                // selectedPosition must index it. A null children list skips the loop and leaves
                // the adapter with null models.
                val models = (self.mViewModel as PersonalCertificationViewModel)
                    .departments.value!!.get(selectedPosition).children
                // Each child records its parent's position in selectIndex before the children
                // replace the list shown in binding.rv.
                models?.forEach {
                    it.selectIndex = selectedPosition
                }
                adapter.models = models
            }

            3 ->{


                val selectedPosition = arg2 as Int
                val userClick = arg3 as Boolean
                val it = captured as BrandShowroomActivity
                if (userClick) return Unit
                val mod = (it.mViewModel as BrandShowroomViewModel).banners.value
                // The banner shows only on position 0 with a non-empty banner list. A null or
                // empty list hides it, so position 0 with no banners gives GONE.
                it.binding.bannerView.visibility = if (selectedPosition == 0 && mod?.isNotEmpty() == true) View.VISIBLE else View.GONE
                it.binding.rp2Zone.setCurrentItem(selectedPosition)
            }

            else ->{

                val selectedPosition = arg2 as Int
                val userClick = arg3 as Boolean
                val level = arg4 as Boolean
                val it = captured as QuestionsAnswersFragment
                if (!level || userClick) return Unit
                // Positions are zero-based but pageType is one-based, so position 0 loads page
                // type "1".
                it.pageType = selectedPosition + 1
                it.loadData(it.pageType.toString(), true)
            }
        }
        return Unit
    }
}
