package com.zaldeto.jyrs.common.entity

/**
 * 展厅菜单Item实例
 * @property [text] 文本
 * @property [isSelect] 标识当前Item是否被选中
 */
data class ShowroomMenuItem(

    val id:String = "",

    val text:String,

    var isSelect:Boolean = false

)
