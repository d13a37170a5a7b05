package answercallbacks

import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.SurveyPaperBank
import com.zaldeto.jyrs.section.morphology.activity.AnswerListActivity

/**
 * Shows a loaded page of survey papers. Kind 8 (AnswerListActivity): the list shows the papers, and the
 * state layout the content, or its empty view when there are none.
 */
class AnswerListHandler(private val owner: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            8 -> {
                val activity = owner as AnswerListActivity
                @Suppress("UNCHECKED_CAST")
                val page = value as ClassifyData<List<SurveyPaperBank>>
                activity.binding.rvZone.models = page.data
                if (page.data.isEmpty()) {
                    activity.binding.stateLayout.showEmpty()
                } else {
                    activity.binding.stateLayout.showContent()
                }
            }
        }
    }
}
