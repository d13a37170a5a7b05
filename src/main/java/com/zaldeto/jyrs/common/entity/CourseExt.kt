/*
 * Course id plus share texts, title and poster field, each defaulting to an empty string.
 */
package com.zaldeto.jyrs.common.entity

import androidx.annotation.Keep

@Keep
data class CourseExt(var id : String = "",
                     var shareUploadTxt : String = "",
                     var shareGetTxt : String = "",
                     var shareGetTitle : String = "",
                     var sharePosterPicIdStr : String = "")
