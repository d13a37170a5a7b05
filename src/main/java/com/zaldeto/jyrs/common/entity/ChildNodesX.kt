package com.zaldeto.jyrs.common.entity

/**
 * value is a String whatever displayType says, so callers must interpret it per type.
 */
data class ChildNodesX(
    val displayType: String, //类型
    val id: String,//类型id
    val paramName: String, //类型名称
    val value: String //类型值
)
