/*
 * Fully mutable participation condition; only commentContent may be null.
 */
package com.zaldeto.jyrs.common.entity

data class ParticipationCondition(
    var participationConditionType: Int,
    var commentContent: String?,//评论内容或者活动推广点击内容（参与条件类型）
    var reachStatus: Int, //0未满足，1已满足
    var conditionStr: String
)
