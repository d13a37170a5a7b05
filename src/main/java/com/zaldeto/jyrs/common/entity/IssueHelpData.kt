/*
 * Holds thirteen String fields, so counts and flags are stored as text, not numbers.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Only the six var fields, such as upvoteNumStr and collectFlag, can change after construction.
 */
data class IssueHelpData(
    val content: String,
    var favoriteNum: String,
    val upvoteNum: String,
    var upvoteNumStr: String,
    val digest: String,
    val draftType: String,
    val id: String,
    val title: String,
    val updateTime: String,
    var draftTypeStr: String,
    var viewNumStr: String,
    var collectFlag: String,
    var wantQuestionNum: String
)
