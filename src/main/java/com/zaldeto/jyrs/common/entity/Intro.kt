/*
 * Every field has a default, so Intro() builds empty content with showFlag 0.
 */
package com.zaldeto.jyrs.common.entity

data class Intro(val content: String = "", val showFlag: Int = 0)
