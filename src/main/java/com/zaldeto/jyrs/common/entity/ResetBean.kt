package com.zaldeto.jyrs.common.entity

/**
 * 重置密码的结果
 */
data class ResetBean(val code: String)
