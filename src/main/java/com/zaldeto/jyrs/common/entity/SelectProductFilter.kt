/*
 * Collects selected filter values in four mutable string lists, each empty by default and
 * replaceable.
 */
package com.zaldeto.jyrs.common.entity

data class SelectProductFilter(

    var brand:MutableList<String> = ArrayList(),

    var model:MutableList<String> = ArrayList(),

    var producer:MutableList<String> = ArrayList(),

    var template:MutableList<String> = ArrayList()
)
