/*
 * Records an integer time against course ware and course identifiers, either of which may be null.
 */
package com.zaldeto.jyrs.common.entity

data class WatchWareTimeData(
    var courseWareId: String?,
    var courseId: String?,
    var time: Int
)
