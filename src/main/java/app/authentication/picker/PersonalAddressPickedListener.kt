package app.authentication.picker

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity

/**
 * The personal certification screen's province-city pick: the codes go to the view model's
 * selected province and the label reads "province-city" (the province alone when it has no city).
 */
class PersonalAddressPickedListener(private val activity: PersonalCertificationActivity) : OnAddressPickedListener {
    override fun onAddressPicked(province: ProvinceEntity, city: CityEntity?, county: CountyEntity?) {
        activity.mViewModel.selectProvinceData.provinceCode = province.code.orEmpty()
        activity.mViewModel.selectProvinceData.cityCode = city?.code.orEmpty()
        activity.binding.tvProvincial.text = if (city == null) province.name else province.name + "-" + city.name
    }
}
