package com.zaldeto.jyrs.common.entity

/**
 * id : 1too56d6095222fada6fee0953a3be5e17  板块id
 * title : 国内车市 板块名字
 * iconUrl : 129_10.png  板块图标
 * parentId : 0.2d1f37aa1a47e2af9b2270cf19b07894 父级板块id
 */

data class ForumPlateData(
    var id: String,
    var title: String,
    var iconUrl: String,
    var parentId: String,
    var isChecked: Boolean = false,
    var isMore: Boolean = false
) {
    /** 板块id */
    var plateId: String = ""
}
