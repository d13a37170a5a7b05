/*
 * Wraps a plain list of any type T; when it is built without an argument, data starts as an empty
 * ArrayList.
 */
package com.zaldeto.jyrs.common.entity

data class BaseListData<T>(
    val data: List<T> = ArrayList(),
)
