package com.zaldeto.jyrs.common.entity

//问题搜索返回实体
data class IssuePostSearchData(
    var askVos: List<ForumPlateVo>,
    var historySearchKeyWordList: List<ShowroomHotSearch>
)
