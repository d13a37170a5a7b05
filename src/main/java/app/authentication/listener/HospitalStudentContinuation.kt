package app.authentication.listener

import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Обработчик выбора учреждения для ученика
 * @param activity Текущая активность
 */
class HospitalStudentContinuation(private val activity: PersonalCertificationActivity) :
  suspend (CoroutineScope, HospitalData) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, hospital: HospitalData) {
    // This has the same effect as the doctor handler: hosInfo is overwritten and
    // editHospital shows the new title.
    activity.mViewModel.hosInfo = hospital
    activity.binding.editHospital.setText(hospital.title)
  }
}
