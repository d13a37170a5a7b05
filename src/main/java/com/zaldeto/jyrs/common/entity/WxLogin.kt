/*
 * Wraps a single required, read-only uniqueKey value.
 */
package com.zaldeto.jyrs.common.entity

data class WxLogin (
        val uniqueKey: String
)
