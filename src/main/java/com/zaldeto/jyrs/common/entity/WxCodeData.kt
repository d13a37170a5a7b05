/*
 * Pairs a fixed state with an openId that callers may overwrite after construction.
 */
package com.zaldeto.jyrs.common.entity

data class WxCodeData(
        val state : String,
        var openId: String
)
