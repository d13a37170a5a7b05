/*
 * Adds a mutable meta field to ClassifyData and passes value and all three resource ids to it
 * unchanged.
 */
package com.zaldeto.jyrs.common.entity

class LiveClassifyData<T>(value: T, resId: Int, unselectedResId: Int, appResId: Int, var meta:LiveMetaData) :
    ClassifyData<T>(value, resId, unselectedResId, appResId)
