package com.zaldeto.jyrs.section.authentication.activity

/** A province offered by the certification screens: value is its code, label its name, children its cities. */
data class Province(val value: String, val label: String, val children: List<City>?)

/** A city (or an area without sub-areas) offered by the certification screens. */
data class City(val value: String, val label: String, val children: List<City>?)

/** What GroupCertificationActivity submits; identityType is the role the screen was opened for. */
class GroupInfo {
    var identityType: String = ""
    var groupName: String = ""
    var groupType: String = ""
    var area: String = ""
    var certificateUrl: String? = ""
}

/**
 * Fills an AndroidPicker address picker from the certification screens' area options: each
 * province with its cities, and each area without sub-areas as an entry of its own (picking it
 * gives no city).
 */
fun com.github.gzuliyujiang.wheelpicker.AddressPicker.setData(provinces: List<Province>, cities: List<City>) {
    val entities = provinces.map { province ->
        com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity().apply {
            code = province.value
            name = province.label
            cityList = province.children.orEmpty().map { city ->
                com.github.gzuliyujiang.wheelpicker.entity.CityEntity().apply {
                    code = city.value
                    name = city.label
                }
            }
        }
    } + cities.map { city ->
        com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity().apply {
            code = city.value
            name = city.label
        }
    }
    onAddressReceived(entities)
}

/** The field's text as typed. */
val android.widget.TextView.textString: String get() = text.toString()

/** The text the field shows: its value, or its hint while it has none. */
val android.widget.TextView.currentString: String
    get() = if (text.isNullOrEmpty()) hint?.toString().orEmpty() else text.toString()

/** true when the field holds non-blank text; otherwise [tip] is shown and the answer is false. */
fun android.widget.TextView.checkString(tip: String): Boolean {
    if (text.isNullOrBlank()) {
        com.hjq.toast.Toaster.show(tip)
        return false
    }
    return true
}
