/*
 * Holds one integer follower flag, with data-class equality and copy support.
 */
package com.zaldeto.jyrs.common.entity

data class FollowerFlagData(
    val followerFlag: Int
)
