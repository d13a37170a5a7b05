/*
 * Immutable record of eight String fields; isForce and isAllowCancel are Strings, not Booleans.
 */
package com.zaldeto.jyrs.common.entity

data class AppVersion(
    val appversion: String,
    val id: String,
    val instructions: String,
    val isAllowCancel: String,
    val isForce: String,
    val resourceSize: String,
    val type: String,
    val url: String
)
