/*
 * Maps slide type names to integer codes.
 */
package com.zaldeto.jyrs.common.enums

enum class SlideType(val value: Int) {
    VIDEO(0),
    IMG(1);

    companion object {
        fun fromType(type: String): Int {
            // Matching ignores case, so "VIDEO" gives 0, "Img" gives 1, and any other name gives
            // -1.
            return when (type.lowercase()) {
                "video" -> VIDEO.value  // 通过enum实例访问value
                "img" -> IMG.value      // 通过enum实例访问value
                else -> -1              // 默认值
            }
        }
    }
}
