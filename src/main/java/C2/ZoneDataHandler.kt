/*
 * Observes a view model's LiveData and writes each value into the owner screen's views. The owner
 * and value must match the kind, or a cast throws ClassCastException; kinds other than 0 and 1 do
 * nothing.
 */
package C2

import androidx.lifecycle.Observer
import com.drake.brv.utils.models
import com.zaldeto.jyrs.common.entity.AddressData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.section.inspection.activity.InspectionZoneActivity
import com.zaldeto.jyrs.section.live.activity.AddressActivity

/**
 * Shows data a screen's view model delivers, chosen by [kind]:
 * 0 (InspectionZoneActivity) lists the zone's hot-info rows;
 * 1 (AddressActivity) fills the form with the address already saved.
 */
class ZoneDataHandler(private val owner: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = owner as InspectionZoneActivity
                @Suppress("UNCHECKED_CAST")
                val data = value as ClassifyData<List<HomeHotInfoData>>
                // Assigning models swaps the whole list, so each value replaces the rows shown
                // rather than appending to them.
                activity.binding.rvZone.models = data.data
            }
            1 -> {
                val activity = owner as AddressActivity
                val address = value as AddressData
                activity.binding.editName.setText(address.recipientName)
                activity.binding.editPhone.setText(address.phoneNumber)
                activity.binding.tvLocalArea.text = address.region
                activity.binding.editDetailedAddress.setText(address.detailedAddress)
            }
        }
    }
}
