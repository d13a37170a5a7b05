/*
 * Open, mutable holder of an integer code and string id, usable as a base class.
 */
package com.zaldeto.jyrs.common.entity

open class BusinessExceptionStatus (
    var code: Int=0,
    var id: String="",
)
