/*
 * Tag id and title with a mutable checked flag, unchecked by default.
 */
package com.zaldeto.jyrs.common.entity

data class UserTagsData(
    var id: String,
    var title: String,
    var isChecked: Boolean = false
)
