package com.zaldeto.jyrs.common.entity

/**
 * 板块的历史访客
 */
data class HistoricalVisitors(
    var avatar: String? = null,
    var name: String? = null,
    var number: String? = null
)
