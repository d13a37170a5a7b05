/*
 * Holds one record of plain values with no logic of its own; as a data class, its equality,
 * hashing, toString and copy all come from every constructor property.
 */
package com.zaldeto.jyrs.common.entity

/**
 * Only followerNum, digest, introduce and productInfo are var, so changing them after construction
 * also changes equals and hashCode results.
 */
data class ForumPlateVo(
        val areaIdentification: Int,
        var followerNum: Int,
        val forumPostNum: Int,
        val icon: String,
        val iconUrl: String,
        val id: String,
        val parentId: String,
        val recommendFlag: Int,
        val sonForumPlateVoList: Any,
        val sortNum: Int,
        val tagTitles: String,
        val title: String,
        var digest: String,
        var introduce: String,
        val jumpTitle: String,
        val jumpType: Int,
        val jumpTypeId: String,
        val jumpTypeTitle: String,
        val visibleIdentityType: String,
        var productInfo: String
)
