/*
 * Immutable holder for one notice entry: id, description, last message text and num.
 */
package com.zaldeto.jyrs.common.entity

data class NoticeList(
     val description: String,
     val id: Int,
     val lastMessage: String,
     val num: Int
)
