/*
 * Handles the brand detail fragment's answer flow: one callback fills the intention web dialog,
 * the other reacts to a submitted answer. A right answer reloads the page and shows a red-envelope
 * dialog with the result message. A wrong answer marks the chosen option in the answer list with
 * statusFlag 1 and rightFlag 0, refreshes the list, and opens the hint dialog filled by
 * BrandDetailIntentionHandler.IntentionDialogSetup.
 */
package app.callbacks

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.AnswerResult
import com.zaldeto.jyrs.common.entity.MyAnswer
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.getModels
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.widget.WebDialogConfig
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.common.widget.showRedEnvelopeDialog
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandDetailsViewModel

/**
 * Answer-related callbacks of [BrandDetailHomeFragment].
 */
internal abstract class BrandDetailAnswerHandler(
    protected val fragment: BrandDetailHomeFragment,
) : (Any?) -> Unit {

    class AnswerBindWeb(
        fragment: BrandDetailHomeFragment,
    ) : BrandDetailAnswerHandler(fragment) {

        override fun invoke(arg: Any?) {
            fragment.run {
                val webHintDialog = arg as WebDialogConfig
                webHintDialog.title = getString(R.string.intentionIntroductionTitle)
                webHintDialog.url = UserManage.exhibitionIntentionIntro
                // visitStatus may hold null, so the safe-call chain can hand null to
                // netInt2Boolean, which therefore takes a nullable receiver.
                webHintDialog.isShowMoneyFlag = (mViewModel as BrandDetailsViewModel).visitStatus.value?.iconRewardFlag.netInt2Boolean()
            }
        }
    }

    class AnswerBindSubmit(
        fragment: BrandDetailHomeFragment,
    ) : BrandDetailAnswerHandler(fragment) {

        override fun invoke(arg: Any?) {
            fragment.run {
                val result = arg as AnswerResult
                if (result.rightFlag.netInt2Boolean()) {
                    // load
                    loadAllData()
                    val msg = result.msg
                    // red envelope dialog setup block
                    showRedEnvelopeDialog({ it.content = msg })
                } else {
                    val adapter = binding.rvAnswer.adapter
                    // If the list does not use a BindingAdapter, nothing is marked, but the hint
                    // dialog still opens.
                    if (adapter is BindingAdapter) {
                        val bindingAdapter: BindingAdapter = adapter
                        val choiceModelList = bindingAdapter.models as Iterable<MyAnswer>
                        // mark the answer that was given as wrong
                        for (model: MyAnswer in choiceModelList) {
                            // lastIndex is a string, so the option's index is converted before
                            // comparing; lastIndex "2" matches the model with index 2, and only
                            // the first match is changed.
                            if (result.lastIndex == model.index.toString()) {
                                model.rightFlag = 0
                                model.statusFlag = 1
                                break
                            }
                        }
                        bindingAdapter.notifyDataSetChanged()
                    }
                    showHintDialog(
                        BrandDetailIntentionHandler.IntentionDialogSetup(fragment)
                    )
                }
            }
        }
    }
}
