/*
 * Reads the install channel name from the application's manifest meta-data UMENG_CHANNEL, falling
 * back to official.
 */
package com.zaldeto.jyrs.common.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 设备/安装信息
 */
object DeviceInfoUtils {
    private const val CHANNEL_KEY = "UMENG_CHANNEL"
    private const val DEFAULT_CHANNEL = "official"

    /** 渠道名: 清单application里的meta-data UMENG_CHANNEL，没有时为official */
    @JvmStatic
    fun getNameChannel(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // get followed by toString also covers a value the manifest declares as a number; an
            // empty value falls back just like a missing one.
            info.metaData?.get(CHANNEL_KEY)?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            DEFAULT_CHANNEL
        }
    }
}
