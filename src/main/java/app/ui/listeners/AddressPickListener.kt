package app.ui.listeners

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.zaldeto.jyrs.section.authentication.activity.AddHospitalActivity

/**
 * Address picks; [kind] selects the screen [target] is. Kind 4: the add-hospital screen's
 * province-city pick, shown in its label, with province and city kept in its hospital data.
 */
class AddressPickListener(val target: Any, val kind: Int) : OnAddressPickedListener {
    override fun onAddressPicked(province: ProvinceEntity, city: CityEntity?, county: CountyEntity?) {
        when (kind) {
            else -> {
                val activity = target as AddHospitalActivity
                activity.binding.tvSelect.text = "${province.name}${city?.name.orEmpty()}${county?.name.orEmpty()}"
                activity.hospitalData.provinceName = province.name
                activity.hospitalData.cityName = city?.name.orEmpty()
            }
        }
    }
}
