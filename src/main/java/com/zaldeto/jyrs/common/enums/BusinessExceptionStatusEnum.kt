/*
 * Pairs distinct numeric error codes with display titles; codes 15001 to 15004 belong to the USER_
 * entries and 10001 to 10009 to the LIVE_ entries.
 */
package com.zaldeto.jyrs.common.enums

public enum class BusinessExceptionStatusEnum(var type: Int, var title:String) {
    /**
     * The value 15001 matches UnLoginCodeEnum.USER_NO_LOGIN.
     */
    USER_NO_LOGIN(15001,"未登录"),
    USER_NO_AUTH(15002,"未认证"),
    USER_BLACK(15003,"黑名单"),
    USER_NO_ROLE(15004,"无权限"),
    LIVE_PRIVATE_URL(10001, "私享链接，不可点击"),
    LIVE_BLACK_USER(10002, "黑名单用户，不可点击"),
    LIVE_NEED_INVITE_CODE(10003, "需要邀请码"),
    LIVE_PLAYBACK_CAN_NOT_SEE(10004, "回放不可观看"),
    LIVE_PLAYBACK_NOAUTH(10005, "回放未生成或审核未通过"),
    LIVE_NO_START_LIVE(10006, "不是直播或回放状态"),
    LIVE_INVITE_CODE_NO_EXISTS(10007, "邀请码不存在"),
    LIVE_INVITE_CODE_USED(10008, "邀请码已经被使用"),
    LIVE_INVITE_CODE_EXPIRE(10009, "邀请码已过期")
}
