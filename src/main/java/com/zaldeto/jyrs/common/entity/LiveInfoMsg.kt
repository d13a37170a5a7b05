/*
 * Carries one message with nullable sender details, and is typed as a BusinessExceptionStatus
 * subclass.
 */
package com.zaldeto.jyrs.common.entity

data class LiveInfoMsg(
    val content: String,
    val userBaseAppVo: UserBaseAppVo?,
    val authorReplyFlag: Int,
    val createTime: String,
    val ipAddress: String,
    val releaseTimeStr: String
):
    BusinessExceptionStatus()
