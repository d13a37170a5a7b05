/*
 * Course id and title, both defaulting to empty strings when omitted.
 */
package com.zaldeto.jyrs.common.entity

import androidx.annotation.Keep

@Keep
data class CourseData(var id : String = "", var title : String = "")
