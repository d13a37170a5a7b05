package com.zaldeto.jyrs.common.entity

/**
 * 帖子的一个媒体(图片/视频)，按id取地址
 */
data class ForumHasMed(val id: String)
