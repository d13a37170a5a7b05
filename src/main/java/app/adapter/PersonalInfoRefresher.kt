/*
 * Serves the personal information screen in two ways. Mode 0 is a click handler that opens the
 * nickname input dialog wired to NicknameDialogListener. Any other mode runs after a profile
 * update: it reads the code the dialog listeners left in the activity's nickname field and shows
 * the text held in its introduction field.
 */
package app.adapter

import android.view.View
import android.widget.LinearLayout
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.ext.px
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.util.InputInfo

// mode 0 opens the nickname dialog, any other mode shows the value that was just saved
class PersonalInfoRefresher(
    val activity: PersonalInformationActivity,
    val mode: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                p1 as View

                InputDialog(
                    "修改昵称", "",
                    "确定", "取消"
                )
                    .setRadius(20.px.toFloat())
                    .setButtonOrientation(LinearLayout.HORIZONTAL)
                    .setCancelable(false)
                    .setInputHintText("请输入昵称")
                    .setInputInfo(
                        InputInfo().apply {
                            // The nickname entry is limited to 8 characters.
                            setMAX_LENGTH(8)
                        }
                    )
                    .setOkButton(
                        NicknameDialogListener(activity)
                    )
                    .show()

                return Unit
            }

            else -> {
                p1 as String
                // Code 1 goes to the nickname, 2 to gender, 3 to the biography and 4 to the
                // labels. Any other code leaves the page unchanged, and p1 is only checked to be a
                // String.
                if (activity.nickname == "1") {
                    activity.binding.tvNickName.text = activity.introduction
                }
                if (activity.nickname == "2") {
                    activity.binding.tvGender.text = activity.introduction
                }
                if (activity.nickname == "3") {
                    activity.binding.tvBiography.text = activity.introduction
                }
                if (activity.nickname == "4") {
                    // Label text such as "a,b" becomes two label models.
                    activity.binding.rvLabel.models = activity.introduction.split(",")
                }

                return Unit
            }
        }
    }
}
