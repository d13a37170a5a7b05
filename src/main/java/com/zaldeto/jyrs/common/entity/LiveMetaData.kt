/*
 * Pairs an integer status with its text form, and nothing keeps the two consistent.
 */
package com.zaldeto.jyrs.common.entity

data class LiveMetaData(
    val liveStatus: Int,
    val liveStatusStr: String
)
