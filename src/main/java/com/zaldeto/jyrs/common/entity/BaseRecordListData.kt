/*
 * Holds a generic page of records along with total and size counts; with no arguments it is empty
 * and both counts are 0.
 */
package com.zaldeto.jyrs.common.entity

data class BaseRecordListData<T>(
    val records: List<T> = ArrayList(),
    val total: Int = 0,
    val size: Int = 0,
)
