/*
 * Holds every network address the app calls: one host string read at startup, the REST root and
 * the web-page root derived from it, and a long table of endpoint paths grouped by feature. The
 * object's properties are set top to bottom the first time a non-const member is read, so the
 * host-derived strings are fixed from then on. Paths that begin with a slash are relative and get
 * joined to baseUrl, which rxhttp treats as its default domain. Entries built from ip or h5ip are
 * already complete addresses and are not joined to it. The var entries can be reassigned at
 * runtime, while each const val is compiled into its callers as a literal.
 */
package com.zaldeto.jyrs.common.constant

import rxhttp.wrapper.annotation.DefaultDomain

/**
 * A singleton whose property initializers run once, on the first read of a non-const member.
 * Reading a const val does not trigger that step because its literal is copied into the caller at
 * compile time. A const val must be a compile-time constant, so nothing built from ip can be
 * const; this is why every host-derived entry here is a var while the fixed relative paths are
 * const.
 */
object ApiCon {
    private var ip = System.getProperty("api.host", "https://test.api-host.example")

    var h5ip = "$ip/h5"

    @DefaultDomain
    @JvmField
    var baseUrl = "$ip/api"

    /**
     * 用戶協議
     */
    var USER_AGREEMENT = "$ip/h5/#/agreement"

    /**
     * 意見反饋內容分類
     */
    var HELP_CENTER_CONFIG = "/business/common/index/front/config"

    /**
     * 獲取二維碼信息（存儲）
     */
    var QRCODE_INFO = "/business/common/qrcode/front/getInfo"

    /**
     * 獲取用戶分享信息
     */
    var SHARE_INFO = "/business/common/qrcode/front/getUserShare"

    /**
     * 熱搜詞
     */
    var HOT_SEARCH_WORD = "/business/common/index/front/hotSearchWord"

    /**
     * 問診跳轉URL查詢
     */
    var MEDICAL_EXAMINATION_URL = "/business/user/member/front/medicalExaminationUrl"

    /**
     * 添加用戶註銷狀態
     */
    var USER_SIGN_OUT = "/business/user/front/userHelp/addUserSignOut"

    /**
     * 發帖
     */
    var FORUM_POSTING = "$h5ip/#/publish"

    /**
     * 幫助中心詳細信息
     */
    var HELP_CENTER_INFO = "$h5ip/#/helpCenter/helpCenterInfo"

    /**
     * 百科首頁
     */
    var ENCYCLOPEDIA_HOME = "$h5ip/#/encyclopedia/home"

    /**
     * 百科指南專題列表
     */
    var ENCYCLOPEDIA_HOME_GUIDELINE_LIST = "$h5ip/#/encyclopedia/guideline/subject"

    /**
     * 百科指南專家詳情
     */
    var ENCYCLOPEDIA_HOME_GUIDELINE_EXPERT_LIST = "$h5ip/#/encyclopedia/guideline/expert/detail"

    /**
     * 百科指南專題詳情
     */
    var ENCYCLOPEDIA_GUIDELINE_DETAIL = "$h5ip/#/encyclopedia/guideline/subject/detail"

    /**
     * 百科收費搜索結果
     */
    var ENCYCLOPEDIA_CHARGE = "$h5ip/#/encyclopedia/charge/searchResult"

    /**
     * 百科收費詳情
     */
    var ENCYCLOPEDIA_CHARGE_DETAIL = "$h5ip/#/encyclopedia/charge/detail"

    /**
     * 百科臨床意義搜索結果
     */
    var ENCYCLOPEDIA_SIGNIFICANCE = "$h5ip/#/encyclopedia/significance/searchResult"

    /**
     * 百科臨床意義詳情
     */
    var ENCYCLOPEDIA_SIGNIFICANCE_DETAIL = "$h5ip/#/encyclopedia/significance/detail"

    /**
     * 會議詳情
     */
    var MEETING_DETAIL = "$h5ip/#/meeting/detail"

    /**
     * 會議專題詳情
     */
    var MEETING_SPECIAL_DETAIL = "$h5ip/#/meeting/topic"

    /**
     * PDF預覽
     */
    var PDF_URL = "$ip/pdfviewer/viewer.html?file="

    /**
     * 會議
     */
    var MEETING = "$h5ip/#/meeting"

    /**
     * 我的會議
     */
    var MY_MEETING = "$h5ip/#/meeting/my"

    /**
     * 投票詳情
     */
    var VOTING = "$h5ip/#/vote/detail"

    /**
     * 最新資訊
     */
    var NEWEST = "$h5ip/#/news/newest"

    /**
     * 我的訂閱
     */
    var MY_NEWEST = "$h5ip/#/news/subscription/my"

    /**
     * 最新資訊搜索
     */
    var NEWEST_SEARCH = "$h5ip/#/news/newest/search"

    /**
     * 訂閱列表
     */
    var SUBSCRIPTION_LIST = "$h5ip/#/news/subscription/list"

    /**
     * 訂閱詳情
     */
    var SUBSCRIPTION_DETAIL = "$h5ip/#/news/subscription/detail"

    /**
     * 資訊申請
     */
    var NEWS_APPLY = "$h5ip/#/news/apply"

