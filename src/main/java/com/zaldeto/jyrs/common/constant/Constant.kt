/*
 * Defines the shared String keys and a few fixed values that the app's other code looks up by
 * member name, grouped by prefixes such as INTENT_, LIVE_ and SEARCH_. All members sit on one
 * singleton object, so every reader gets the same value. Two pieces of code only agree on a key
 * while both read the same member, or members that hold the same string. Nothing here reads or
 * writes the keys; they only supply names and values.
 */
package com.zaldeto.jyrs.common.constant

/**
 * Each member is declared var rather than const val, so it is read through the object at run time
 * and can be reassigned; any reassignment changes the key for every later reader.
 */
object Constant {
    var CLIENT_ID = "YOUR_CLIENT_ID"
    var SEARCH_HISTORY = "search_history"
    var SHOWROOM_SEARCH_HISTORY = "showroom_search_history"
    var SEARCH_COURSE_HISTORY = "search_course_history"
    var SEARCH_LIVE_HISTORY = "search_live_history"
    var SEARCH_APPLY_HISTORY = "search_apply_history"
    var SEARCH_FORUM_HISTORY = "search_forum_history"

    var AUTHORIZATION = "token"
    var PHONE = "Phone"
    var WX_NUMBER = "wxNumber"
    var STATUS = "status" //登录状态
    var INVITATION_CODE = "invitation_code"
    var USER_ID = "userId"
    var USER_TAG = "hasTag" //用户是否选择过标签

    var SMS_TYPE = "tencent"
    var FIRST = "first" //第一次进入app
    var PRIVACY_AGREED = "privacy_agreed" //已同意隐私政策
    var ONE_CLICK = "one_click" //是否触发过一键登录


    var USER_INFO = "user_info"
    var COURSE_BUY_INTRO = "course_buy_intro"
    var COURSE_COPYRIGHT = "course_copyright"
    var COURSE_SHARE_EXAMPLE = "course_share_example"
    var COURSE_REGISTER = "user_register"
    var USER_PRIVACY = "user_privacy"
    var HELP_URL = "help_url"
    var CASH_QUESTION = "cash_question"
    var EXHIBITION_INTENTION_INTRO = "exhibition_intention_intro"
    var HELP_APP_VERSION = "help_appVersion"
    var LAST_PROMPT_DATE_KEY = "last_prompt_date_key" //首页直播框照日期

    var SCHEME_ID = "scheme_id"
    var ESCALATION_STATE = "escalation_state"


    var AUTHENTICATION_USER_HOSPITAL_POST_TITLE = "user_hospital_post_title" //选择哪个职称
    /**
     * This key and the one above hold different strings, so a value stored under one is not found
     * under the other.
     */
    var AUTHENTICATION_NEW_USER_HOSPITAL_POST_TITLE = "user_hospital_zhicheng" //选择哪个职称
    var AUTHENTICATION_USER_SCHOOL_EDUCATIONAL = "user_school_educational" //选择哪个学历
    var AUTHENTICATION_USER_GROUP_TYPE = "user_group_type"
    var AUTHENTICATION_USER_ENTERPRISES_TYPE = "user_enterprises_type"

    var USER_WRITE_OFF = "user_write_off" // 注销账号

    var INTENT_WEB_URL = "web_url"
    var INTENT_ID = "intent_id"
    var INTENT_ROOM_ID = "intent_room_id"
    var INTENT_ROOM_STATUS = "intent_room_status"
    var INTENT_LIVE_INFO = "intent_live_info"
    var INTENT_LIVE_SPEAKER = "intent_live_speaker"
    var INTENT_TITLE = "intent_title"
    var INTENT_BIND_STATUS = "intent_bind_status"
    var INTENT_ROLE_TYPE = "intent_role_type"
    var INTENT_DEPARTMENT_DATA_LIST = "departmentDataList"
    var INTENT_DEPARTMENT_SELECTED = "departmentSelected"
    var INTENT_CITY = "city"
    var INTENT_PERSONAL_INFORMATION = "personalInformation"
    var INTENT_COURSE_ID = "course_id" // 课程ID
    var INTENT_ORDER_ID = "order_id"
    var INTENT_FORUM_ID = "forum_id"
    var INTENT_RESPONSE = "forum_response"
    var INTENT_SETTING_PHONE_CODE = "setting_phone_code" //账号与安全跳转 设置手机号 获取到的验证码给到下个页面
    var INTENT_SETTING_BIND_PHONE = "setting_bind_phone" //账号与安全跳转 设置手机号

    var INTENT_COURSE_PURCHASE_PRICE = "course_price" // 课程 价格
    var INTENT_PURCHASE_TYPE = "purchase_type"
    var INTENT_COURSE_COURSE_ENTITY = "course_entity" // 详情 course_entity 类型转化

