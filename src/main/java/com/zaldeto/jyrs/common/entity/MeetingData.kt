/*
 * Carries a meeting's display fields as strings; provinceCodeTitle, squarePicIdStr and id can be
 * reassigned in place.
 */
package com.zaldeto.jyrs.common.entity

data class MeetingData(
    val address: String,
    var provinceCodeTitle: String,
    val cityCodeTitle: String,
    val meetingDate: String,
    var squarePicIdStr: String,
    val title: String,
    var id: String,
)
