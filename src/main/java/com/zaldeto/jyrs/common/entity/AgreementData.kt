/*
 * Groups agreement, app version and help link lists; isAgree sits outside the constructor, so
 * equals, hashCode and copy ignore it.
 */
package com.zaldeto.jyrs.common.entity

data class AgreementData(
    val agreement: List<Agreement>,
    val appVersion: List<AppVersion>,
    val myHelpUrl: List<MyHelpURL>
) {
    /** 用户是否已同意隐私政策(本地记录，不是接口字段) */
    var isAgree: Boolean = false
}
