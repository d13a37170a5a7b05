/*
 * Handles a click on the user type field of GroupCertificationActivity. After hiding the soft
 * keyboard, it checks the view model's authenticationList. If that is null, it launches
 * GroupCertDictionaryCoroutine in the view model's scope to load the list; otherwise it shows
 * editJobTitlePicker. Kind 0 loads the enterprise type dictionary, and any other kind loads the
 * group type dictionary.
 */
package app.authentication.listener

import com.blankj.utilcode.util.KeyboardUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import app.authentication.task.GroupCertDictionaryCoroutine
import kotlinx.coroutines.launch
import app.function.OneArgCallback

class UserTypeClickHandler(
    val activity: GroupCertificationActivity,
    val kind: Int
) : OneArgCallback {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                KeyboardUtils.hideSoftInput(activity)
                // While the list is null, the click only starts a load; this branch does not show
                // the picker.
                if (activity.mViewModel.authenticationList.value == null) {
                    val mViewModel: GroupCertificationViewModel = activity.mViewModel
                    val type = Constant.AUTHENTICATION_USER_ENTERPRISES_TYPE
                    mViewModel.viewModelScope.launch {
                        GroupCertDictionaryCoroutine(mViewModel, type)
                    }
                } else {
                    // The default position comes from the view model's selectedProvinceIndex and
                    // is set before show, so the picker opens on it.
                    activity.editJobTitlePicker.setDefaultPosition(activity.mViewModel.selectedProvinceIndex)
                    activity.editJobTitlePicker.show()
                }
                return Unit
            }

            else -> {
                p1 as View
                KeyboardUtils.hideSoftInput(activity)
                // Same check as kind 0; only the dictionary type passed to the load differs.
                if (activity.mViewModel.authenticationList.value == null) {
                    val mViewModel: GroupCertificationViewModel = activity.mViewModel
                    val type = Constant.AUTHENTICATION_USER_GROUP_TYPE
                    mViewModel.viewModelScope.launch {
                        GroupCertDictionaryCoroutine(mViewModel, type)
                    }
                } else {
                    activity.editJobTitlePicker.setDefaultPosition(activity.mViewModel.selectedProvinceIndex)
                    activity.editJobTitlePicker.show()
                }
                return Unit
            }
        }
    }
}
