/*
 * All five fields default to empty strings, so callers can pass any subset by name.
 */
package com.zaldeto.jyrs.common.entity

data class JoinRoomRequest(
    val address: String = "",
    val contacts: String = "",
    val content: String = "",
    val phonenumber: String = "",
    val title: String = ""
)