    /**
     * 熱門資訊
     */
    var NEWS_HOT = "$h5ip/#/news/hot"

    /**
     * 資訊專題
     */
    var NEWS_SUBJECT = "$h5ip/#/news/subject"

    /**
     * 資訊專題詳情
     */
    var NEWS_SUBJECT_DETAIL = "$h5ip/#/news/subject/detail"

    /**
     * 資訊視頻列表
     */
    var NEWS_VIDEO_LIST = "$h5ip/#/news/news/list/video"

    /**
     * 資訊詳情
     */
    var NEWS_DETAIL = "$h5ip/#/news/news/detail"

    /**
     * 百科臨床意義首頁
     */
    var ENCYCLOPEDIA_SIGNIFICANCE_HOME = "$h5ip/#/encyclopedia/significance"

    /**
     * 百科收費首頁
     */
    var ENCYCLOPEDIA_CHARGE_HOME = "$h5ip/#/encyclopedia/charge"

    /**
     * 推廣邀請
     */
    var PROMOTION_INVITE = "$h5ip/#/promotion/invite"


    /**
     * 專家-----------------------
     */

    /**
     * 專家登錄
     */
    const val LOGIN: String = "/auth/front/login"

    /**
     * 註冊
     */
    const val REGISTER: String = "/auth/front/register"

    /**
     * 微信code換openID和unionID
     */
    const val LOGIN_WX_CODE: String = "/auth/front/social/code"

    /**
     * 第三方開放平臺登錄
     */
    const val LOGIN_THIRD_PARTY_LOGIN: String = "/auth/front/social/login"

    /**
     * 第三方平臺綁定
     */
    const val LOGIN_THIRD_PARTY_BIND: String = "/auth/front/social/bind"

    /**
     * 根據手機號手機用戶登錄信息
     */
    const val LOGIN_THIRD_BIND_PHONE: String = "/auth/front/social/bindPhone"

    /**
     * 退出登錄
     */
    const val LOGOUT: String = "/auth/front/logout"

    /**
     * 首頁----------------
     */

    /**
     * 首頁
     */
    const val HOME_HOME_INDEX: String = "/business/common/index/front/index"

    /**
     * A second home-feed route whose path differs from HOME_HOME_INDEX only by the trailing "2",
     * so the two reach different server routes. Like every const val here, this string is inlined
     * at each call site, so editing it takes effect only after its callers are recompiled.
     */
    const val HOME_HOME_INDEX2: String = "/business/common/index/front/index2"

    const val HOME_HOME_MASSSPECTRAINDEX: String = "/business/common/massspectraIndex/front/index"

    /**
     * 獲取醫療機構
     */
    const val CHECKOUT_HOSPITAL: String = "/business/common/hospital/front/listByCityCode"

    /**
     * 獲取科室樹treeHospitalDepartment
     */
    const val TREE_HOSPITAL_DEPARTMENT: String =
        "/business/common/hospital/front/treeHospitalDepartment"

    /**
     * 獲取所有醫院的職稱Post
     */
    const val AUTHENTICATION_ALL_HOSPITAL_POST: String =
        "/business/common/hospital/front/listAllHospitalPost"

    /**
     * 查詢字典
     */
    const val AUTHENTICATION_LIST_DICT_BY_TYPE: String =
        "/business/common/dict/front/listDictByType"

    /**
     * 獲取省市
     */
    const val PROVICE_CITY: String = "/business/common/country/front/proviceCity"

    /**
     * 消息----------------
     */

    /**
     * 消息首頁
     */
    const val MESSAGE_HOME: String = "/business/common/message/front/typeNoreadNum"

    /**
     * 消息列表
     */
    const val MESSAGE_LIST: String = "/business/common/message/front/myList"

    /**
     * 消息詳情
     */
    const val MESSAGE_DETAIL: String = "/business/common/message/front/detail"

    /**
     * 登錄----------------
     */

    /**
     * 根據當前登錄用戶信息
     */
    const val MY_USER_INFO: String = "/business/user/member/front/fullinfo"

    /**
     * 獲取用戶列表標籤
     */
    const val AUTHENTICATION_USER_LIST_TAG: String = "/business/common/tag/front/listTag"

    /**
     * 第三方登陸綁定手機號
     */
    const val BIND_MOBILE_PUSH: String = "/business/user/member/front/bindMobilePushUser"

    /**
     * 忘記密碼
     */
    const val FORGET_PASSWORD: String = "/business/user/member/front/forgetPassword"

    /**
     * 用戶認證
     */
    const val AUTHENTICATION_IDENTITY: String = "/business/user/member/front/identity"

    /**
     * 獲取當前所有醫療機構層級
     */
    const val CHECKOUT_SCHOOL: String = "/business/common/company/front/listSchool"

    /**
     * 添加用戶標籤
     */
    const val AUTHENTICATION_ADD_USER_TAGS: String = "/business/user/member/front/addUserTag"

    /**
     * 診療指南
     */

    /**
     * 獲取診療指南更多列表
     */
    const val MY_GUIDE: String = "/business/guide/guide/front/myPageList"

