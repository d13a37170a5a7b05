/*
 * Singleton that opens the forum posting web page from the top activity, with type 1 for posts and
 * type 2 for questions.
 */
package com.zaldeto.jyrs.common.utils

import com.blankj.utilcode.util.ActivityUtils
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.js.JSHtmlActivity

/**
 * 打开发帖/提问的H5页面(从当前页面)
 */
class PageUtils private constructor() {

    /** 发帖: 选择话题 */
    fun toTopicList() = openPosting("1")

    /** 提问: 选择问答话题 */
    fun toSelectAnswerTopic() = openPosting("2")

    private fun openPosting(type: String) {
        // With no activity on top, nothing is opened.
        val activity = ActivityUtils.getTopActivity() ?: return
        // Both entry points send askType 1 and draft 0; only type differs.
        JSHtmlActivity.startJSHtmlActivity(
            activity,
            UrlUtils.appendParametersToUrl(ApiCon.FORUM_POSTING, mapOf("type" to type, "askType" to "1", "draft" to "0"))
        )
    }

    companion object {
        private val pageUtils by lazy { PageUtils() }

        @JvmStatic
        fun getInstance(): PageUtils = pageUtils
    }
}
