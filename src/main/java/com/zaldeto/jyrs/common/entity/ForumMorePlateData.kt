package com.zaldeto.jyrs.common.entity

/**
 * 更多板块数据
 * id : 1too56d6095222fada6fee0953a3be5e17
 * title : 国内车市
 * iconUrl : 129_10.png
 * parentId : 0.2d1f37aa1a47e2af9b2270cf19b07894
 * sonForumPlateVoList : [{"id":"2d1f37aa1a47e2af9b2270cf19b07894","title":"寻车落户","iconUrl":"129_11.png","parentId":"1too56d6095222fada6fee0953a3be5e17"},{"id":"2176fd023f12ff4dc4d66d558dd6be8e","title":"国内二手车","iconUrl":"129_12.png","parentId":"1too56d6095222fada6fee0953a3be5e17"}]
 */
data class ForumMorePlateData(
    var id: String,
    var title: String,
    var iconUrl: String,
    var parentId: String,
    var isChecked: Boolean = true,
    var sonForumPlateVoList: List<ForumPlateData>
)