    /**
     * 獲取用戶指南
     */
    const val MY_HIS_GUIDE: String = "/business/guide/guide/front/hisPageList"

    /**
     * 查詢診療指南（收藏，瀏覽次數）
     */
    const val SEARCH_GUIDE: String = "/business/guide/guide/front/list"

    /**
     * 獲取收藏的診療指南
     */
    const val COLLECTION_GUIDE: String = "/business/guide/guide/front/myCollectPageList"

    /**
     * 嚴選好課
     */

    /**
     * 首頁嚴選好課
     */
    const val COURSE_FRONT: String = "/business/course/course/front/courseIndex"

    /**
     * 嚴選好課詳情
     */
    const val COURSE_DETAIL: String = "/business/course/course/front/courseDetail"

    /**
     * 首頁推薦
     */
    const val COURSE_LING_YUAN: String = "/business/course/course/front/listRecommendCourseLingyuan"

    /**
     * 首頁最新課程查詢
     */
    const val COURSE_TOP_COURSES: String =
        "/business/course/course/front/listRecommendCourseTopCourses"

    /**
     * 首頁人氣課程查詢
     */
    const val COURSE_HOT_COURSE: String =
        "/business/course/course/front/listRecommendCoursePopularCourse"

    /**
     * 動態獲取分類查詢
     */
    const val COURSE_SEARCH: String = "/business/course/course/front/listCourseByCategoryIds"

    /**
     * 課程章節播放查看課程資源
     */
    const val COURSE_COURSE_WARE_DETAIL: String = "/business/course/course/front/courseWareDetail"

    /**
     * 創建課程訂單
     */
    const val COURSE_CREATE_ORDER: String = "/business/course/course/front/createCourseOrder"

    /**
     * 支付
     */
    const val COURSE_PAY: String = "/business/order/front/appPay"

    /**
     * 添加用戶收藏課程課程-課程
     */
    const val COURSE_ADD_COURSE_COLLECT: String = "/business/course/course/front/addCourseCollect"

    /**
     * 取消用戶收藏課程課程-課程
     */
    const val COURSE_CANCEL_COURSE_COLLECT: String =
        "/business/course/course/front/cancelCourseCollect"

    /**
     * 獲取更多嚴選好課
     */
    const val COURSE_MORE: String = "/business/course/course/front/courseMore"

    /**
     * 支付成功回調信息
     */
    const val COURSE_BUY_OK: String = "/business/course/courseuser/front/courseBuyOrderOk"

    /**
     * 支付成功拷貝兌換碼
     */
    const val COURSE_USER_COPY: String = "/business/course/courseuser/front/userCopyExchangeCode"

    /**
     * 我的課程
     */
    const val MY_COURSE: String = "/business/course/courseuser/front/myCourse"

    /**
     * 他人課程
     */
    const val MY_HIS_COURSE: String = "/business/course/courseuser/front/hisCourse"

    /**
     * 添加課程評論
     */
    const val COURSE_ADD_COMMENT_PAGE: String = "/business/course/comment/front/addComment"

    /**
     * 點贊評論
     */
    const val COURSE_COMMENT_LIKES: String = "/business/course/comment/front/upvoteComment"

    /**
     * 獲取用戶購買課程列表
     */
    const val COURSE_LIST_USER_COURSE: String = "/business/course/courseuser/front/listUserCourse"

    /**
     * 獲取用戶贈送課程列表
     */
    const val COURSE_LIST_USER_PRESENT: String =
        "/business/course/courseuser/front/listCourseUserPresent"

    /**
     * 課程兌換
     */
    const val COURSE_EXCHANGE_COURSE: String = "/business/course/course/front/exchangeCourse"

    /**
     * 查看是否學習課程
     */
    const val COURSE_USER_COURSE_STUDY: String = "/business/course/courseuser/front/userCourseStudy"

    /**
     * 查看贈送課程詳情
     */
    const val COURSE_GIFT_DETAILS: String = "/business/course/courseuser/front/presentDetailIndex"

    /**
     * 我的收藏課程
     */
    const val COURSE_COLLECTION: String = "/business/course/courseuser/front/myCollect"

    /**
     * 課程評論分頁查詢
     */
    const val COURSE_POST_COMMENT_PAGE: String =
        "/business/course/comment/front/getCourseCommentPage"


    /**
     * 資訊集錦--------------------
     */

    /**
     * 登陸用戶關注的官方微信號
     */
        const val ALL_OFFICIAL_ACCOUNTS: String =
        "/business/news/news/front/allOfficialAccounts"

    /**
     * 我的收藏新聞
     */
    const val COLLECTION_NEWS: String = "/business/news/news/front/myCollectNews"

    /**
     * 醫療項目信息------------------
     */

    /**
     * 查詢醫療項目信息
     */
    const val SEARCH_TOLL: String = "/business/prices/prices/front/queryList"

    /**
     * 獲取收藏的醫療項目
     */
    const val COLLECTION_TOLL: String = "/business/prices/prices/front/myCollectPageList"

    /**
     * 臨床意義------------------
     */

    /**
     * 查詢臨床意義
     */
    const val SEARCH_SIGNIFICANCE: String = "/business/clinical/clinicalGroup/front/list"

