/*
 * Pairs a nullable integer type with nullable string data, both reassignable.
 */
package com.zaldeto.jyrs.common.entity

import androidx.annotation.Keep

@Keep
data class ChangeInfoMsg(var type : Int?, var data : String?)
