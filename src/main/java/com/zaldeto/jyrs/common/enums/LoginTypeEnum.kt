/*
 * Lists the login methods, each identified by its type string.
 */
package com.zaldeto.jyrs.common.enums

//登录方式
enum class LoginTypeEnum(var type: String) {
    FRONT_PASSWORD("frontpassword"),
    FRONT_SMS("frontsms"), //短信登录
    FRONT_PHONE_ONE_CLICK("frontPhoneOneClick"),//一键登录
}