    /**
     * 獲取收藏的臨床意義
     */
    const val COLLECTION_SIGNIFICANCE: String = "/business/clinical/clinical/front/myCollectPageList"

    /**
     * 在線會議------------------------------
     */

    /**
     * 在線直播
     */
    /**
     * 首頁
     */
    const val LIVE_HOME: String = "/business/live/index/front/index"

    /**
     * 分類Id
     */
    const val LIVE_CATEGORY_LIST: String = "/business/live/index/front/categoryList"

    /**
     * 回瞧分頁查詢（首頁更多）
     */
    const val LIVE_MORE: String = "/business/live/index/front/moreLive"

    /**
     * 搜索首頁
     */
    const val LIVE_SEARCH_INDEX: String = "/business/live/index/front/searchIndex"

    /**
     * 回瞧輪播图
     */
    const val LIVE_REPLAY_SLIDE: String = "/business/live/index/front/liveSlide"

    /**
     * 收藏回瞧
     */
    const val LIVE_COLLECT: String = "/business/live/index/front/addCollect"

    /**
     * 推薦回瞧鏈
     */
    const val LIVE_SEARCH_RECOMMEND: String = "/business/live/index/front/searchRecommend"

    /**
     * 我的收藏
     */
    const val LIVE_SEARCH_COLLECT: String = "/business/live/index/front/myCollect"


    /**
     * 我的直播预约
     */
    const val LIVE_MY_APPOINT: String = "/business/live/index/front/myAppoint"

    /**
     * 直播詳情
     */
    const val LIVE_DETAIL: String = "/business/live/index/front/detail"

    /**
     * 檢查訂閱口令
     */
    const val LIVE_CHECK_INVITE_CODE: String = "/business/live/index/front/checkInviteCode"

    /**
     * 视频url
     */
    const val LIVE_VIDEO_URL: String = "/business/live/index/front/videoUrl"

    /**
     * 腾讯云获取用户ID
     */
    const val LIVE_IM_USER: String = "/business/user/member/front/imUser"

    /**
     * 用戶預約
     */
    const val LIVE_ADD_APPOINT: String = "/business/live/index/front/addAppoint"

    /**
     * 添加反饋
     */
    const val LIVE_ADD_COMMENT: String = "/business/live/comment/front/addComment"

    /**
     * 分頁獲取反饋
     */
    const val LIVE_PAGE_COMMENT: String = "/business/live/comment/front/pageComment"

    /**
     * 添加直播回看时间接
     */
    const val LIVE_WATCH_PLAYBACK_TIME: String = "/business/live/index/front/watchPlaybackTime"

    /**
     * 會議列表
     */

    /**
     * 收藏會議
     */
    const val MY_FAVORITE_MEETING: String = "/business/meeting/meeting/front/myCollect"


    /**
     * 知識交流-----------------------------------------
     */

    /**
     * 詢問列表
     */
    const val FORUM_ASK_PAGE: String = "/business/ask/front/getAskPage"

    /**
     * 詢問答案列表詳情
     */
    const val FORUM_ASK_ANSWER_LIST: String = "/business/ask/front/getAskAnswerList"

    /**
     * 詢問評論列表
     */
    const val FORUM_ASK_ANSWER_COMMENT_PAGE: String =
        "/business/ask/front/getAskAnswerCommentPage"

    /**
     * 我的收藏詢問
     */
    const val MY_FAVORITE_ASK: String = "/business/ask/front/myFavoriteAsk"

    /**
     * 我的詢問
     */
    const val MY_ASK: String = "/business/ask/front/getAskByUserId"


    /**
     * 詢問版塊詳情
     */
    const val FORUM_ASK_INFO: String = "/business/ask/front/getAskInfo"

    /**
     * 收藏詢問
     */
    const val FORUM_FAVORITE_ASK: String = "/business/ask/front/favoriteAsk"

    /**
     * 歷史關鍵字
     */
    const val FORUM_ASK_HISTORY_DATA: String = "/business/ask/front/getAskHistoryData"

    /**
     * 獲取待幫助詢問
     */
    const val FORUM_HELP_ASK_PAGE: String = "/business/ask/front/unAskList"

    /**
     * 段塊內的詢問
     */
    const val FORUM_PLATE_ASK_PAGE: String = "/business/ask/front/pageAskForumPlate"

    /**
     * 點贊詢問答案
     */
    const val FORUM_UPVOTE_ASK_ANSWER: String = "/business/ask/front/upvoteAskAnswer"

    /**
     * 點贊詢問
     */
    const val FORUM_UPVOTE_ASK: String = "/business/ask/front/upvoteAsk"

    /**
     * 點贊詢問評論
     */
    const val FORUM_UPVOTE_ASK_ANSWER_COMMENT: String = "/business/ask/front/upvoteAskAnswerComment"

    /**
     * 添加詢問答案評論
     */
    const val FORUM_ADD_ASK_ANSWER_COMMENT: String = "/business/ask/front/addAskAnswerComment"

    /**
     * 廣場----------------------
     */

    /**
     * 查詢關鍵字
     */
    const val HOT_KEY_WORD = "/business/forumpost/forum_post/front/hotKeyWord"

