/*
 * Groups ShowroomHotSearch items with LiveListData items, and either list can be replaced.
 */
package com.zaldeto.jyrs.common.entity

data class LiveRecommendSearch(
    var hotKeyword: List<ShowroomHotSearch>,
    var moreLive: List<LiveListData>
)
