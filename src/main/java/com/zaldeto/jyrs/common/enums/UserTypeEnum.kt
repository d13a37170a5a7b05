/*
 * Numbers the user categories 1 to 5, so each type equals ordinal plus one.
 */
package com.zaldeto.jyrs.common.enums

public enum class UserTypeEnum(var type: Int, var title:String) {
    USER_DOCTOR(1,""),
    USER_STUDENT(2,""),
    USER_PRACTITIONERS(3,""),
    USER_ORGANIZATION(4,""),
    USER_ENTERPRISE(5,"")
}
