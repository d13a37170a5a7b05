package com.zaldeto.jyrs.common.entity

/**
 * 板块的热词和新词
 * @property id String
 * @property keyWord String 关键字
 */
data class ForumPlateKeyWords(
        var id: String,
        var keyWord: String,
        var iconHotFlag: String,
        var iconNewFlag: String
)
