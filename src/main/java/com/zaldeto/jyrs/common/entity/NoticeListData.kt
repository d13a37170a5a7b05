/*
 * Wraps the notice list; each NoticeList entry in it may be null.
 */
package com.zaldeto.jyrs.common.entity

data class NoticeListData(
    val noticeList: List<NoticeList?>
)
