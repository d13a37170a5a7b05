/*
 * Holds five required strings with no defaults; data class equality compares all five.
 */
package com.zaldeto.jyrs.common.entity

data class ProductManufacturerVo(val address: String,
                                 val id: String,
                                 val phonenumber: String,
                                 val sortNum: String,
                                 val title: String)