    /**
     * 帖子分頁列表
     */
    const val FORUM_FORUM_POST_PAGE: String = "/business/forumpost/forum_post/front/getForumPostPage"

    /**
     * 我的帖子
     */
    const val MY_POST: String = "/business/forumpost/forum_post/front/getForumPostByUserId"

    /**
     * 帖子搜索列表
     */
    const val FORUM_SEARCH_FORUM_POST_PAGE: String =
        "/business/forumpost/forum_post/front/listForumPostPageSearch"

    /**
     * 版塊信息
     */
    const val FORUM_POST_CLASSIFY_DETAILS: String =
        "/business/forumpost/forum_post/front/getForumPlateInfo"

    /**
     * 收藏帖子
     */
    const val MY_FAVORITE_POST: String =
        "/business/forumpost/forum_post/front/myFavoriteForumPost"

    /**
     * 歷史關鍵字
     */
    const val FORUM_HISTORY_DATA: String =
        "/business/forumpost/forum_post/front/getHistoryData"

    /**
     * 帖子評論列表
     */
    const val FORUM_POST_COMMENT_PAGE: String =
        "/business/forumpost/forum_post/front/getForumPostCommentPage"

    /**
     * 帖子詳情
     */
    const val FORUM_POST_INFO: String =
        "/business/forumpost/forum_post/front/getForumPostInfo"

    /**
     * 點贊帖子
     */
    const val FORUM_POST_THUMBS_UP: String = "/business/forumpost/forum_post/front/upvoteForumPost"

    /**
     * 新增帖子評論
     */
    const val FORUM_ADD_COMMENT_PAGE: String =
        "/business/forumpost/forum_post/front/addForumPostComment"

    /**
     * 點贊帖子評論
     */
    const val FORUM_COMMENT_LIKES: String =
        "/business/forumpost/forum_post/front/upvoteForumPostComment"

    /**
     * 收藏
     */
    const val FORUM_POST_FAVORITE: String =
        "/business/forumpost/forum_post/front/favoriteForumPost"

    /**
     *廣場關注版塊配置
     */
    const val FORUM_FORUM_CUSTOMIZE_PLATE: String = "/business/forum/plate/front/settingMorePlate"

    /**
     *廣場版塊
     */
    const val FORUM_MORE_PLATE: String = "/business/forum/plate/front/getMorePlate"


    /**
     *版塊查詢
     */
    const val FORUM_PLATE: String = "/business/forum/plate/front/getPlate"

    /**
     * 廣場草稿箱
     */
    const val FORUM_DRAFT_LIST: String = "/business/forum/draft/front/forumDraftList"
    /**
     * The delete route next to FORUM_DRAFT_LIST. Both use the /business/forum/draft/front
     * controller, so if that prefix changes on the server, both literals need the same edit.
     */
    const val FORUM_DEL_DRAFT_LIST: String = "/business/forum/draft/front/delForumDraft"

    /**
     * 廣場帖子推幸版塊關注批量
     */
    const val FORUM_POST_FOCUS_SECTOR: String =
        "/business/forumpost/forum_post/front/addForumPlateFollower"
    /**
     * The batch follow route under the forum_post controller, alongside FORUM_POST_FOCUS_SECTOR.
     * Its path segment is addBatchUserFollower, unlike FORUM_POST_USER_ADD_FOLLOWER below, whose
     * segment is addUserFollower, so the two reach separate routes.
     */
    const val FORUM_POST_FOLLOWER: String =
        "/business/forumpost/forum_post/front/addBatchUserFollower"

    /**
     * 廣場帖子查詢使用戶是否關注
     */
    const val FORUM_POST_USER_HAS_FOLLOWER: String =
        "/business/forumpost/forum_post/front/getUserHasFollower"

    /**
     * 廣場帖子關注作者
     */
    const val FORUM_POST_USER_ADD_FOLLOWER: String =
        "/business/forumpost/forum_post/front/addUserFollower"

    /**
     * 廣場帖子推大V達人
     */
    const val FORUM_POST_USER_FOLLOWER: String =
        "/business/forumpost/forum_post/front/getUserFollower"

    /**
     * 醫療器械-------------------
     */

    /**
     * 分頁查詢醫療器械
     */
    const val APPLY_PROBLEM_PAGE: String = "/business/apparatus/problem/front/getApparatusProblemPage"

    /**
     * 我的問題列表
     */
    const val MY_APPLY: String = "/business/apparatus/problem/front/getApparatusProblemByUserId"

    /**
     * 我的收藏
     */
    const val MY_COLLECTION_APPLY: String =
        "/business/apparatus/problem/front/myApparatusProblemCollect"

    /**
     * 搜索數據
     */
    const val APPLY_DATA_SEARCH: String = "/business/apparatus/problem/front/getApparatusDataSearch"

    /**
     * 歷史搜索數據
     */
    const val APPLY_APPARATUS_PROBLEM_HISTORY_DATA: String =
        "/business/apparatus/problem/front/getApparatusProblemHistoryData"

    /**
     * 問題詳情
     */
    const val APPLY_POST_INFO: String = "/business/apparatus/problem/front/apparatusProblemInfo"

