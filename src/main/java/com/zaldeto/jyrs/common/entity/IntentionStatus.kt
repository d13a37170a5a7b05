/*
 * Carries activation and show flags as Ints, both zero when not given.
 */
package com.zaldeto.jyrs.common.entity

data class IntentionStatus(val activationFlag: Int = 0, val showFlag: Int = 0)
