/*
 * Holds one recommended course entry as values: title, picture references, String icon flags,
 * visibility identity, sort number, start and end times, and a jump target given by an Int type
 * plus String id and titles.
 */
package com.zaldeto.jyrs.common.entity

/**
 * All twenty properties are non-null vals, so construction needs a value for each, and equals,
 * hashCode and copy cover all of them.
 */
data class RecommendSelectCourse(
        val endTime: String,
        val extInfo: String,
        val iconEssenceFlag: String,
        val iconHotFlag: String,
        val iconMoneyFlag: String,
        val iconNewFlag: String,
        val id: String,
        val jumpTitle: String,
        val jumpType: Int,
        val jumpTypeId: String,
        val jumpTypeTitle: String,
        val picId: String,
        val picUrl: String,
        val recommendId: String,
        val showFlag: String,
        val sortNum: String,
        val startTime: String,
        val title: String,
        val visibleIdentityType: String,
        val visibleIdentityTypeTitle: String

)
