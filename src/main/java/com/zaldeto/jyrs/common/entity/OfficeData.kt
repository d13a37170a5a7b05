/*
 * Immutable record of a title and String id, with an Int url and Int identityType.
 */
package com.zaldeto.jyrs.common.entity

data class OfficeData(
        val url: Int,
        val identityType: Int,
        val title: String,
        val id: String
)
