/*
 * Read-only holder for one audio news item: string ids, title, view count text and an integer
 * type.
 */
package com.zaldeto.jyrs.common.entity

import androidx.annotation.Keep

@Keep
data class AudioNews(
        val id: String,
        val newsOfficialAccountsIdStr: String,
        val newsOfficialAccountsPhotoIdStr: String,
        val viewNumStr: String,
        val title: String,
        val squarePicIdStr: String,
        val newsInnerType: Int
)
