/*
 * Runs one of two actions fixed by mode at construction: mode 0 validates the certification form
 * and submits it, ignoring the argument; any other mode expects a list of dictionary entries and
 * shows their labels in newDitJobTitlePicker.
 */
package app.authentication.listener

import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.common.enums.UserTypeEnum
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import java.util.ArrayList

/**
 * Обработчик отправки данных сертификации и списка должностей
 * @param activity Текущая активность
 * @param mode 0 — отправка данных, иначе — полученный список должностей
 */
class SubmitOrJobTitleHandler(
  private val activity: PersonalCertificationActivity,
  private val mode: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        when {
          // Checks stop at the first blank field, so each tap shows at most one toast;
          // whitespace-only input counts as blank.
          activity.binding.editName.text.isNullOrBlank() ->
            Toaster.showShort("请输入真实姓名")

          // Only the label text is checked here. The submitted provinceCode and cityCode are read
          // from selectProvinceData.
          activity.binding.tvProvincial.text.isNullOrBlank() ->
            Toaster.showShort("请选择所在省份城市")

          activity.binding.editHospital.text.isNullOrBlank() ->
            Toaster.showShort("请输入具体从业身份")

          activity.binding.editDepartment.text.isNullOrBlank() ->
            Toaster.showShort("请输入所在单位全称")

          activity.binding.editOffice.text.isNullOrBlank() ->
            Toaster.showShort("请输入所属部门")

          // Only after this last check passes is submitInfo called; its map always sets
          // identityType to the practitioner type and takes both region codes from the view model,
          // not the form.
          activity.binding.editJobTitle.text.isNullOrBlank() ->
            Toaster.showShort("请输入职务名称")

          else -> activity.mViewModel.submitInfo(
            mutableMapOf(
              "identityType" to UserTypeEnum.USER_PRACTITIONERS.type.toString(),
              "provinceCode" to activity.mViewModel.selectProvinceData.provinceCode,
              "cityCode" to activity.mViewModel.selectProvinceData.cityCode,
              "name" to activity.binding.editName.text.toString(),
              "employment" to activity.binding.editHospital.text.toString(),
              "workUnit" to activity.binding.editDepartment.text.toString(),
              "workSection" to activity.binding.editOffice.text.toString(),
              "workJob" to activity.binding.editJobTitle.text.toString()
            )
          )
        }
      }

      else -> {
        // Value must be a List; element types go unchecked here and only matter once dictLabel is
        // read.
        @Suppress("UNCHECKED_CAST")
        val list = value as List<AuthenticationData>
        val dataList = ArrayList<String>()
        // Labels keep the list's order, so picker positions match list indices.
        list.forEach { dataList.add(it.dictLabel) }
        activity.newDitJobTitlePicker.setData(dataList)
        activity.newDitJobTitlePicker.show()
      }
    }
  }
}
