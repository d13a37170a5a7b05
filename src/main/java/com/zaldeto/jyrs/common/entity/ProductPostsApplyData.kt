/*
 * Selectable product post row.
 */
package com.zaldeto.jyrs.common.entity

/**
 * 可关联的产品帖子，select为是否选中
 */
data class ProductPostsApplyData(val id: String?) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var select: Boolean = false
}
