/*
 * Callback for QuestionCommentsActivity that first casts its value to String. Kind 0 refreshes the
 * thumbs-up view from the activity's upvoteFlag. Any other kind toggles the question's collectFlag
 * in postInfo and swaps the collect icon to match.
 */
package app.forum.callbacks

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel

class QuestionCollectHandler(
    val activity: QuestionCommentsActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        (value as String).run {
            when (kind) {
                0 -> activity.updateThumbsUp(activity.upvoteFlag)
                else -> {
                    (activity.mViewModel as QuestionCommentsDetailsViewModel).postInfo.value!!.run {
                        // Any value other than "1" becomes "1", so a null flag turns into
                        // collected.
                        collectFlag = if (collectFlag == "1") "0" else "1"
                        if (collectFlag == "0") {
                            activity.binding.ivCollect.setImageResource(
                                R.drawable.ic_collect_normal
                            )
                        } else {
                            activity.binding.ivCollect.setImageResource(
                                R.drawable.ic_collect_red
                            )
                        }
                    }
                }
            }
        }
        // The result is always Unit.
        return Unit
    }
}
