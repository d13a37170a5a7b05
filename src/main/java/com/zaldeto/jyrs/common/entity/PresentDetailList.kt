/*
 * Holds one gifted course record, with password, status, receive time, recipient identity and
 * phone, and course ids, all as strings.
 */
package com.zaldeto.jyrs.common.entity

data class PresentDetailList(
        //赠送课列表数据

        var coursePassword: String,//课程密码
        var status: String,//课程状态
        var getTime: String,//转赠获得时间
        var userGetTitle: String,//受赠人身份
        var copyStatus: String,
        var userBuyCourseId: String,
        var courseId: String,
        var id: String,
        var userGetPhone: String//受赠人手机
)
