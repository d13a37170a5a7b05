/*
 * Handles a click on the address field of GroupCertificationActivity. If the view model has no
 * province options yet, it launches GroupCertProvinceCityCoroutine in the view model's scope with
 * an empty LinkedHashMap; otherwise it shows the activity's addressPicker. The kind given at
 * construction only decides whether the soft keyboard is hidden first.
 */
package app.authentication.listener

import com.blankj.utilcode.util.KeyboardUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.authentication.viewmodel.GroupCertificationViewModel
import app.authentication.task.GroupCertProvinceCityCoroutine
import kotlinx.coroutines.launch
import app.function.OneArgCallback

class CertificationClickHandler(
    val activity: GroupCertificationActivity,
    val kind: Int
) : OneArgCallback {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                // A null value means the options were never loaded, so this click starts the load
                // and does not show the picker itself.
                if (activity.mViewModel.provinceOptions.value == null) {
                    val mViewModel: GroupCertificationViewModel = activity.mViewModel
                    // A new empty map is built on each click, so nothing carries over between
                    // loads.
                    val map = LinkedHashMap<String, String>()
                    mViewModel.viewModelScope.launch {
                        GroupCertProvinceCityCoroutine(mViewModel, map)
                    }
                } else {
                    activity.addressPicker.show()
                }
                return Unit
            }

            else -> {
                p1 as View
                // Unlike kind 0, this branch hides the soft keyboard before loading or showing.
                KeyboardUtils.hideSoftInput(activity)
                if (activity.mViewModel.provinceOptions.value == null) {
                    val mViewModel: GroupCertificationViewModel = activity.mViewModel
                    val map = LinkedHashMap<String, String>()
                    mViewModel.viewModelScope.launch {
                        GroupCertProvinceCityCoroutine(mViewModel, map)
                    }
                } else {
                    activity.addressPicker.show()
                }
                return Unit
            }
        }
    }
}
