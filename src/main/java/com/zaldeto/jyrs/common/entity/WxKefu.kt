/*
 * Bundles three read-only, non-null strings: a corpid, a url and an appId.
 */
package com.zaldeto.jyrs.common.entity

data class WxKefu(
    val corpid:String,
    val url:String,
    val appId:String
)
