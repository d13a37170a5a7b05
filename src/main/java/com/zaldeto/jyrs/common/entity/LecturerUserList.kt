/*
 * Lecturer entry whose id and title are fixed, while userId can be reassigned after construction.
 */
package com.zaldeto.jyrs.common.entity

data class LecturerUserList(
    val id: String,
    var userId: String,
    val title: String
)
