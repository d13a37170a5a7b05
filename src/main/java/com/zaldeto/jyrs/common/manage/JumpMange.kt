package com.zaldeto.jyrs.common.manage

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.course.activity.CategorizedCoursesActivity
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity
import com.zaldeto.jyrs.section.course.activity.CourseHomeActivity
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.forum.activity.ForumActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.inspection.activity.ZoneFragmentActivity
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.message.activity.MessageActivity
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.ApplyLearnActivity
import com.zaldeto.jyrs.section.product.activity.ApplyPostDetailsActivity
import com.zaldeto.jyrs.section.wallet.activity.WalletActivity

/**
 * 跳转管理: 按JumpTypeEnum的type打开对应页面(banner、推送、消息、菜单)。
 * bId是目标的id(H5_URL/USER_INVITATION_URL时是地址)，title是H5页面的标题。
 */
object JumpMange {
    private const val TAG = "JumpMange"

    @JvmStatic
    fun jumpActivity(activity: Activity, bId: String, jumpType: Int, title: String) {
        when (jumpType) {
            JumpTypeEnum.H5_URL.type, JumpTypeEnum.USER_INVITATION_URL.type -> h5(activity, bId, title)
            JumpTypeEnum.COURSE_LIST.type -> start(activity, CourseHomeActivity::class.java)
            JumpTypeEnum.COURSE_DETAIL.type -> activity.startActivity(
                Intent(activity, CourseDetailActivity::class.java).putExtra(Constant.INTENT_COURSE_ID, bId)
            )
            JumpTypeEnum.COURSE_CATEGORY_LIST.type, JumpTypeEnum.COURSE_CATEGORY_DETAIL.type ->
                CategorizedCoursesActivity.Launcher.start(activity, bId, title)
            JumpTypeEnum.ARTICLE_LIST.type -> h5(activity, ApiCon.NEWEST, title)
            JumpTypeEnum.ARTICLE_DETAIL.type, JumpTypeEnum.NEWS_DETAIL.type, JumpTypeEnum.NEWS_VIDEO.type ->
                h5Detail(activity, ApiCon.NEWS_DETAIL, bId, title)
            JumpTypeEnum.FORUM_PLATE_LIST.type -> ForumClassificationActivity.start(activity, bId)
            JumpTypeEnum.FORUM_PLATE_DETAIL.type, JumpTypeEnum.FORUM_CASE_DETAIL.type, JumpTypeEnum.USER_FORUM.type ->
                PostDetailsActivity.Launcher.start(activity, bId)
            JumpTypeEnum.FORUM_CASE_LIST.type, JumpTypeEnum.FORUM_ASK_LIST.type, JumpTypeEnum.FORUM_ASK_INDEX.type ->
                start(activity, ForumActivity::class.java)
            JumpTypeEnum.FORUM_ASK_DETAIL.type -> IssueDetailsActivity.Launcher.start(activity, bId)
            JumpTypeEnum.MEETING_DETAIL.type -> h5Detail(activity, ApiCon.MEETING_DETAIL, bId, title)
            JumpTypeEnum.MEETING_SPECIAL_DETAIL.type -> h5Detail(activity, ApiCon.MEETING_SPECIAL_DETAIL, bId, title)
            JumpTypeEnum.FORUM_APPARATUS_PROBLEM_DETAIL.type -> ApplyPostDetailsActivity.Launcher.start(activity, bId)
            JumpTypeEnum.FORUM_APPARATUS_PROBLEM_INDEX.type -> start(activity, ApplyLearnActivity::class.java)
            JumpTypeEnum.MESSAGE_PLAT_DETAIL.type -> start(activity, MessageActivity::class.java)
            JumpTypeEnum.LIVE_DETAIL.type -> LiveDetailsActivity.Launcher.start(activity, bId)
            JumpTypeEnum.USER_FANS_LIST.type -> start(activity, FansActivity::class.java)
            JumpTypeEnum.EXHIBITION_MANUFACTURER_DETAIL.type -> BrandDetailActivity.Launcher.launch(bId)
            JumpTypeEnum.EXHIBITION_PRODUCT_DETAIL.type -> ApplyDetailsActivity.start(activity, bId)
            JumpTypeEnum.VOTE_DETAIL.type -> h5Detail(activity, ApiCon.VOTING, bId, title)
            JumpTypeEnum.MY_WALLET.type -> start(activity, WalletActivity::class.java)
            JumpTypeEnum.WIKI_CLINICAL_INDEX.type -> h5(activity, ApiCon.ENCYCLOPEDIA_SIGNIFICANCE_HOME, title)
            JumpTypeEnum.WIKI_PRICES_INDEX.type -> h5(activity, ApiCon.ENCYCLOPEDIA_CHARGE_HOME, title)
            JumpTypeEnum.USER_INVITATION.type -> h5(activity, ApiCon.PROMOTION_INVITE, title)
            JumpTypeEnum.NEWS_INDEX.type, JumpTypeEnum.INSPECTION_COOPERATION_INDEX.type,
            JumpTypeEnum.INSPECTION_PREFACE_INDEX.type, JumpTypeEnum.MASSSPECTRA_INDEX.type,
            JumpTypeEnum.DIRECTOR_INDEX.type, JumpTypeEnum.SMART_INDEX.type, JumpTypeEnum.MORPHOLOGY_ZONE.type,
            JumpTypeEnum.REGIONAL_INSPECTION_INDEX.type, JumpTypeEnum.POPULARIZATION_INDEX.type,
            JumpTypeEnum.MICROBIOLOGY_INDEX.type, JumpTypeEnum.MICROBIOLOGY_INDEX_DETAIL.type ->
                ZoneFragmentActivity.start(activity, jumpType)
            else -> Log.w(TAG, "no screen for jumpType $jumpType")
        }
    }

    private fun start(activity: Activity, target: Class<out Activity>) {
        activity.startActivity(Intent(activity, target))
    }

    private fun h5(activity: Activity, url: String, title: String) {
        JSHtmlActivity.startJSHtmlActivity(activity, UrlUtils.buildUrlWithParams(url), title)
    }

    private fun h5Detail(activity: Activity, url: String, id: String, title: String) {
        JSHtmlActivity.startJSHtmlActivity(activity, UrlUtils.appendParametersToUrl(url, mapOf("id" to id)), title)
    }
}
