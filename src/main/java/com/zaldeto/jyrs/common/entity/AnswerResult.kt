/*
 * Every field has a default, so AnswerResult() builds with no arguments; only lastIndex can be
 * reassigned.
 */
package com.zaldeto.jyrs.common.entity

data class AnswerResult(
    val code: Int = 0,
    var lastIndex: String = "",
    val msg: String = "",
    val myAnswer: List<MyAnswer> = listOf(),
    val rightFlag: Int = 0
)
