/*
 * Tab label text with four integer flags, each defaulting to zero.
 */
package com.zaldeto.jyrs.common.entity

data class TabFlagText(val text:String, val iconHotFlag: Int =0, val iconRewardFlag: Int =0,
val iconEssenceFlag: Int=0, val iconNewFlag: Int=0 )
