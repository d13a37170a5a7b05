/*
 * Appends a query parameter to a URL through Android's Uri builder, and tests whether a group of
 * optional strings are all filled or all empty.
 */
package com.zaldeto.jyrs.common.ext

import android.net.Uri

fun urlAddParams(url: String?, key:String, value:String?): String {
    // A null URL yields an empty string.
    if(url == null) return ""
    val uri = Uri.parse(url)
    val builder = uri.buildUpon()
    builder.appendQueryParameter(key,value)
    return builder.toString()
}

/**
 * 是否都不是空或者空字符串
 */
fun stringCheckNotNullOrEmpty(vararg str:String?): Boolean {
    str.forEach {
        // Whitespace-only text counts as filled here but as empty in stringCheckNullOrEmpty; with
        // no arguments, both return true.
        if (it == null || it.isNullOrEmpty()) return false
    }
    return true
}

/**
 * 是否都是空或者空白字符串
 */
fun stringCheckNullOrEmpty(vararg str:String?): Boolean {
    str.forEach {
        if (it != null && !it.isBlank()) return false
    }
    return true
}
