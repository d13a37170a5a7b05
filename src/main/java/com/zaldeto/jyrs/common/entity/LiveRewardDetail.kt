/*
 * Holds a single integer identity reward flag in a mutable data class.
 */
package com.zaldeto.jyrs.common.entity

data class LiveRewardDetail(
    var identityRewardFlag: Int
)
