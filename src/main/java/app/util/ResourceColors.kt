package app.util

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

/** Colour and string resources by id; hands on to utilcode. */
object ResourceColors {
    fun getColor(id: Int): Int = ColorUtils.getColor(id)
    fun getString(id: Int): String = StringUtils.getString(id)
}
