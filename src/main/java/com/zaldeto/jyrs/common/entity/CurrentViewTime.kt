/*
 * Pairs an episode number with a time value, both mutable integers.
 */
package com.zaldeto.jyrs.common.entity

data class CurrentViewTime(var episodesNum: Int, var time: Int)
