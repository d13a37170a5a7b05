/*
 * Pairs a fixed list of IssueHelpData with an answerNum that can be reassigned.
 */
package com.zaldeto.jyrs.common.entity

data class IssueData(val list: List<IssueHelpData>, var answerNum: String)
