package app.authentication.listener

import app.binding.callbacks.loadImageWithPlaceholder
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity

/**
 * Обработчик выбора должности и загруженного изображения
 * @param activity Текущая активность
 * @param mode 0 — нажатие на поле должности, иначе — загруженное изображение
 */
class JobTitleOrImageHandler(
  private val activity: PersonalCertificationActivity,
  private val mode: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        when {
          // The picker opens only once the list has loaded. Otherwise this tap requests the list,
          // and the picker stays closed.
          activity.mViewModel.authenticationList.value != null -> {
            activity
              .editJobTitlePicker
              .setDefaultPosition(activity.mViewModel.cityIndex)
            activity.editJobTitlePicker.show()
          }

          // Список ещё не загружен: запрашиваем его
          else -> {
            activity.mViewModel.loadAuthDictionary(
              Constant.AUTHENTICATION_USER_SCHOOL_EDUCATIONAL
            )
          }
        }
      }

      else -> {
        // Any mode other than 0 expects an ImageData, and any other value, including null, throws.
        val data = value as ImageData
        activity.binding.ivAdd.loadImageWithPlaceholder(data.url)
        // The ossId is kept in the view model, while the url is used only for display.
        activity.mViewModel.selectedOfficeName = data.ossId
      }
    }
  }
}
