/*
 * Holds the details of a wallet binding as strings: the account, the true name and the binding
 * type.
 */
package com.zaldeto.jyrs.common.entity

data class BindDetailData(
    val account: String,
    val trueName: String,
    val walletBindingType: String
)
