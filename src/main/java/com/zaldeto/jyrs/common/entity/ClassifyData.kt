package com.zaldeto.jyrs.common.entity

/**
 * 分类数据公共类型
 */
open class ClassifyData<T>(
    var data: T,
    var pageMax: Int,
    var pageNum: Int,
    var total: Int
)
