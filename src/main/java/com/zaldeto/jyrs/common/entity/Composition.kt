/*
 * Pairs a code with a title, both empty by default, and treats two instances as equal exactly when
 * both strings match, with hashCode built from the same two fields.
 */
package com.zaldeto.jyrs.common.entity

data class Composition(val code: String = "",
                       val title: String = ""){

    /**
     *
     * 手动实现 hashCode
     *
     **/
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    /**
     *
     * 手动实现 equals
     *
     **/
    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is Composition)
            return false

        if(code != other.code) return false
        if(title != other.title) return false
        return true
    }
}
