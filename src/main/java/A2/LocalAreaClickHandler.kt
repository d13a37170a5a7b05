package A2

import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.zaldeto.jyrs.common.utils.TextAddressLoader
import com.zaldeto.jyrs.common.utils.TextAddressParser
import com.zaldeto.jyrs.section.live.activity.AddressActivity

/**
 * Click on the "所在地区" row; target is the screen it works on.
 * Kind 1: AddressActivity opens its address picker; the picked province, city and county are
 * written into tvLocalArea, and the province and city codes go to the view model. The picker's
 * provinces and cities are the ones the view model loaded.
 */
class LocalAreaClickHandler(private val target: Any, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            1 -> {
                val activity = target as AddressActivity
                KeyboardUtils.hideSoftInput(activity)
                activity.mViewModel.provinceList.value?.let {
                    activity.picker.setAddressLoader(TextAddressLoader(activity, GsonUtils.toJson(it)), TextAddressParser())
                }
                activity.picker.setOnAddressPickedListener(OnAddressPickedListener { province, city, county ->
                    activity.binding.tvLocalArea.text =
                        "${province?.name ?: ""}${city?.name ?: ""}${county?.name ?: ""}"
                    activity.mViewModel.provinceId = province?.code ?: ""
                    activity.mViewModel.cityId = city?.code ?: ""
                })
                activity.picker.show()
            }
            else -> throw IllegalArgumentException("LocalAreaClickHandler: unknown kind $kind")
        }
    }
}
