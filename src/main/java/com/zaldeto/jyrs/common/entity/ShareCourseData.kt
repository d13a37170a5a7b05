/*
 * Bundles a course, its extension data and a user's share record together.
 */
package com.zaldeto.jyrs.common.entity

data class ShareCourseData(
    var course: CourseData,
    var courseExt: CourseExt,
    var userShare: UserShare,
)
