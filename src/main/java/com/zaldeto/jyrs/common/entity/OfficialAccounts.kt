/*
 * Immutable, non-null display data for one official account entry.
 */
package com.zaldeto.jyrs.common.entity

data class OfficialAccounts(
    val id: String,
    val photoUrlIdStr: String, //头像
    val title: String,
    val remark: String
)
