package com.zaldeto.jyrs.section.authentication.activity

/** One interest tag on SelectInterestTabActivity; background and textColor show whether it is picked. */
data class LabelBean(
    val id: String,
    val tagName: String,
    var background: Int,
    var textColor: Int
)
