package app.util

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

/** Colour and string resources by id, for every caller under the names ResourceColors, AppColors, ColorUtil and ResUtils; hands on to utilcode. */
object ResourceColors {
    fun getColor(id: Int): Int = ColorUtils.getColor(id)
    fun getC(id: Int): Int = getColor(id)
    fun getString(id: Int): String = StringUtils.getString(id)
}

fun Int.resColor(): Int = ResourceColors.getColor(this)

fun getColor(id: Int): Int = ResourceColors.getColor(id)

fun getString(id: Int): String = ResourceColors.getString(id)
