/*
 * Pairs phone and wx flags with their values; only phoneFlag is read-only.
 */
package com.zaldeto.jyrs.common.entity

data class LoginUserData(
    val phoneFlag: String,
    var phone: String,
    var wxFlag: String,
    var wxUsername: String
)
