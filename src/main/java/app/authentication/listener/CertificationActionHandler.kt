/*
 * Handles four actions on the personal certification screen, chosen by the kind fixed at
 * construction. Kind 0 checks and submits the doctor form, kind 1 opens the address picker, kind 2
 * uploads a picked image, and any other kind opens the job-title picker. Each instance is a (Any)
 * -> Unit callback. The arg is cast to View in every branch except kind 2, which casts it to a
 * list of LocalMedia. The pickers read their data from the activity's ViewModel, and a tap made
 * before that data exists only asks the ViewModel to load it.
 */
package app.authentication.listener

import android.view.View
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class CertificationActionHandler(
    private val activity: PersonalCertificationActivity,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                arg as View
                // The checks run in a fixed order and the first one that fails shows a toast and
                // returns, so one tap shows at most one message and submits nothing.
                if (activity.binding.editName.text == null ||
                    activity.binding.editName.text!!.isBlank()
                ) {
                    Toaster.showShort("请输入真实姓名")
                    return
                }

                if (activity.mViewModel.hosInfo == null) {
                    Toaster.showShort("请选择医院")
                    return
                }

                if (activity.mViewModel.selectedDepartmentChild == null) {
                    Toaster.showShort("请选择科室")
                    return
                }

                // An index of -1 means no choice has been made yet.
                if (activity.mViewModel.departmentIndex == -1) {
                    Toaster.showShort("请选择职务")
                    return
                }

                // An empty selectedOfficeName means no work card picture id is held, and that id
                // is sent below as workCardPicIds.
                if (activity.mViewModel.selectedOfficeName == "") {
                    Toaster.showShort("医院工牌/医/技师执业资格证（任选其一")
                    return
                }

                // 提交参数
                val params = mapOf(
                    "identityType" to UserTypeEnum.USER_DOCTOR.type.toString(),
                    "provinceCode" to activity.mViewModel.hosInfo!!.provinceCode,
                    "cityCode" to activity.mViewModel.hosInfo!!.cityCode,
                    "name" to activity.binding.editName.text.toString(),
                    "hospitalId" to activity.mViewModel.hosInfo!!.id.toString(),
                    "hospitalDepartmentId" to activity.mViewModel.selectedDepartmentChild!!.id.toString(),
                    "hospitalPostId" to activity.mViewModel.offices.value!![activity.mViewModel.provinceIndex].id.toString(),
                    "hospitalPostTitle" to (if (activity.mViewModel.cityIndex == -1) "" else activity.mViewModel.authenticationList.value!![activity.mViewModel.cityIndex].dictValue),
                    "workCardPicIds" to activity.mViewModel.selectedOfficeName,
                    "hospitalZhicheng" to (if (activity.mViewModel.cityIndex == -1) "" else activity.mViewModel.authenticationOptions.value!![activity.mViewModel.departmentIndex].dictValue)
                )
                // The map is built only after every check above has passed, so the !! on hosInfo
                // and selectedDepartmentChild follows a non-null check. hospitalPostTitle becomes
                // an empty string when cityIndex is -1.
                activity.mViewModel.submitInfo(params)
            }

            1 -> {
                arg as View
                // When the provinces are not loaded, this tap only starts the load with an empty
                // parameter map and shows no picker, so the picker appears on a later tap once
                // provinceOptions has a value.
                if (activity.mViewModel.provinceOptions.value == null) {
                    activity.mViewModel.loadProvinceCity(mutableMapOf<String, String>())
                } else {
                    val picker = activity.addressPicker
                    picker.show()
                }
            }

            2 -> {
                // Only the first selected item is uploaded, and it is opened through its realPath.
                activity.mViewModel.uploadImage(
                    File((arg as ArrayList<LocalMedia>)[0].realPath)
                )
            }

            else -> {
                arg as View
                // The title is set before either branch runs. PersonalCertificationClickHandler
                // also sets a title on this picker, so the title is reset on every tap.
                activity.editJobTitlePicker.setTitle("请选择等级")
                if (activity.mViewModel.authenticationList.value == null) {
                    activity.mViewModel.loadAuthDictionary(Constant.AUTHENTICATION_USER_HOSPITAL_POST_TITLE)
                } else {
                    // cityIndex holds the position of the earlier level choice, and it is reused
                    // here so the picker opens on that choice.
                    val sel = activity.mViewModel.cityIndex
                    activity.editJobTitlePicker.setDefaultPosition(sel)
                    activity.editJobTitlePicker.show()
                }
            }
        }
    }
}
