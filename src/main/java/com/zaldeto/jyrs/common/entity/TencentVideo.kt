/*
 * Immutable data class of four strings that implements java.io.Serializable.
 */
package com.zaldeto.jyrs.common.entity

data class TencentVideo(
    val fileId: String,
    val appId: String,
    val psign: String,
    val licenseUrl: String
) : java.io.Serializable