    var INTENT_POST_TYPE = "post_type"
    var INTENT_PLATE_ID = "plate_id"


    var INTENT_TYPE = "intent_type"
    var INTENT_APPLY_ID = "apply_id"
    var INTENT_APPLY_TITLE = "apply_title"

    var INTENT_JS_WEB_VIEW_URL = "js_web_view_url" //JS WebView
    var INTENT_JS_PRODUCT = "js_product" // product
    var INTENT_JS_TITLE = "js_title" // title

    var INTENT_TOKEN_LAPSE = "token_lapse" // token过期


    /**
     * INTENT_USER_ID holds "user_id" while USER_ID holds "userId", so the two are separate keys
     * and cannot stand in for each other.
     */
    var INTENT_USER_ID = "user_id" // 个人中心

    var INTENT_MESSAGE_ID = "message_id" // 消息ID

    var INTENT_HOME = "intent_home"

    var INTENT_SELECT_TAB = "select_tab"

    var SELECT_TAB_DATA = "select_tab_data"

    var INTENT_SELECT_NAME = "select_name" // 获取tab重命名信息

    var INTENT_FANS_TYPE = "fans_type"

    var INTENT_WX_UNIQUE_KEY = "intent_wx_unique_key"

    var LIVE_SELECT_HOSPITAL = "select_hospital" // 认证时选择医院标签

    var LIVE_PAYMENT_SUCCESSFUL = "Payment_Successful"// 课程支付成功提示

    var SETTING_MORE_PLATE = "setting_more_plate" // 更多版块finish标识
    var INTENT_FORUM_PLATE = "forum_plate" // 更多版块传值

    @JvmField
    var LIVE_WX_CODE = "code" // 接收微信返回Code

    var LIVE_POST_FOLLOW_LIKE = "post_follow_like" // Im 点赞评论关注帖子列表刷新
    var LIVE_ISSUE_FOLLOW_LIKE = "live_issue_follow_like" // Im 点赞评论消息列表刷新
    var LIVE_PRODUCTS_FOLLOW_LIKE = "live_products_follow_like" // Im 点赞评论观点列表刷新


    var LIVE_LOGIN_SUCCESS = "live_login_success" // 微信登录成功
    var LIVE_REFRESH = "live_Refresh" // 首页刷新
    var LIVE_HOME_HOT_LIVE_REFRESH = "home_hot_live_refresh" // 首页热门直播列表刷新
    var LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH =
        "home_massSpectrometry_live_refresh" // 质谱直播列表刷新
    var LIVE_USER_INFO_REFRESH = "live_user_info_refresh" // 个人中心刷新

    var LIVE_MESSAGE_CONT = "message_cont" // 首页消息数量

    var LIVE_LIVE_BOOKING = "live_live_booking"

    @JvmField
    var PUSH_MESSAGES = "push_messages"

    var LIVE_POST_DEL = "live_post_del" // 帖子删除
    var LIVE_AUTHENTICATION_SUCCESS = "live_authentication_success" // 认证成功
    /**
     * The only Int member; every other member is a String. A returned code counts as a success
     * only when it equals 0.
     */
    var REQUEST_SUCCESS_CODE = 0 // 接口成功的code
    var TAG = "tag"
    var WX_SCOPE = "snsapi_userinfo"
    var ACTION_INTENT_FORUM_PROBLEM = "action_intent_forum_problem"
    var INTENT_FORUM_NAME = "forum_name"
    var INTENT_HOSPITAL = "intent_hospital"
    var INTENT_LABEL_NAME = "intent_label_name"
    var INTENT_SEARCH_TYPE = "intent_search_type"
    var INTENT_SEARCH_PROVINCE = "intent_search_province"
    var KEY_INSTITUTION = "key_institution"
    /**
     * PLATE_ID holds "plateId" and INTENT_PLATE_ID holds "plate_id", so a value put under one is
     * not found under the other.
     */
    var PLATE_ID = "plateId"
    /**
     * Holds a different string from SHOWROOM_SEARCH_HISTORY near the top, so the two name separate
     * histories.
     */
    var SEARCH_SHOWROOM_HISTORY = "search_showroom_history"
    var SEARCH_SHOWROOM_MORE_HISTORY = "search_showroom_more_history"
    /**
     * TYPE_1 and TYPE_2 are the strings "1" and "2", so they only match String values; the Int 1
     * does not equal TYPE_1.
     */
    var TYPE_1 = "1"
    var TYPE_2 = "2"
    /**
     * Holds the same string as TYPE_1, so an equality check against either one matches "1" and
     * cannot tell them apart.
     */
    var NEW_TYPE_1 = "1"
}
