/*
 * Routes a jump type from banners, pushes, messages or menus to a screen. jumpActivity picks the
 * target for each JumpTypeEnum type. Native screens are opened by class name through open, which
 * builds an explicit Intent whose Bundle is filled by a lambda. Web pages go through h5 or
 * h5Detail, which build the URL with UrlUtils and hand it to JSHtmlActivity through openJsHtml. A
 * type without a branch, or a screen the system cannot find, is only logged.
 */
package com.zaldeto.jyrs.common.manage

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.utils.UrlUtils

/**
 * 跳转管理: 按JumpTypeEnum的type打开对应页面(banner、推送、消息、菜单)。
 * bId是目标的id(H5_URL/USER_INVITATION_URL时是地址)，title是H5页面的标题。
 * Screens are named by class name with the extras each one reads, so this class (and BaseActivity,
 * which uses it) does not depend on every target screen being built.
 */
object JumpMange {
    private const val TAG = "JumpMange"
    /**
     * Each native target is SECTION plus a module path; these are plain strings, so the compiler
     * does not check them when a screen class is moved or renamed.
     */
    private const val SECTION = "com.zaldeto.jyrs.section"

    @JvmStatic
    fun jumpActivity(activity: Activity, bId: String, jumpType: Int, title: String) {
        // bId means something different per branch: a URL for the two H5 types, an id put under a
        // screen-specific key for detail screens, and nothing for list and index screens.
        when (jumpType) {
            // bId is already the page address here, so it gets no id parameter, only what
            // buildUrlWithParams adds.
            JumpTypeEnum.H5_URL.type, JumpTypeEnum.USER_INVITATION_URL.type -> h5(activity, bId, title)
            JumpTypeEnum.COURSE_LIST.type -> open(activity, "$SECTION.course.activity.CourseHomeActivity")
            JumpTypeEnum.COURSE_DETAIL.type ->
                open(activity, "$SECTION.course.activity.CourseDetailActivity") { putString(Constant.INTENT_COURSE_ID, bId) }
            // Both category types open the same screen, with the id as INTENT_COURSE_ID and the
            // title as INTENT_TITLE.
            JumpTypeEnum.COURSE_CATEGORY_LIST.type, JumpTypeEnum.COURSE_CATEGORY_DETAIL.type ->
                open(activity, "$SECTION.course.activity.CategorizedCoursesActivity") {
                    putString(Constant.INTENT_COURSE_ID, bId)
                    putString(Constant.INTENT_TITLE, title)
                }
            // The article list is a fixed web page; bId is ignored.
            JumpTypeEnum.ARTICLE_LIST.type -> h5(activity, ApiCon.NEWEST, title)
            // These three detail types share one web page that gets bId as its id query parameter,
            // e.g. bId 42 adds id with value 42 to ApiCon.NEWS_DETAIL.
            JumpTypeEnum.ARTICLE_DETAIL.type, JumpTypeEnum.NEWS_DETAIL.type, JumpTypeEnum.NEWS_VIDEO.type ->
                h5Detail(activity, ApiCon.NEWS_DETAIL, bId, title)
            JumpTypeEnum.FORUM_PLATE_LIST.type ->
                open(activity, "$SECTION.forum.activity.ForumClassificationActivity") { putString(Constant.INTENT_PLATE_ID, bId) }
            // Post, case and user forum jumps all open the post detail screen, with bId as
            // INTENT_FORUM_ID.
            JumpTypeEnum.FORUM_PLATE_DETAIL.type, JumpTypeEnum.FORUM_CASE_DETAIL.type, JumpTypeEnum.USER_FORUM.type ->
                open(activity, "$SECTION.forum.activity.PostDetailsActivity") { putString(Constant.INTENT_FORUM_ID, bId) }
            // These three list types open the forum home without any extras.
            JumpTypeEnum.FORUM_CASE_LIST.type, JumpTypeEnum.FORUM_ASK_LIST.type, JumpTypeEnum.FORUM_ASK_INDEX.type ->
                open(activity, "$SECTION.forum.activity.ForumActivity")
            JumpTypeEnum.FORUM_ASK_DETAIL.type ->
                open(activity, "$SECTION.forum.activity.IssueDetailsActivity") { putString(Constant.INTENT_FORUM_ID, bId) }
            JumpTypeEnum.MEETING_DETAIL.type -> h5Detail(activity, ApiCon.MEETING_DETAIL, bId, title)
            JumpTypeEnum.MEETING_SPECIAL_DETAIL.type -> h5Detail(activity, ApiCon.MEETING_SPECIAL_DETAIL, bId, title)
            JumpTypeEnum.FORUM_APPARATUS_PROBLEM_DETAIL.type ->
                open(activity, "$SECTION.product.activity.ApplyPostDetailsActivity") { putString(Constant.INTENT_FORUM_ID, bId) }
            JumpTypeEnum.FORUM_APPARATUS_PROBLEM_INDEX.type -> open(activity, "$SECTION.product.activity.ApplyLearnActivity")
            // The message detail takes its title under INTENT_JS_TITLE, the same key the web pages
            // use.
            JumpTypeEnum.MESSAGE_PLAT_DETAIL.type ->
                open(activity, "$SECTION.message.activity.LoadRichTextActivity") {
                    putString(Constant.INTENT_MESSAGE_ID, bId)
                    putString(Constant.INTENT_JS_TITLE, title)
                }
            JumpTypeEnum.LIVE_DETAIL.type ->
                open(activity, "$SECTION.live.activity.LiveDetailsActivity") { putString(Constant.INTENT_ID, bId) }
            JumpTypeEnum.USER_FANS_LIST.type -> open(activity, "$SECTION.my.activity.FansActivity")
            JumpTypeEnum.EXHIBITION_MANUFACTURER_DETAIL.type ->
                open(activity, "$SECTION.exhibition.activity.BrandDetailActivity") { putString("id", bId) }
            JumpTypeEnum.EXHIBITION_PRODUCT_DETAIL.type ->
                open(activity, "$SECTION.product.activity.ApplyDetailsActivity") { putString(Constant.INTENT_APPLY_ID, bId) }
            JumpTypeEnum.VOTE_DETAIL.type -> h5Detail(activity, ApiCon.VOTING, bId, title)
            JumpTypeEnum.MY_WALLET.type -> open(activity, "$SECTION.wallet.activity.WalletActivity")
            JumpTypeEnum.WIKI_CLINICAL_INDEX.type -> h5(activity, ApiCon.ENCYCLOPEDIA_SIGNIFICANCE_HOME, title)
            JumpTypeEnum.WIKI_PRICES_INDEX.type -> h5(activity, ApiCon.ENCYCLOPEDIA_CHARGE_HOME, title)
            JumpTypeEnum.USER_INVITATION.type -> h5(activity, ApiCon.PROMOTION_INVITE, title)
            // All zone types open one screen that receives the jump type itself as the Int extra
            // "type"; bId and title are not passed.
            JumpTypeEnum.NEWS_INDEX.type, JumpTypeEnum.INSPECTION_COOPERATION_INDEX.type,
            JumpTypeEnum.INSPECTION_PREFACE_INDEX.type, JumpTypeEnum.MASSSPECTRA_INDEX.type,
            JumpTypeEnum.DIRECTOR_INDEX.type, JumpTypeEnum.SMART_INDEX.type, JumpTypeEnum.MORPHOLOGY_ZONE.type,
            JumpTypeEnum.REGIONAL_INSPECTION_INDEX.type, JumpTypeEnum.POPULARIZATION_INDEX.type,
            JumpTypeEnum.MICROBIOLOGY_INDEX.type, JumpTypeEnum.MICROBIOLOGY_INDEX_DETAIL.type ->
                open(activity, "$SECTION.inspection.activity.ZoneFragmentActivity") { putInt("type", jumpType) }
            else -> Log.w(TAG, "no screen for jumpType $jumpType")
        }
    }

