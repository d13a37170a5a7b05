/*
 * Pairs the ForumPlateVo list with a list of ShowroomHotSearch keywords.
 */
package com.zaldeto.jyrs.common.entity

data class PostSearchData(
        var forumPlateList: List<ForumPlateVo>,
        var forumPlateKeyWords: List<ShowroomHotSearch>
)