    /**
     * 問題評論分頁查詢
     */
    const val APPLY_POST_COMMENT_PAGE: String =
        "/business/apparatus/problem/front/getProblemCommentPage"

    /**
     * 添加評論
     */
    const val APPLY_ADD_COMMENT_PAGE: String =
        "/business/apparatus/problem/front/addComment"

    /**
     * 問題點贊
     */
    const val APPLY_POST_THUMBS_UP: String =
        "/business/apparatus/problem/front/addUsersApparatusUpvote"

    /**
     * 問題收藏
     */
    const val APPLY_POST_FAVORITE: String =
        "/business/apparatus/problem/front/addUsersApparatusFavorite"

    /**
     * This holds the same path string as APPLY_APPARATUS_PROBLEM_HISTORY_DATA above, so requests
     * made with either name reach one server route. The two are independent literals, so changing
     * one leaves the other as it is, and callers of each must be checked separately.
     */
    const val APPLY_RECOMMEND_KEY_WORD_LIST: String =
        "/business/apparatus/problem/front/getApparatusProblemHistoryData"

    /**
     * 推荐关键字
     */
    const val APPLY_KEYWORD: String =
        "/business/apparatus/problem/front/getRecommendAndKeyWordList"

    /**
     * 問題列表輪播图
     */
    const val APPLY_BANNER_LIST: String =
        "/business/apparatus/problem/front/indexSlide"

    /**
     * 点赞评论
     */
    const val APPLY_COMMENT_LIKES: String =
        "/business/apparatus/problem/front/addApparatusProblemCommentUpvote"

    /**
     * 产品详情---------------------------------------------
     */

    /**
     * 查询产品简要信息
     */
    const val APPLY_BRIEF_INFORMATION: String =
        "/business/product/product/front/getBriefInformation"

    /**
     * 查询产品详情信息
     */
    const val APPLY_DETAILS_INFORMATION: String =
        "/business/product/product/front/getDetailsInformation"

    /**
     * 添加产品意向，并生成订单
     */
    const val APPLY_ADD_INTENTION: String = "/business/product/product/front/addIntention"

    /**
     * 浏览量增加
     */
    const val APPLY_UPDATE_USAGE: String = "/business/product/product/front/updateUsage"

    /**
     * 更新用户信息
     */
    const val MY_CHANGE_USER_INFO: String = "/business/user/member/front/updateUserProfile"

    /**
     * 添加收藏
     */
    const val APPLY_UPDATE_COLLECT: String = "/business/product/product/front/updateCollect"

    /**
     * 获取收藏的产品
     */
    const val COLLECTION_PRODUCT: String = "/business/product/product/front/myCollectPageList"

    /**
     * 产品分类（单层 返回所有级别）
     */
    const val APPLY_FRONT_LIST: String = "/business/product/category/front/list"

    /**
     * 产品分类（层级审查 一级 二级 三级）
     */
    const val APPLY_LIST_CATEGORY: String = "/business/product/product/front/getListByCategory"

    /**
     * 根据普通模板查询产品展会详情
     */
    const val APPLY_LIST_TEMPLATE: String = "/business/product/product/front/getListByTemplate"

    /**
     * 根据多个父级ID查询下属分类列表 @query 父级id列表
     */
    const val APPLY_LIST_ALL: String = "/business/product/category/front/listAll"

    /**
     * 產品----------------------------------
     */
    /**
     * 醫療儀器搜索列表
     */
    const val PRODUCT_FRONT_SEARCH_LIST: String = "/business/exhibition/product/front/searchList"

    /**
     * 醫療產品分類
     */
    const val PRODUCT_FRONT_PRODUCT_CATEGORY: String =
        "/business/exhibition/product/front/productCategory"

    /**
     * 醫療產品-產品屬性
     */
    const val PRODUCT_FRONT_PRODUCT_KIND: String = "/business/exhibition/product/front/productKind"

    /**
     * 醫療產品-產品列表
     */
    const val PRODUCT_FRONT_PRODUCT_LIST: String = "/business/exhibition/product/front/productList"

    /**
     * 醫療產品-更多定制產品
     */
    const val PRODUCT_FRONT_MORE_RECOMMEND_LIST: String =
        "/business/exhibition/product/front/moreRecommendList"

    /**
     * 醫療產品-頂部產品
     */
    const val PRODUCT_FRONT_TOP_PRODUCT_LIST: String =
        "/business/exhibition/product/front/topProductList"

    /**
     *
     * 醫療產品-點擊屬性-關於我們
     */
    const val PRODUCT_FRONT_INFORMATION_ADD_DETAILS: String =
        "/business/exhibition/product/front/informationAddDetails"

    /**
     *
     * 醫療產品-點擊意向-關於我們
     */
    const val PRODUCT_FRONT_INFORMATION_ADD_INTENTION: String =
        "/business/exhibition/product/front/informationAddIntention"

    /**
     *
     * 醫療產品-意向編碼
     */
    const val PRODUCT_FRONT_INTENTION_STATUS: String =
        "/business/exhibition/product/front/intentionStatus"

