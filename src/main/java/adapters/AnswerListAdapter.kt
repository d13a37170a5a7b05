/*
 * Registers the survey paper row type on a BRV adapter and binds each row from its
 * SurveyPaperBank. The activity passed in is kept by the click block and later starts
 * AnswerStateActivity with the paper's id under Constant.INTENT_ID. bindItems should run before
 * the list gets its models, since rows are typed through addType.
 */
package adapters

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.SurveyPaperBank
import com.zaldeto.jyrs.databinding.ItemMorphologyAnswerListBinding
import com.zaldeto.jyrs.section.morphology.activity.AnswerStateActivity

/**
 * Rows of a morphology answer (survey paper) list: title, time span, number of participants, state and
 * the reward mark; a tap opens the paper's answer screen.
 */
object AnswerListAdapter {

    fun bindItems(adapter: BindingAdapter, activity: FragmentActivity) {
        adapter.addType<SurveyPaperBank>(R.layout.item_morphology_answer_list)
        adapter.onBind {
            val binding = getBinding<ItemMorphologyAnswerListBinding>()
            val bank = getModel<SurveyPaperBank>()
            binding.tvTitle.text = bank.title
            // The two times are shown as they come, joined by a single hyphen with no spaces.
            binding.tvName.text = "${bank.startTime}-${bank.endTime}"
            binding.tvNumber.text = bank.participantCount
            binding.tvState.text = bank.statusStr
            // Only a rewardFlag of exactly 1 shows the mark; any other value uses GONE, so the
            // mark takes no space.
            binding.ivRedState.visibility = if (bank.rewardFlag == 1) View.VISIBLE else View.GONE
        }
        adapter.onClick(R.id.cl_item) {
            activity.startActivity(
                Intent(activity, AnswerStateActivity::class.java)
                    .putExtra(Constant.INTENT_ID, getModel<SurveyPaperBank>().id)
            )
        }
    }
}
