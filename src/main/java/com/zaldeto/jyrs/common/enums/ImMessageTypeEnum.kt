/*
 * Lists the kinds of instant messages the app handles, each with a numeric type code, a short
 * title and a longer info text.
 */
package com.zaldeto.jyrs.common.enums

enum class ImMessageTypeEnum(var type: Int, var title: String, var info: String) {
    // 用户在线状态变化，只更新APP本地缓存，不需要弹窗
    USER_STATUS_CHANGE(1, "用户状态变化", "用户状态变化更新APP本地缓存不需要弹窗"),

    LIVE_NOTICE_LIST(2, "直播公告列表", "直播公告列表"),
    LIVE_CHAT(3, "直播聊天", "直播聊天"),
    LIVE_WATCH_USER(4, "直播观看人数", "直播观看人数"),
    LIVE_LOTTERY_SHOW(5, "直播福袋展示", "直播福袋展示"),
    LIVE_LOTTERY_DRAW(6, "直播抽奖开奖", "直播抽奖开奖"),

    GLOBAL_TOP_NOTICE(7, "顶部全局消息弹窗跳转", "顶部全局消息弹窗跳转");

}