    /**
     *
     * 醫療產品-點擊屬性
     */
    const val PRODUCT_FRONT_DETAILS_STATUS: String =
        "/business/exhibition/product/front/detailsStatus"


    /**
     * 廠家----------------------------------------------------
     */
    /**
     * 廠家搜索列表
     */
    const val MANUFACTURER_FRONT_SEARCH_LIST: String =
        "/business/exhibition/manufacturer/front/searchList"

    /**
     * 廠家資訊
     */
    const val MANUFACTURER_FRONT_INFORMATION: String =
        "/business/exhibition/manufacturer/front/information"

    /**
     * 廠家分類
     */
    const val MANUFACTURER_FRONT_CATEGORY_LIST: String =
        "/business/exhibition/manufacturer/front/categoryList"

    /**
     * 廠家診問，您可以這樣提問
     */
    const val MANUFACTURER_REFRESH_CACHE: String =
        ""

    /**
     * 廠家問題回复
     */
    const val MANUFACTURER_FRONT_ANWSER: String =
        "/business/exhibition/manufacturer/front/anwser"

    /**
     * 廠家推薦
     */
    const val MANUFACTURER_FRONT_RECOMMEND: String =
        "/business/exhibition/manufacturer/front/recommend"

    /**
     * 廠家-找經銷商
     */
    const val MANUFACTURER_FRONT_INFORMATION_ADD_INTENTION: String =
        "/business/exhibition/manufacturer/front/informationAddIntention"

    /**
     * 廠家-走進展廳
     */
    const val MANUFACTURER_FRONT_INLET: String = "/business/exhibition/manufacturer/front/inlet"

    /**
     * 廠家產品種類列表
     */
    const val MANUFACTURER_FRONT_INFORMATION_PRODUCT_KIND: String =
        "/business/exhibition/manufacturer/front/informationProductKind"

    /**
     * 廠家產品列表
     */
    const val MANUFACTURER_FRONT_INFORMATION_PRODUCT_LIST: String =
        "/business/exhibition/manufacturer/front/informationProductList"

    /**
     * 廠家產品搜索列表
     */
    const val MANUFACTURER_FRONT_INFORMATION_SEARCH_PRODUCT_LIST: String =
        "/business/exhibition/manufacturer/front/informationSearchProductList"

    /**
     * 廠家意向狀態
     */
    const val MANUFACTURER_FRONT_INTENTION_STATUS: String =
        "/business/exhibition/manufacturer/front/intentionStatus"

    /**
     * 廠家更多推薦產品
     */
    const val MANUFACTURER_FRONT_MORE_RECOMMEND_LIST: String =
        "/business/exhibition/manufacturer/front/moreRecommendProductList"

    /**
     * 廠家點擊走進展廳浏览量+1
     */
    const val MANUFACTURER_FRONT_INFORMATION_VISITS: String =
        "/business/exhibition/manufacturer/front/informationVisits"

    /**
     * 廠家點擊屬性市场策略
     */
    const val MANUFACTURER_FRONT_VISIT_STATUS: String =
        "/business/exhibition/manufacturer/front/visitStatus"

    /**
     * 廠家審批
     */
    const val MANUFACTURER_FRONT_APPLY: String = "/business/exhibition/manufacturer/front/apply"

    /**
     * 廠家商家收藏
     */
    const val MANUFACTURER_FRONT_COLLECT: String =
        "/business/exhibition/manufacturer/front/collect"

    /**
     * 廠家品牌策略（熱門商戥）
     */
    const val MANUFACTURER_FRONT_TOP_INDEX: String =
        "/business/exhibition/manufacturer/front/index"

    /**
     * 廠家熱門商家更多
     */
    const val MANUFACTURER_FRONT_TOP_LIST: String =
        "/business/exhibition/manufacturer/front/topList"

    /**
     * 廠家品牌首推
     */
    const val MANUFACTURER_FRONT_LIST: String =
        "/business/exhibition/manufacturer/front/list"
    /**
     * 廠家入駐申請
     */
    const val MANUFACTURER_FRONT_SETTLE_IN_APPLY: String =
        "/business/exhibition/manufacturer/front/settleInApply"

    /**
     *  展会首页医疗仪器产品搜索记录
     */
    const val EXHIBITION_PRODUCT_FRONT_HOT_SEARCH_LIST: String =
        "/business/exhibition/product/front/hotsearchList"

    /**
     * 展会首页商家搜索记录
     */
    const val EXHIBITION_FRONT_HOT_SEARCH_LIST: String =
        "/business/exhibition/front/hotsearchList"

    /**
     *  展会首页搜索
     */
    const val EXHIBITION_FRONT_SEARCH_LIST: String =
        "/business/exhibition/front/searchList"

    /**
     * 钱包----------------
     */
    /**
     * 绑定手机号
     */
    const val WALLET_USER_BINDING: String = "/business/user/userWallet/front/userBinding"

    /**
     * 钱包信息
     */
    const val WALLET_CASH_USER_INFO: String = "/business/user/userWallet/front/cashUserInfo"

    /**
     * 提现订单详情
     */
    const val WALLET_CASH_LOG: String = "/business/user/userWallet/front/cashLogList"

