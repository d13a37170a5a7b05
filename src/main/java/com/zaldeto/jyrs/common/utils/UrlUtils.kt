/*
 * Builds H5 page addresses by adding the caller's parameters and, when one is stored, the login
 * token as URI-encoded query pairs. buildUrlWithParams makes the same call with no parameters of
 * its own.
 */
package com.zaldeto.jyrs.common.utils

import android.net.Uri
import com.zaldeto.jyrs.common.constant.Constant

/**
 * H5页面地址: 在地址后拼上参数，并带上登录的token(已登录时)，供H5页面调用接口
 */
object UrlUtils {

    /** url后拼上params和公共参数；值为null的参数跳过 */
    @JvmStatic
    fun appendParametersToUrl(url: String, params: Map<String, Any?>): String {
        val all = LinkedHashMap<String, Any?>(params)
        val token = MMKVUtils.decodeString(Constant.AUTHORIZATION)
        // A caller's own "token" key wins even when its value is null, and in that case the filter
        // below drops it, so no token is sent.
        if (token.isNotEmpty() && !all.containsKey("token")) all["token"] = token
        val query = all.entries.filter { it.value != null }
            .joinToString("&") { "${Uri.encode(it.key)}=${Uri.encode(it.value.toString())}" }
        // For example, url "a?x=1" with {id=5} and no stored token gives "a?x=1&id=5"; if no pairs
        // are left, the url comes back unchanged.
        if (query.isEmpty()) return url
        // H5 routes use a hash ("#/page"); the query goes after the route either way.
        return if (url.contains("?")) "$url&$query" else "$url?$query"
    }

    /** 只带公共参数的地址 */
    @JvmStatic
    fun buildUrlWithParams(url: String): String = appendParametersToUrl(url, emptyMap())
}
