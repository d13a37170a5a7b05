package listeners

import android.view.View
import com.zaldeto.jyrs.section.morphology.activity.AnswerClassifyActivity
import com.zaldeto.jyrs.section.morphology.activity.AnswerListActivity

/**
 * The "all" link of a category screen. Kind 9 (AnswerClassifyActivity) opens the list of the user's own
 * answers (category "1", which AnswerStateViewModel loads from the user's list).
 */
class ClassifyTabAllListener(private val owner: Any, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            9 -> {
                val activity = owner as AnswerClassifyActivity
                AnswerListActivity.start(activity, "1", "\u6211\u7684\u7b54\u9898")
            }
        }
    }
}
