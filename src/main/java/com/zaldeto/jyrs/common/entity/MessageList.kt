/*
 * Data holder for one message; all seven properties are required and non-null.
 */
package com.zaldeto.jyrs.common.entity

data class MessageList(
    val createTimeStr: String,
    val intro: String,
    val jumpType: Int,
    val jumpTypeId: String,
    val messageId: String,
    val title: String,
    val content:String,
)