    /**
     * extras defaults to an empty lambda, which gives an Intent carrying an empty Bundle.
     */
    private fun open(activity: Activity, className: String, extras: Bundle.() -> Unit = {}) {
        // Naming the class by string keeps every target out of this class's compile-time
        // dependencies; a class missing from the app or the manifest shows up only at
        // startActivity.
        val intent = Intent().setClassName(activity, className).putExtras(Bundle().apply(extras))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "cannot open $className", e)
        }
    }

    private fun h5(activity: Activity, url: String, title: String) {
        // Serves both the fixed pages from ApiCon and the H5 addresses carried in bId.
        openJsHtml(activity, UrlUtils.buildUrlWithParams(url), title)
    }

    private fun h5Detail(activity: Activity, url: String, id: String, title: String) {
        // The id goes into the query under the key id.
        openJsHtml(activity, UrlUtils.appendParametersToUrl(url, mapOf("id" to id)), title)
    }

    /** 同JSHtmlActivity.startJSHtmlActivity */
    private fun openJsHtml(activity: Activity, url: String, title: String) {
        // Every web page is opened with its URL and title under these two keys.
        open(activity, "com.zaldeto.jyrs.common.js.JSHtmlActivity") {
            putString(Constant.INTENT_JS_WEB_VIEW_URL, url)
            putString(Constant.INTENT_JS_TITLE, title)
        }
    }
}
