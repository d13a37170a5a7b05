package F2

import androidx.lifecycle.Observer
import com.zaldeto.jyrs.common.entity.AddressData
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.section.live.activity.AddressActivity

/**
 * A loaded address; target is the screen that shows it.
 * Kind 0: AddressActivity shows the address saved for the prize: the form is filled from it, the
 * submit button shows only when writeButtonStatus is 1, and the success mark shows once the
 * address has been filled in (processingStatus 1).
 */
class AddressInfoHandler(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AddressActivity
                val data = value as AddressData
                val binding = activity.binding
                binding.editName.setText(data.recipientName)
                binding.editPhone.setText(data.phoneNumber)
                binding.tvLocalArea.text = data.region
                binding.editDetailedAddress.setText(data.detailedAddress)
                if (data.writeButtonStatus == 1) binding.btnSubmit.visible() else binding.btnSubmit.gone()
                if (data.processingStatus == 1) binding.layerSucc.visible() else binding.layerSucc.gone()
            }
            else -> throw IllegalArgumentException("AddressInfoHandler: unknown kind $kind")
        }
    }
}
