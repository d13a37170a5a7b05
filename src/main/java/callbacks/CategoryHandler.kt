/*
 * Turns a loaded list of answer categories into the classify screen's tabs and pages. The screen's
 * items are replaced, and each category gets an AnswerFragment carrying its id. The pager and tab
 * layout are then built from the same list in the same order, so tab i matches page i. Kinds other
 * than 9 do nothing.
 */
package callbacks

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.CategoryLiveData
import com.zaldeto.jyrs.common.ext.addTextView
import com.zaldeto.jyrs.section.adapter.ViewPager2Adapter
import com.zaldeto.jyrs.section.morphology.activity.AnswerClassifyActivity
import com.zaldeto.jyrs.section.morphology.fragment.AnswerFragment

/**
 * Shows loaded answer categories. Kind 9 (AnswerClassifyActivity): one tab and one AnswerFragment page
 * per category; the screen's items keep the categories.
 */
class CategoryHandler(private val owner: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            9 -> {
                val activity = owner as AnswerClassifyActivity
                @Suppress("UNCHECKED_CAST")
                val categories = value as List<CategoryLiveData>
                // Clearing before adding makes a repeated load replace the categories rather than
                // append to them.
                activity.items.clear()
                activity.items.addAll(categories)
                val pages = ArrayList<Fragment>()
                categories.forEach {
                    pages.add(AnswerFragment().apply { arguments = bundleOf(Constant.INTENT_ID to it.liveCategoryId) })
                }
                // A new adapter is set on each load, so pages from an earlier load are dropped.
                activity.binding.rp2Zone.adapter = ViewPager2Adapter(activity, pages)
                activity.binding.dslTabLayout.addTextView(activity, categories.map { it.title })
            }
        }
    }
}
