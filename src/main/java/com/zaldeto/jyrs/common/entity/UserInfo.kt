package com.zaldeto.jyrs.common.entity

/**
 * @property userId String
 * @property phoneNumber String
 * @property wxNumber String
 * @property status String
 * @property hasTag String
 */

data class UserInfo(var userId: String, var phoneNumber: String, var wxNumber: String, var status: String, var hasTag: String)
