package A2

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.ext.showPage
import com.zaldeto.jyrs.section.live.activity.AddressActivity
import com.zaldeto.jyrs.section.search.fragment.SearchAccountsFragment

/**
 * A click or a LiveData value; target is the screen it works on.
 * Kind 1: AddressActivity's submit button: the four fields must be filled and the phone number
 * valid, then the address goes to the view model, which saves it for the prize record.
 * Kind 25: SearchAccountsFragment got a page of 订阅号 results: page 1 replaces the list, later
 * pages are appended; the refresh layout follows the paging.
 */
class ValueConsumer(private val target: Any, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                value as View
                val activity = target as AddressActivity
                val binding = activity.binding
                val name = binding.editName.text.toString().trim()
                val phone = binding.editPhone.text.toString().trim()
                val region = binding.tvLocalArea.text.toString().trim()
                val detailed = binding.editDetailedAddress.text.toString().trim()
                when {
                    name.isEmpty() -> Toaster.show("请输入收货人姓名")
                    phone.isEmpty() -> Toaster.show("请输入手机号")
                    !RegexUtils.isMobileSimple(phone) -> Toaster.show("请输入正确的手机号")
                    region.isEmpty() -> Toaster.show("请选择所在地区")
                    detailed.isEmpty() -> Toaster.show("请输入详细地址")
                    else -> activity.mViewModel.submitAddress(
                        mapOf(
                            "id" to activity.mViewModel.id,
                            "recipientName" to name,
                            "phoneNumber" to phone,
                            "region" to region,
                            "provinceId" to activity.mViewModel.provinceId,
                            "cityId" to activity.mViewModel.cityId,
                            "detailedAddress" to detailed
                        )
                    )
                }
            }
            25 -> {
                val fragment = target as SearchAccountsFragment
                val data = value as ClassifyData<*>
                val binding = fragment.binding
                data.showPage(binding.smartRefreshLayout, binding.rvZone, binding.stateLayout)
            }
            else -> throw IllegalArgumentException("ValueConsumer: unknown kind $kind")
        }
    }
}
