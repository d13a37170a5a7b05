/*
 * Pairs a user id with its signature string; both must be supplied.
 */
package com.zaldeto.jyrs.common.entity

data class ImUserData(var userId: String,
                      var userSig: String)
