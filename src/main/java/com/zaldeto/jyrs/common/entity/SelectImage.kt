package com.zaldeto.jyrs.common.entity

/**
 * 选择图片
 *
 */
data class SelectImage(
    val url: String,//图片地址
    val id: String
)
//选择图片对象
