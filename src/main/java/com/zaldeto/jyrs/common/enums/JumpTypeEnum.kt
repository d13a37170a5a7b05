/*
 * Maps numeric jump-target codes to a readable description of where each jump lands.
 */
package com.zaldeto.jyrs.common.enums

//跳转类型
public enum class JumpTypeEnum(var type: Int, var typeString: String) {
    H5_URL(1,"H5链接地址"),
    COURSE_LIST(2,"课程列表"),
    COURSE_DETAIL(3,"课程详情"),
    COURSE_CATEGORY_LIST(4,"课程分类列表"),
    COURSE_CATEGORY_DETAIL(5,"课程分类详情"),
    ARTICLE_LIST(6,"文章列表"),
    ARTICLE_DETAIL(7,"文章详情"),
    FORUM_PLATE_LIST(8,"社区板块列表"),
    FORUM_PLATE_DETAIL(9,"社区板块帖子详情"),
    FORUM_CASE_LIST(10,"案例列表"),
    FORUM_CASE_DETAIL(11,"案例详情"),
    FORUM_ASK_LIST(12,"问答列表"),
    FORUM_ASK_DETAIL(13,"问答详情"),
    FORUM_ASK_INDEX(14,"问答首页"),
    MEETING_DETAIL(16,"会议详情"),
    /**
     * Listed before 17, so sorting by ordinal does not sort by type.
     */
    FORUM_APPARATUS_PROBLEM_DETAIL(18,"应用心得"),
    MEETING_SPECIAL_DETAIL(17,"会议专题详情"),
    MESSAGE_PLAT_DETAIL(19,"平台消息详情"),
    LIVE_DETAIL(20,"直播详情"),
    USER_FANS_LIST(21,"粉丝列表"),
    EXHIBITION_MANUFACTURER_DETAIL(22,"展厅品牌 跳转到展厅品牌详细页"),
    EXHIBITION_PRODUCT_DETAIL(23,"展厅产品 跳转到展厅产品详细页"),
    NEWS_DETAIL(24,"资讯详情 id为资讯详情ID"),
    /**
     * Shares its description text with NEWS_DETAIL, so typeString alone cannot tell the two apart.
     */
    NEWS_VIDEO(27,"资讯详情 id为资讯详情ID"),
    VOTE_DETAIL(30,"投票详情"),
    FORUM_APPARATUS_PROBLEM_INDEX(31,"应用心得首页"),
    MY_WALLET(37,"我的钱包"),
    WIKI_CLINICAL_INDEX(38,"临床意义首页"),
    WIKI_PRICES_INDEX(39,"各省收费首页"),
    USER_INVITATION(40,"邀请用户"),
    USER_INVITATION_URL(41,"邀请用户分享链接"),
    /**
     * From here on the descriptions are English, while the earlier ones are Chinese.
     */
    NEWS_INDEX(42,"news index"),
    INSPECTION_COOPERATION_INDEX(43,"inspection cooperation zone"),
    INSPECTION_PREFACE_INDEX(44,"inspection frontier zone"),
    MASSSPECTRA_INDEX(45,"mass spectrometry zone"),
    DIRECTOR_INDEX(46,"director zone"),
    SMART_INDEX(47,"smart laboratory zone"),
    MORPHOLOGY_ZONE(48,"morphology zone"),
    REGIONAL_INSPECTION_INDEX(49,"regional inspection zone"),
    POPULARIZATION_INDEX(50,"popular science zone"),
    MICROBIOLOGY_INDEX(51,"microbiology zone"),
    MICROBIOLOGY_INDEX_DETAIL(52,"microbiology popular science zone"),
    USER_FORUM(53,"user forum post");
}
