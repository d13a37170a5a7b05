package app.authentication.listener

import android.content.Intent
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.authentication.activity.CertificationSuccessfulActivity
import com.zaldeto.jyrs.section.authentication.activity.ChooseSchoolActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity

/**
 * Обработчик выбора учебного заведения и успешной сертификации
 * @param activity Текущая активность
 * @param mode 0 — переход к выбору учебного заведения, иначе — переход к экрану успешной сертификации
 */
class SchoolOrSuccessHandler(
  private val activity: PersonalCertificationActivity,
  private val mode: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        // The province code of the current selection is passed under INTENT_CITY. The invoke
        // argument is ignored in both modes.
        activity.startActivity(
          Intent(activity, ChooseSchoolActivity::class.java).putExtra(
            Constant.INTENT_CITY,
            activity.mViewModel.selectProvinceData.provinceCode
          )
        )
      }

      else -> {
        // The success screen is started without finishing this activity.
        activity.startActivity(
          Intent(
            activity,
            CertificationSuccessfulActivity::class.java
          )
        )
      }
    }
  }
}
