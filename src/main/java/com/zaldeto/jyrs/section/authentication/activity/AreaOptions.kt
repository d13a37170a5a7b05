package com.zaldeto.jyrs.section.authentication.activity

import com.zaldeto.jyrs.common.entity.HospitalData

/** A province offered by the certification screens: value is its code, label its name, children its cities. */
data class Province(val value: String, val label: String, val children: List<City>?)

/** A city (or an area without sub-areas) offered by the certification screens. */
data class City(val value: String, val label: String, val children: List<City>?)

/** A hospital picked on HospitalOptionsActivity. */
typealias Hospital = HospitalData

/** What GroupCertificationActivity submits; identityType is the role the screen was opened for. */
class GroupInfo {
    var identityType: String = ""
    var groupName: String = ""
    var groupType: String = ""
    var area: String = ""
    var certificateUrl: String? = ""
}
