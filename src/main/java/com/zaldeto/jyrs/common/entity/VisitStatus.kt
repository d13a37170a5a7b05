/*
 * Three integer flags, each defaulting to zero when not supplied.
 */
package com.zaldeto.jyrs.common.entity

data class VisitStatus(
	val activationFlag: Int = 0,
	val iconRewardFlag: Int = 0,
	val showFlag: Int = 0
)
