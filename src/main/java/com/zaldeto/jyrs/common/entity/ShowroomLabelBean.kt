package com.zaldeto.jyrs.common.entity

/**
 * 展厅 Label Tab的Bean
 */
data class ShowroomLabelBean(

    val title:String = "",

    var isSelect:Boolean = false
)
