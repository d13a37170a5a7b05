/*
 * Mutable slide record of type, image URL and video URL; @Parcelize generates its Parcelable code.
 */
package com.zaldeto.jyrs.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSlideData(var type: String, var imgUrl: String, var videoUrl: String) :
    Parcelable