    /**
     * 微信绑定
     */
    const val WALLET_SOCIAL_INFO: String = "/auth/front/social/socialInfo"

    /**
     * 发送验证码
     */
    const val WALLET_SEND_PHONE_CODE: String = "/business/user/member/front/sendPhoneCode"

    /**
     * 获取支付宝绑定申请详情
     */
    const val WALLET_DETAIL_BIND: String = "/business/user/userWallet/front/detailBind"

    /**
     * 绑定支付宝
     */
    const val WALLET_EDIT_BIND: String = "/business/user/userWallet/front/editBind"

    /**
     * 取消绑定
     */
    const val WALLET_DELETE_BIND: String = "/business/user/userWallet/front/deleteBind"

    /**
     * 获取收益明细
     */
    const val WALLET_MONEY_DETAIL: String = "/business/user/userWallet/front/moneyDetail"

    /**
     * 发起提现
     */
    const val WALLET_APPLY_CASH: String = "/business/user/userWallet/front/applyCash"

    /**
     * 发起提现是否可以提现金额
     */
    const val WALLET_CAN_APPLY_CASH: String = "/business/user/userWallet/front/canApplyCash"

    /**
     * 获取用户看课次数
     */
    const val WALLET_LOG_NEAR_30: String = "/business/user/userWallet/front/logNear30"

    /**
     * 获取收益走势
     */
    const val WALLET_MONEY_LOG: String = "/business/user/userWallet/front/moneyLogList"

    /**
     * 设置-----------------
     */
    const val SETTING_USER_FEEDBACK_ADD: String = "/business/common/userFeedback/front/add"

    /**
     * 用戶更换手机号码
     */
    const val SETTING_CHANGE_MOBILE: String = "/business/user/member/front/changeMobile"

    /**
     * 意见反馈分类
     */
    const val SETTING_USER_FEEDBACK_LIST: String = "/business/common/userFeedback/front/list"

    /**
     * 用户绑定信息
     */
    const val USER_BIND_INFO: String = "/business/user/member/front/userBindInfo"

    /**
     * 解除第三方绑定
     */
    const val UNBIND_USER_SOCIAL: String = "/business/user/member/front/unbindUserSocial"

    /**
     * 我的--------------
     */

    /**
     * 我的用戶中心
     */
    const val MY_USER_CENTER: String = "/business/user/member/front/myUserCenter"

    /**
     * 我的关注
     */
    const val MY_USER_ATTENTION: String = "/business/user/member/front/userAttention"

    /**
     * 我的粉丝
     */
    const val MY_USER_FANS: String = "/business/user/member/front/userFans"

    /**
     * 他人用戶中心
     */
    const val MY_HIT_USER_CENTER: String = "/business/user/member/front/hisUserCenter"

    /**
     * 我的收藏品牌
     */
    const val MY_COLLECTION_BRAND: String = "/business/exhibition/manufacturer/front/userCollect"

    /**
     * 我的意向品牌
     */
    const val MY_INTENTION_BRAND: String = "/business/exhibition/manufacturer/front/userIntention"

    /**
     * 我的意向产品
     */
    const val MY_INTENTION_PRODUCTS: String = "/business/exhibition/product/front/userIntention"

    /**
     * 密碼--------------------
     */
    const val SETTING_CHANGE_PASSWORD_OLD_PASSWORD: String =
        "/business/user/member/front/changePasswordByOldPassword"
    /**
     * The phone-verified counterpart of SETTING_CHANGE_PASSWORD_OLD_PASSWORD just above. Both sit
     * under /business/user/member/front and differ only in the last segment, changePasswordByPhone
     * versus changePasswordByOldPassword.
     */
    const val SETTING_CHANGE_PASSWORD_OLD_PHONE: String =
        "/business/user/member/front/changePasswordByPhone"
    /**
     * Sends a password-change SMS code through the member controller. This is a separate route
     * from the generic SEND_CODE_URL under /resource/sms and from WALLET_SEND_PHONE_CODE, so each
     * caller reaches the server through the constant it names.
     */
    const val SETTING_SEND_PHONE_CHANGE_PASSWORD_CODE: String =
        "/business/user/member/front/sendPhoneChangePasswordCode"

    /**
     * 资源-----------------
     */
    const val OSS_UPLOAD: String = "/resource/oss/upload"
    /**
     * This has the same path string as OSS_UPLOAD, so a request made with either name reaches the
     * one /resource/oss/upload route. The two are still independent literals, and editing one does
     * not change the other.
     */
    const val OSS_VOD: String = "/resource/oss/upload"
    const val SEND_CODE_URL: String = "/resource/sms/codeByType"

    /**
     * 中奖记录（直播福袋），分页
     */
    const val LIVE_LOTTERY_WINNING_LIST: String = "/business/live/lottery/front/myWinningList"

    /**
     * 中奖记录的收货地址，参数 id（中奖记录Id）
     */
    const val LIVE_LOTTERY_ADDRESS: String = "/business/live/lottery/front/addressInfo"

    /**
     * 填写中奖记录的收货地址
     */
    const val LIVE_LOTTERY_WRITE_ADDRESS: String = "/business/live/lottery/front/writeAddress"

}
