package B2

import I2.AddressLoadBlock
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.section.live.activity.AddressActivity
import kotlinx.coroutines.launch

/**
 * A StatusData answer; target is the screen it belongs to.
 * Kind 1: AddressActivity's submitted address: the answer's msg is shown; once saved (status 1)
 * the record's address is loaded again, so the form shows its filled state.
 */
class StatusHandler(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val activity = target as AddressActivity
                val data = value as StatusData
                if (data.msg.isNotEmpty()) Toaster.show(data.msg)
                if (data.status == 1) {
                    val viewModel = activity.mViewModel
                    viewModel.viewModelScope.launch(block = AddressLoadBlock(viewModel, null))
                }
            }
            else -> throw IllegalArgumentException("StatusHandler: unknown kind $kind")
        }
    }
}
