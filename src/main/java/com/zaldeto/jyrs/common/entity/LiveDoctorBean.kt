package com.zaldeto.jyrs.common.entity

/**
 * A row of the live details' rvDoctor list: the live's category names are its rows
 * (LiveDetailsDataActions 0 sets them from liveCategoryIdsStr).
 */
typealias LiveDoctorBean = String
