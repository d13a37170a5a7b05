/*
 * Carries one message string, empty unless the caller supplies one.
 */
package com.zaldeto.jyrs.common.entity

data class InformationVisitsResult(val msg: String = "")
