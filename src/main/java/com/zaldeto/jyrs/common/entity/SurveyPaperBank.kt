/*
 * Holds one survey paper's title, time window, counts and scores, all as strings; only status,
 * rewardFlag and type are integers.
 */
package com.zaldeto.jyrs.common.entity

data class SurveyPaperBank(
    val endTime: String,
    val id: String,
    val participantCount: String,
    val startTime: String,
    val status: Int,
    val statusStr: String,
    val title: String,
    val totalScore: String,
    val userId: String,
    val userIdStr: String,
    val userPaperId: String,
    val userScore: String,

    var rewardFlag: Int,
    var type: Int,
)
