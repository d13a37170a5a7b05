package app.authentication.listener

import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import java.util.ArrayList

/**
 * Обработчик выбора года поступления и списка должностей
 * @param activity Текущая активность
 * @param mode 0 — нажатие на поле года поступления, иначе — полученный список должностей
 */
class JobTitleDataHandler(
  private val activity: PersonalCertificationActivity,
  private val mode: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        val timePicker = activity.timePicker
        // When no timePicker exists yet, showEnrollYearPicker is called. Otherwise the existing
        // picker is shown.
        when (timePicker) {
          null -> activity.showEnrollYearPicker()
          else -> timePicker.show()
        }
      }

      else -> {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<AuthenticationData>
        // Labels keep the list order, so picker position i matches list[i]. An empty list gives an
        // empty picker.
        val dataList = ArrayList<String>()
        list.forEach { dataList.add(it.dictLabel) }
        activity.editJobTitlePicker.setData(dataList)
        activity.editJobTitlePicker.show()
      }
    }
  }
}
