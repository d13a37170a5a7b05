/*
 * Showroom brand entry with id, picture id string, title, integer icon flags and a mutable vr
 * string; only the reward and recommend flags default to zero.
 */
package com.zaldeto.jyrs.common.entity

data class ShowroomBrand(

    val id: String, // data对象的id

    val picIdStr: String,

    val title: String,

    val iconHotFlag: Int,

    val iconMoneyFlag: Int,

    val iconEssenceFlag: Int,

    val iconNewFlag: Int,

    var vr:String,

    val iconRewardFlag:Int = 0,

    val recommendFlag:Int = 0

)
