/*
 * Describes one wallet binding option; walletBindingType is an Int here, and isChecked is the only
 * field that can change after construction.
 */
package com.zaldeto.jyrs.common.entity

data class BindWalletData(
    val bindFlag: Int,
    val walletBindingType: Int,
    val walletBindingTypeTitle: String,
    val walletBindingTypeStr: String,
    var isChecked: Boolean
)
