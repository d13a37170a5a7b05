/*
 * Maps choice-question type strings to constants with a null-safe reverse lookup.
 */
package com.zaldeto.jyrs.common.enums

//选择题类型
public enum class AnswerType(val type: String){
    SINGLE_CHOICE("single_choice"),
    MULTIPLE("multiple");
    companion object{
        /**
         * Case-sensitive exact match: "multiple" gives MULTIPLE; "Multiple", null or unknown text
         * gives null.
         */
        fun findType(type: String?): AnswerType?{
            type ?: run {
                return null
            }
            for(answerType in values()){
                if(answerType.type == type){
                    return answerType
                }
            }
            return null
        }
    }
}
