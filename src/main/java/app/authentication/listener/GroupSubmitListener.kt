/*
 * Validates the certification form and submits it. Kind 0 sends an enterprise form and any other
 * kind sends a group form; the two differ only in the type key and one toast text. Each check
 * shows a toast and returns at the first gap, so each tap shows at most one message. Only a fully
 * filled form launches GroupCertSubmitCoroutine on the view model scope with the field map.
 */
package app.authentication.listener

import android.view.View
import androidx.lifecycle.viewModelScope
import app.authentication.task.GroupCertSubmitCoroutine
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import kotlinx.coroutines.launch

class GroupSubmitListener(val activity: GroupCertificationActivity,
                                  val kind: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0-> return login(p1 as View)
            else-> return login2(p1 as View)
        }
    }
    /**
     * The view argument is unused; all input comes from the activity's binding, its view model and
     * its intent.
     */
    private fun login(view: View) {
        if (activity.binding.editName.text.isNullOrBlank()) {
            Toaster.showShort("请输入真实姓名")
            return
        }

        if (activity.binding.tvProvincial.text.isNullOrBlank()) {
            Toaster.showShort("请选择所在省份城市")
            return
        }


        // A value of -1 means no type has been picked. Otherwise the index selects the entry in
        // authenticationList whose dictValue is sent.
        if (activity.mViewModel.selectedProvinceIndex==-1) {
            Toaster.showShort("企业类型")
            return
        }

        // An empty selectedHospitalName blocks submission; when it is set, the same value is sent
        // as workCardPicIds.
        if (activity.mViewModel.selectedHospitalName == "") {
            Toaster.showShort("请选择证明文件")
            return
        }


        // linkedMapOf keeps insertion order, so the map iterates in the order listed. If the
        // intent lacks the role extra, identityType falls back to 0 and is sent as "0". The
        // province and city codes come from selectProvinceData as it stands at submit time.
        activity.mViewModel.viewModelScope.launch(
            block = GroupCertSubmitCoroutine(
                activity.mViewModel,
                linkedMapOf(
                    "identityType" to activity.intent.getIntExtra(
                        Constant.INTENT_ROLE_TYPE,
                        0
                    ).toString(),
                    "provinceCode" to activity.mViewModel.selectProvinceData.provinceCode,
                    "cityCode" to activity.mViewModel.selectProvinceData.cityCode,
                    "name" to activity.binding.editName.text.toString(),
                    "enterprisesType" to if (activity.mViewModel.selectedProvinceIndex==-1) "" else (activity.mViewModel.authenticationList.value!![activity.mViewModel.selectedProvinceIndex].dictValue),
                    "workCardPicIds" to activity.mViewModel.selectedHospitalName

                ),
                null
            ))

    }
    /**
     * Runs the same checks and builds the same payload as login, except that the picked type is
     * sent under groupType.
     */
    private fun login2(view: View) {
        if (activity.binding.editName.text.isNullOrBlank()) {
            Toaster.showShort("请输入真实姓名")
            return
        }

        if (activity.binding.tvProvincial.text.isNullOrBlank()) {
            Toaster.showShort("请选择所在省份城市")
            return
        }


        if (activity.mViewModel.selectedProvinceIndex==-1) {
            Toaster.showShort("团体类型")
            return
        }

        if (activity.mViewModel.selectedHospitalName == "") {
            Toaster.showShort("请选择证明文件")
            return
        }


        activity.mViewModel.viewModelScope.launch(
            block = GroupCertSubmitCoroutine(
                activity.mViewModel,
                linkedMapOf(
                    "identityType" to activity.intent.getIntExtra(
                        Constant.INTENT_ROLE_TYPE,
                        0
                    ).toString(),
                    "provinceCode" to activity.mViewModel.selectProvinceData.provinceCode,
                    "cityCode" to activity.mViewModel.selectProvinceData.cityCode,
                    "name" to activity.binding.editName.text.toString(),
                    "groupType" to if (activity.mViewModel.selectedProvinceIndex==-1) "" else (activity.mViewModel.authenticationList.value!![activity.mViewModel.selectedProvinceIndex].dictValue),
                    "workCardPicIds" to activity.mViewModel.selectedHospitalName

                ),
                null
            ))

    }
}
