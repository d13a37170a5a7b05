package com.zaldeto.jyrs.common.entity

/**
 * 新人专享课程的一项
 */
data class NewcomerCourseData(val id: String?)
