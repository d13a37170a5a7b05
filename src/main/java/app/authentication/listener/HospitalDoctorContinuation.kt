/*
 * Suspend function object that stores the chosen hospital in the activity's view model and shows
 * its title in editHospital; the scope argument is unused.
 */
package app.authentication.listener

import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Обработчик выбора учреждения для врача
 * @param activity Текущая активность
 */
class HospitalDoctorContinuation(private val activity: PersonalCertificationActivity) :
  suspend (CoroutineScope, HospitalData) -> Unit {
  override suspend fun invoke(scope: CoroutineScope, hospital: HospitalData) {
    // Replaces any earlier choice; no other field is reset.
    activity.mViewModel.hosInfo = hospital
    activity.binding.editHospital.setText(hospital.title)
  }
}
