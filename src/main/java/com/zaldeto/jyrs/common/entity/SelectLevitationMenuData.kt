/*
 * Holds a menu entry's fixed label and changeable id and type, usable with data binding.
 */
package com.zaldeto.jyrs.common.entity

import androidx.databinding.BaseObservable

/**
 * Equality, hashCode and copy use only label, id and type.
 */
data class SelectLevitationMenuData(
    val label: String,
    var id: Int,
    var type: Int
) :
    BaseObservable() {

}
