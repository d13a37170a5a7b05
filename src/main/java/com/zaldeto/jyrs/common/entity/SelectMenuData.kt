/*
 * Menu option holding a fixed label and a mutable checked flag, unchecked by default.
 */
package com.zaldeto.jyrs.common.entity

import androidx.databinding.BaseObservable

data class SelectMenuData(

    val label:String,

    var isChecked:Boolean = false

):BaseObservable()
