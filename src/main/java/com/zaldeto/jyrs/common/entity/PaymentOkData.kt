/*
 * Carries only the paymentTime string; being a data class, it compares by that value.
 */
package com.zaldeto.jyrs.common.entity

data class PaymentOkData(
        val paymentTime:String)
