/*
 * One-argument callback whose branch picks the work: 0 publishes an answer result to the brand
 * details view model; any other value opens the forum classification screen.
 */
package app.exhibition.brand

import android.view.View
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.AnswerResult
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel

class BrandDetailCallback(
    val branch: Int,
    val arg0: Any?,
    val arg1: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                // Branch 0 needs arg0 to be the answer list and arg1 the BrandDetailsViewModel; a
                // null result is ignored.
                val answerResult = p1 as AnswerResult?
                answerResult?.let {
                    val firstAnswer = (arg0 as List<String?>).firstOrNull()
                    // An empty list or a null first entry gives "".
                    it.lastIndex = firstAnswer ?: ""
                    (arg1 as BrandDetailsViewModel).answerResult.value = answerResult
                }
            }

            else -> {
                // Here p1 must be a View, arg0 a BindingViewHolder and arg1 a
                // HomeMassSpectrometryFragment, or a ClassCastException is thrown.
                val view: View = p1 as View
                val holder = arg0 as BindingAdapter.BindingViewHolder
                val fragment = arg1 as HomeMassSpectrometryFragment
                ForumClassificationActivity.start(
                    holder.context,
                    (fragment.mViewModel as HomeHotViewModel).forumPlateId
                )
            }
        }
        return Unit
    }
}
