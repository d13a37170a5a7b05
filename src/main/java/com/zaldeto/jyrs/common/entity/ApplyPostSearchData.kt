/*
 * Holds one post-search result: the matching ApplyData items plus the ShowroomHotSearch keyword
 * history list.
 */
package com.zaldeto.jyrs.common.entity

data class ApplyPostSearchData(
    var productListFrontVos: List<ApplyData>,
    var historySearchKeyWordList: List<ShowroomHotSearch>
)
