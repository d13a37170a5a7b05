/*
 * Groups a ForumPlateVo list with a keyword list; both lists are reassignable vars.
 */
package com.zaldeto.jyrs.common.entity

data class ApplyKeywordData(
    var recommendData: List<ForumPlateVo>,
    var apparatusProblemKeywordList: List<ApparatusProblemKeywordList>,
)
