/*
 * Splits a count of seconds into days, hours, minutes and seconds, and formats them as zero-padded
 * clock or countdown text through asTwoDigit.
 */
package com.zaldeto.jyrs.common.ext

fun formattedTime(totalSeconds: Long, showHour: Boolean = false): String? {
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600
    // Hours appear when asked for or nonzero, and are not capped at 24: 3725 gives 01:02:05, while
    // 125 gives 02:05.
    return if (showHour || hours != 0L) {
        asTwoDigit(hours) + ":" + asTwoDigit(minutes) + ":" + asTwoDigit(seconds)
    } else asTwoDigit(minutes) + ":" + asTwoDigit(seconds)
}

fun getDay(totalSeconds:Long):String {
    return asTwoDigit(totalSeconds / 3600 / 24)
}

fun getHour(totalSeconds:Long):String {
    return asTwoDigit((totalSeconds % 86400) / 3600)
}

fun getMin(totalSeconds:Long):String {
    return asTwoDigit((totalSeconds % 86400 % 3600) / 60)
}

fun getSec(totalSeconds:Long):String {
    return asTwoDigit(totalSeconds % 86400 % 3600 % 60)
}

fun formatCountdownTime(totalSeconds:Long):String {
    val day = totalSeconds / 86400
    val hour = (totalSeconds % 86400) / 3600
    val min = (totalSeconds % 86400 % 3600) / 60
    val sec = totalSeconds % 86400 % 3600 % 60
    // For example, 90061 gives 01天 01时 01分 01秒.
    return String.format("%02d天 %02d时 %02d分 %02d秒",day,hour,min,sec)
}

fun asTwoDigit(time: Long): String {
    val sb = StringBuilder()
    // Only values under 10 are padded, so 7 gives 07 and 123 stays 123.
    if (time < 10) sb.append("0")
    return sb.append(time.toString()).toString()
}
