/*
 * Handles the OK button of the introduction dialog. A non-empty entry is sent to the view model
 * under the key intro and kept on the activity with code 3, which PersonalInfoRefresher reads to
 * fill tvBiography.
 */
package app.adapter

import android.view.View
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener

class IntroDialogListener(
    val activity: PersonalInformationActivity
) : OnInputDialogButtonClickListener<InputDialog> {
    override fun onClick(
        dialog: InputDialog?,
        v: View?,
        inputStr: String?
    ): Boolean {
        if (inputStr!!.isNotEmpty()) {
            activity.mViewModel.updatePersonalInfo(
                linkedMapOf(kotlin.Pair<String?, String>("intro", inputStr))
            )
            activity.nickname = "3"
            activity.introduction = inputStr
        }
        // Returning false lets DialogX close the dialog as usual.
        return false
    }
}
