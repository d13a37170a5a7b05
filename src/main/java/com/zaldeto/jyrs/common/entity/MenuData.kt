/*
 * Mutable menu entry whose generated equals and hashCode compare ids, name and type together.
 */
package com.zaldeto.jyrs.common.entity

data class MenuData(
    var ids: Int,
    var name: String,
    var type: Int
)
