/*
 * Holds read-only text fields plus a userBaseAppVo that can be replaced after construction.
 */
package com.zaldeto.jyrs.common.entity

data class InterlocutionData(
    val id: String,
    val userId: String,
    val content: String,
    val replyNum: String,
    val digest: String,
    var userBaseAppVo: UserBaseAppVo
)
