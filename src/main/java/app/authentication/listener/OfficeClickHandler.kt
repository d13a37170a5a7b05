/*
 * Handles three actions for the post and work-card fields of the certification screen, chosen by
 * the kind fixed at construction. Kind 0 starts picture selection and hands the result to a
 * CertificationActionHandler of kind 2, which uploads it. Kind 1 fills the shared optionPicker
 * from a list of OfficeData and shows it. Any other kind shows that picker, or starts loading the
 * offices if they are not loaded yet.
 */
package app.authentication.listener

import android.view.View
import androidx.core.content.ContextCompat
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.OfficeData
import com.zaldeto.jyrs.common.utils.PictureSelectionUtils
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import app.callback.ViewEventDispatcher

class OfficeClickHandler(
    private val activity: PersonalCertificationActivity,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                arg as View
                // The selection result is delivered to the kind-2 action, which uploads the first
                // picked file.
                PictureSelectionUtils.pictureSelection(
                    activity,
                    CertificationActionHandler(activity, 2)
                )
            }

            1 -> {
                // Only titles with identityType 1 are kept, so the picker positions count within
                // this filtered list and not within the full offices list.
                val offices = arg as List<OfficeData>
                val filters = mutableListOf<String>()
                for (item in offices) {
                    if (item.identityType == 1) {
                        filters.add(item.title)
                    }
                }
                activity.optionPicker.setData(filters)
                // The listener is set again each time data arrives, and it replaces any listener
                // set before.
                activity.optionPicker.setOnOptionPickedListener(
                    ViewEventDispatcher(activity, 14)
                )
                // This sets a listener that does nothing, so scrolling the wheel has no effect and
                // only the confirmed pick reaches the listener set above.
                activity.optionPicker.wheelLayout.setOnOptionSelectedListener { _, _ -> }
                activity.optionPicker.setTitle("选择职务")
                activity.optionPicker.setBackgroundDrawable(
                    ContextCompat.getDrawable(activity, R.drawable.dialog_bg)
                )
                activity.optionPicker.wheelLayout.setIndicatorEnabled(false)
                activity.optionPicker.show()
            }

            else -> {
                arg as View
                if (activity.mViewModel.offices.value == null) {
                    activity.mViewModel.listAllHospitalPos()
                } else {
                    // provinceIndex holds the position of the earlier post pick, and the picker
                    // reopens on it.
                    val sel = activity.mViewModel.provinceIndex
                    activity.optionPicker.setDefaultPosition(sel)
                    activity.optionPicker.show()
                }
            }
        }
    }
}
