/*
 * Unwraps a nullable Boolean and throws NullPointerException when it is null.
 */
package com.zaldeto.jyrs.common.ext

fun Boolean?.getBoolean(): Boolean {
    return this!!
}
