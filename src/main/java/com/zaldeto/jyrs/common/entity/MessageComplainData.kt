/*
 * Complaint record whose status is fixed while the time, result and comments stay reassignable and
 * nullable.
 */
package com.zaldeto.jyrs.common.entity

data class MessageComplainData(
    val reportTypeIdStr: String?,//'消息投诉', '留言投诉', '提问投诉', '礼物红包'
    val businessIdStr: String?,
    val status: Int,//0，审核中，1已反馈结果，2，撤回
    var businessIdTime: String?,
    var result: String?,
    var comments: String?
)
