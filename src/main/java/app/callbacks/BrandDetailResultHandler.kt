package app.callbacks

import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.InformationVisitsResult
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.common.widget.showRedEnvelopeDialog
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailHomeFragment

/**
 * Visit-related callbacks of [BrandDetailHomeFragment].
 *
 * - [IntentionDialogCancel] fills the content of a two-button dialog.
 * - [IntentionDialogSubmit] reloads the page and shows the red-envelope dialog
 *   with the result message.
 */
internal abstract class BrandDetailResultHandler(
    protected val fragment: BrandDetailHomeFragment,
) : (Any?) -> Unit {

    class IntentionDialogCancel(
        fragment: BrandDetailHomeFragment,
    ) : BrandDetailResultHandler(fragment) {
        override fun invoke(arg: Any?) {
            // The argument must be a TowDialogConfig. Null or any other type throws at this cast.
            val dialog = arg as TowDialogConfig
            fragment.run { dialog.content = getString(R.string.iv_visit_fail) }
        }
    }

    class IntentionDialogSubmit(
        fragment: BrandDetailHomeFragment,
    ) : BrandDetailResultHandler(fragment) {
        override fun invoke(arg: Any?) {
            val data = arg as InformationVisitsResult
            // The page is reloaded first. The red-envelope dialog then shows the result's msg as
            // its content.
            fragment.loadAllData()
            val msg = data.msg
            showRedEnvelopeDialog({ it.content = msg })
        }
    }

}
