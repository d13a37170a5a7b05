package com.zaldeto.jyrs.common.entity

data class LiveBusDelPost(
    var type: Int,
    var postId: String
)
