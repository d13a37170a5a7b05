/*
 * Pairs an image url with its ossId; neither has a default.
 */
package com.zaldeto.jyrs.common.entity

data class ImageData(val url: String, val ossId: String )
