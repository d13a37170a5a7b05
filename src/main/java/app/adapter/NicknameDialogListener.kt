/*
 * Handles the OK button of the nickname dialog. A non-empty entry is sent under the key nickName
 * and kept in the activity's introduction field with code 1, which PersonalInfoRefresher reads to
 * fill tvNickName.
 */
package app.adapter

import android.view.View
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener

class NicknameDialogListener(
    val activity: PersonalInformationActivity
) : OnInputDialogButtonClickListener<InputDialog> {
    override fun onClick(
        dialog: InputDialog?,
        v: View?,
        inputStr: String?
    ): Boolean {
        if (inputStr!!.isNotEmpty()) {
            activity.mViewModel.updatePersonalInfo(
                linkedMapOf(kotlin.Pair<String?, String>("nickName", inputStr))
            )
            activity.nickname = "1"
            activity.introduction = inputStr
        }
        // Returning false lets DialogX close the dialog as usual.
        return false
    }
}
