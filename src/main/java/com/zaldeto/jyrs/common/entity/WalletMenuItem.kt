/*
 * Wallet menu entry with an integer id, label text and a mutable selection flag defaulting to
 * false.
 */
package com.zaldeto.jyrs.common.entity

data class WalletMenuItem(
    val id: Int,
    val text: String,
    var isSelect: Boolean = false
)
