/*
 * Text playback data: ordered paragraphs, each with a hight flag that marks the paragraph being
 * played.
 */
package com.zaldeto.jyrs.common.entity

/**
 * 文字回放: 一段段文字，播放到的那段高亮
 */
data class TextPlaybackTextVo(val contents: List<Content>?) {
    data class Content(val text: String?, val hight: Boolean = false) {
        /** 是否为当前播放到的段落 */
        fun isHight(): Boolean = hight
    }
}
