/*
 * Holds code 15001, the same value as BusinessExceptionStatusEnum.USER_NO_LOGIN.
 */
package com.zaldeto.jyrs.common.enums

public enum class UnLoginCodeEnum(val code: Int){
    USER_NO_LOGIN(15001)
}
