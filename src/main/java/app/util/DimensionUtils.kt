package app.util

import com.blankj.utilcode.util.SizeUtils

/** dp to px for every caller that named it DimensionUtils or DensityUtils; hands on to utilcode's SizeUtils. */
object DimensionUtils {
    fun dp2px(dp: Number): Int = SizeUtils.dp2px(dp.toFloat())
    fun dpToPx(dp: Number): Int = dp2px(dp)
    fun dp(dp: Number): Int = dp2px(dp)
}
