/*
 * Holds a list of choice strings, which is empty when none is given.
 */
package com.zaldeto.jyrs.common.entity

data class MetasJson(
    val choices: List<String> = listOf()
)
