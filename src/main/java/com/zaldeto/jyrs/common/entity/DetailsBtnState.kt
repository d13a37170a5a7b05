/*
 * Every field has a default, so DetailsBtnState() gives an empty URL and both flags set to zero.
 */
package com.zaldeto.jyrs.common.entity

data class DetailsBtnState(val detailsUrl: String = "",val detailsTypeFlag: Int = 0,val showFlag: Int = 0)
