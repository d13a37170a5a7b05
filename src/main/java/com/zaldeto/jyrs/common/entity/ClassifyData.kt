package com.zaldeto.jyrs.common.entity

/**
 * 分类数据公共类型
 */
open class ClassifyData<T>(
    var data: T,
    var pageMax: Int,
    var pageNum: Int,
    var total: Int
) {
    /** 一次加载成功的结果(单页)，response为数据 */
    class OnSuccess<T>(val response: T) : ClassifyData<T>(response, 1, 1, 0)
}
