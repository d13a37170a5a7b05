package com.zaldeto.jyrs.common.enums

/**
 * 代表逻辑删除的业务类型枚举类
 */
enum class BusinessDeleteEnum(var type: Int, var title: String) {
    // 帖子评论
    POST_REVIEW(1, "删除帖子评论"),
    // 帖子
    POST(2, "删除帖子"),

    // 问答
    ISSUE(3, "问答帖子"),
    // 问答评论
    ISSUE_REVIEW(4, "问答评论"),
    // 回答
    ISSUE_REVIEW_C(5, "删除回答"),

    // 课程评论
    COURSE_REVIEW(8, "课程评论"),

    // 应用心得
    APPLY_REVIEW(7, "应用心得评论"),
    /**
     * Type codes do not follow declaration order, so look entries up by type, not by ordinal.
     */
    APPLY_POST(6, "帖子"),
}
