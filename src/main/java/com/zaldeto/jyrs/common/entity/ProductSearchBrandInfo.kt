/*
 * Pairs an Int flag with a string, defaulting to zero and empty.
 */
package com.zaldeto.jyrs.common.entity

data class ProductSearchBrandInfo(val iconRewardFlag: Int = 0, val picIdStr: String = "")
