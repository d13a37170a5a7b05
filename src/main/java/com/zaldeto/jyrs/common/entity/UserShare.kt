/*
 * Holds a share record whose four mutable string fields all default to empty, so it can be built
 * with no arguments.
 */
package com.zaldeto.jyrs.common.entity

data class UserShare (
    var id:String = "",
    var statusStr:String = "",
    var picIdsStr:String = "",
    var picIds:String = ""
)
