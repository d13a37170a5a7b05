/*
 * Checks that a whole string matches a regular expression; null input is always false.
 */
package com.zaldeto.jyrs.common.utils

/**
 * 正则校验
 */
object RegexUtil {
    private val MOBILE_SIMPLE = Regex("^1\\d{10}$")

    /** 简单的手机号: 1开头的11位数字 */
    @JvmStatic
    fun isMobileSimple(phone: CharSequence?): Boolean = phone != null && MOBILE_SIMPLE.matches(phone)

    /**
     * Compiles the pattern on every call, and an invalid pattern throws instead of returning
     * false.
     */
    @JvmStatic
    fun isMatch(regex: String, input: CharSequence?): Boolean = input != null && Regex(regex).matches(input)
}
