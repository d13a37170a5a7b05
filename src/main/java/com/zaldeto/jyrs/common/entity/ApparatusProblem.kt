/*
 * Immutable data class pairing a title, digest and photo string with ProductInfo.
 */
package com.zaldeto.jyrs.common.entity

data class ApparatusProblem(
   val id: String,
   val photoUrlIdStr: String,
   val title: String,
   val digest: String,
   val productInfo: ProductInfo
)
