/*
 * Template id and title; both have defaults, so a no-argument constructor exists.
 */
package com.zaldeto.jyrs.common.entity

data class Template(val id:String="", val title:String="")
