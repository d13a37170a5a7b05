/*
 * Holds the string key for each SMS verification code purpose.
 */
package com.zaldeto.jyrs.common.enums

//短信验证码类型
enum class CodeTypeEnum(var type: String) {
    AUTHENTICATION("authentication"),
    CHANGEMOBILE("changemobile"),//更换手机号
}
