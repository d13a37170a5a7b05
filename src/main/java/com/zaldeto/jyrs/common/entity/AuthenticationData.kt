package com.zaldeto.jyrs.common.entity

/**
 * isChecked starts false and is part of equals, so toggling changes equality.
 */
data class AuthenticationData(
    val dictLabel: String,
    val dictValue: String,
    var isChecked: Boolean = false,
) {
    /** Tabs and pickers show an entry by its label. */
    override fun toString() = dictLabel
}
