/*
 * Holds two count strings; only the second can be reassigned.
 */
package com.zaldeto.jyrs.common.entity

import androidx.annotation.Keep

@Keep
data class AskNumData(
    val askNumStr: String,
    var answerNumStr: String
)
