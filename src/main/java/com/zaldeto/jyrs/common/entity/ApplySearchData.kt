/*
 * Holds one search response that pairs the ApplyData product results with the ForumData problem
 * entries.
 */
package com.zaldeto.jyrs.common.entity

data class ApplySearchData(
    var productVoList: List<ApplyData>,
    var apparatusProblemList: List<ForumData>,
)
