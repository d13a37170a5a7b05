/*
 * Status record with an immutable status but mutable code and msg.
 */
package com.zaldeto.jyrs.common.entity

data class StatusData(val status: Int, var code: Int, var msg: String)
