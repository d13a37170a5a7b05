/*
 * Holds two read-only user identifier strings and a mutable money amount kept as text rather than
 * a number.
 */
package com.zaldeto.jyrs.common.entity

data class UserData(
    val userId:String,
    val userIdStr:String,
    var moneyYuan:String
)
