package com.zaldeto.jyrs.common.entity

/**
 * Only draftTypeStr is mutable; changing it changes equals and hashCode results.
 */
data class DraftData(
    val content: String, //草稿内容
    val createTime: String, //创建时间
    val delFlag: String, //删除标志
    val digest: String,
    val draftType: String, //草稿类型
    val id: String, //主键id
    val title: String, //标题
    val updateTime: String, //修改时间
    var draftTypeStr: String //类型描述
)
