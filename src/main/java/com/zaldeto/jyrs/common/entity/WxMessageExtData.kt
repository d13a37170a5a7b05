/*
 * Wraps a single mutable, non-null scenceCode string; as a data class it gets value-based equality
 * and copy.
 */
package com.zaldeto.jyrs.common.entity

data class WxMessageExtData(
    var scenceCode: String
)
