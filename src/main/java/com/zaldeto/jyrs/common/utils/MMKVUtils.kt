/*
 * Thin wrapper over the default MMKV instance, which is fetched on first use and cached, for
 * string and boolean values.
 */
package com.zaldeto.jyrs.common.utils

import com.tencent.mmkv.MMKV

/**
 * 键值存储(MMKV默认实例)。MMKV.initialize须先调用(MyApplication)。
 */
object MMKVUtils {
    private var mmkv: MMKV? = null

    @JvmStatic
    fun getInstance(): MMKV = mmkv ?: MMKV.defaultMMKV().also { mmkv = it }

    @JvmStatic
    fun encode(key: String, value: String?) {
        getInstance().encode(key, value)
    }

    @JvmStatic
    fun encode(key: String, value: Boolean) {
        getInstance().encode(key, value)
    }

    /** 没有值时为"" */
    @JvmStatic
    fun decodeString(key: String): String = getInstance().decodeString(key) ?: ""

    @JvmStatic
    fun decodeBoolean(key: String): Boolean = getInstance().decodeBool(key)
}
