/*
 * Handles three taps for the student branch of the certification screen, chosen by the kind fixed
 * at construction. Kind 0 opens the title picker, or starts loading its dictionary if the data is
 * not loaded yet. Kind 1 checks the five student text fields and submits them. Any other kind
 * starts DepartmentSelectionActivity through the activity's activityResultLauncher. Every branch
 * casts arg to View.
 */
package app.authentication.listener

import android.content.Intent
import android.view.View
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.section.authentication.activity.DepartmentSelectionActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import util.JsonConverter

class PersonalCertificationClickHandler(
    private val activity: PersonalCertificationActivity,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                arg as View
                activity.editJobTitlePicker.setTitle("请选择职称")
                // When authenticationOptions has no value, this tap only requests the dictionary.
                // Otherwise newDitJobTitlePicker opens on departmentIndex, which is the index the
                // doctor submit uses to read hospitalZhicheng.
                if (activity.mViewModel.authenticationOptions.value == null) {
                    val vm = activity.mViewModel
                    vm.loadNewAuthDictionary(Constant.AUTHENTICATION_NEW_USER_HOSPITAL_POST_TITLE)
                } else {
                    activity.newDitJobTitlePicker.setDefaultPosition(activity.mViewModel.departmentIndex)
                    activity.newDitJobTitlePicker.show()
                }
            }

            1 -> {
                arg as View
                // The five fields are checked in order, and the first blank one shows its toast
                // and stops the tap. A field holding only whitespace counts as blank.
                if (activity.binding.editName.text == null ||
                    activity.binding.editName.text!!.isBlank()
                ) {
                    Toaster.showShort("请输入真实姓名")
                    return
                }
                if (activity.binding.editHospital.text == null ||
                    activity.binding.editHospital.text!!.isBlank()
                ) {
                    Toaster.showShort("请选择就读学校全称及院区")
                    return
                }
                if (activity.binding.editDepartment.text == null ||
                    activity.binding.editDepartment.text!!.isBlank()
                ) {
                    Toaster.showShort("请输入专业全称")
                    return
                }
                if (activity.binding.editOffice.text == null ||
                    activity.binding.editOffice.text!!.isBlank()
                ) {
                    Toaster.showShort("请选择最高学历")
                    return
                }
                if (activity.binding.editJobTitle.text == null ||
                    activity.binding.editJobTitle.text!!.isBlank()
                ) {
                    Toaster.showShort("请选择入学年份")
                    return
                }

                // 构建参数并提交
                val params = mapOf(
                    "identityType" to UserTypeEnum.USER_STUDENT.type.toString(),
                    "provinceCode" to (activity.mViewModel.hosInfo?.provinceCode ?: ""),
                    "cityCode" to (activity.mViewModel.hosInfo?.cityCode ?: ""),
                    "name" to activity.binding.editName.text.toString(),
                    "schoolName" to if (activity.mViewModel.hosInfo?.id.isNullOrBlank())
                        activity.binding.editHospital.text.toString()
                    else
                        activity.mViewModel.hosInfo!!.id,
                    "schoolProfession" to activity.binding.editDepartment.text.toString(),
                    "schoolEducational" to activity.mViewModel.authenticationList.value!![activity.mViewModel.cityIndex].dictValue,
                    "schoolYear" to activity.binding.editJobTitle.text.toString()
                )
                // When hosInfo is null, provinceCode and cityCode are sent as empty strings. If
                // hosInfo is null or its id is blank, schoolName is the typed hospital text;
                // otherwise it is the hosInfo id. For example, with no hosInfo, schoolName is
                // whatever was typed in editHospital. schoolEducational reads authenticationList
                // at cityIndex, the same index the level picker in CertificationActionHandler
                // uses.
                activity.mViewModel.submitInfo(params)
            }

            else -> {
                arg as View
                // The list extra is sent as an empty string, and the current
                // selectedDepartmentChild goes as JSON, so the selection screen can open with the
                // earlier choice.
                val intent = Intent(activity, DepartmentSelectionActivity::class.java)
                    .putExtra(Constant.INTENT_DEPARTMENT_DATA_LIST, "")
                    .putExtra(
                        Constant.INTENT_DEPARTMENT_SELECTED,
                        JsonConverter.toJson(activity.mViewModel.selectedDepartmentChild)
                    )
                    .putExtra(Constant.INTENT_TITLE, "请选择科室")
                // The result comes back through the launcher's callback, which the activity
                // registers.
                activity.activityResultLauncher.launch(intent)
            }
        }
    }
}
