/*
 * helpCenterId is declared outside the constructor, so equals, hashCode, toString and copy ignore
 * it.
 */
package com.zaldeto.jyrs.common.entity

data class MyHelpURL(
    val dictLabel: String,
    val dictValue: String,
    val remark: String
) {
    /** 帮助中心条目的id */
    var helpCenterId: String = ""
}
