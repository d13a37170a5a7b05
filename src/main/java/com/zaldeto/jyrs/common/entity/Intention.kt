/*
 * Carries one activation flag as an Int, zero when not given.
 */
package com.zaldeto.jyrs.common.entity

data class Intention(val activationFlag: Int = 0)
