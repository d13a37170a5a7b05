/*
 * Drives the brand detail fragment's intention UI. It fills the hint dialog's texts and styles the
 * add-intention button from an IntentionStatus. It also opens a web hint dialog whose content
 * comes from BrandDetailAnswerHandler.AnswerBindWeb and whose second callback asks the view model
 * to add an intention. Each callback reads strings and views through the fragment it was built
 * with.
 */
package app.callbacks

import android.view.View
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.showWebHintDialog
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment
import app.util.ResourceColors

/**
 * Intention-related callbacks of [BrandDetailHomeFragment].
 */
internal abstract class BrandDetailIntentionHandler(
    protected val fragment: BrandDetailHomeFragment,
) : (Any?) -> Unit {

    /**
     * Fills title, content and cancel text of the hint dialog.
     */
    class IntentionDialogSetup(
        fragment: BrandDetailHomeFragment,
    ) : BrandDetailIntentionHandler(fragment) {

        override fun invoke(arg: Any?) {
            // The argument must be a HintDialogConfig; BrandDetailAnswerHandler.AnswerBindSubmit
            // passes this callback to showHintDialog after a wrong answer.
            val hintDialog = arg as HintDialogConfig
            fragment.run {
                hintDialog.title = getString(R.string.imtentionKnowUs)
                hintDialog.content = getString(R.string.intentionRemind)
                hintDialog.cancelText = getString(R.string.canBtn)
            }
        }
    }

    /**
     * Styles the "add intention" button from the [IntentionStatus]: background and
     * text color and enabled state follow `activationFlag`, visibility follows
     * `showFlag`.
     */
    class IntentionStatusBind(
        fragment: BrandDetailHomeFragment,
    ) : BrandDetailIntentionHandler(fragment) {

        override fun invoke(arg: Any?) {
            val status = arg as IntentionStatus
            fragment.run {
                if (status.activationFlag.netInt2Boolean()) {
                    binding.llAddIntention.setBackgroundResource(R.drawable.bg_focus_red1)
                    binding.tvAddIntention.setTextColor(ResourceColors.getColor(R.color.iconCOLOR))
                } else {
                    binding.llAddIntention.setBackgroundResource(R.drawable.bg_focus_red)
                    binding.tvAddIntention.setTextColor(ResourceColors.getColor(R.color.red))
                }
                // The enabled state uses the same test as the styling above, so the button is
                // clickable only when it has the bg_focus_red1 look.
                binding.llAddIntention.isEnabled = status.activationFlag.netInt2Boolean()
                // GONE also removes the button from the layout, unlike INVISIBLE.
                binding.llAddIntention.visibility =
                    if (status.showFlag.netInt2Boolean()) View.VISIBLE else View.GONE
            }
        }
    }

    class SetWebIntentionDialog(
        fragment: BrandDetailHomeFragment,
    ) : BrandDetailIntentionHandler(fragment) {

        override fun invoke(arg: Any?) {
            fragment.run {
                // The invoke argument is ignored, and both parameters of the second lambda are
                // unused.
                showWebHintDialog(
                    BrandDetailAnswerHandler.AnswerBindWeb(fragment),
                    { _, _ -> mViewModel.addIntention() }
                )
            }
        }
    }
}
