package com.zaldeto.jyrs.section.my.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.utils.UrlUtils
import java.io.Serializable

/** Route of a menu entry: screens by path, H5 pages by URL; unknown types route nowhere. */
val MenuData.uri: String
    get() = when (type) {
        1 -> RoutePath.My.WALLET
        2 -> RoutePath.My.PURCHASE_COURSE
        3 -> RoutePath.My.INTENTIONS
        4 -> RoutePath.My.COLLECTION
        5 -> RoutePath.My.LIVE_APPOINTMENTS
        6 -> UrlUtils.buildUrlWithParams(ApiCon.MY_MEETING)
        7 -> UrlUtils.buildUrlWithParams(ApiCon.PROMOTION_INVITE)
        8 -> RoutePath.My.MESSAGE
        9 -> RoutePath.Common.ROUTE_HELP
        10 -> RoutePath.My.SETTING
        else -> ""
    }

/** Route paths: the last segment names the Activity (see ARouter's stand-in). */
object RoutePath {
    object Common {
        val ROUTE_HELP: String get() = UrlUtils.buildUrlWithParams(ApiCon.HELP_CENTER_INFO)
        const val ROUTE_LOGIN = "/login/LoginActivity"
        const val ROUTE_H5 = "/common/JSHtmlActivity"
    }

    object My {
        const val WALLET = "/wallet/WalletActivity"
        const val PURCHASE_COURSE = "/my/PurchaseCourseActivity"
        const val INTENTIONS = "/my/MyIntentionsActivity"
        const val COLLECTION = "/forum/CollectionActivity"
        const val LIVE_APPOINTMENTS = "/live/LiveAppointmentsActivity"
        const val MESSAGE = "/message/MessageActivity"
        const val SETTING = "/setting/SettingActivity"
    }
}

/** Opens a route: an http(s) address in the H5 screen, anything else through ARouter. */
object Router {
    fun with(uri: String): com.alibaba.android.arouter.facade.Postcard =
        if (uri.startsWith("http")) {
            ARouter.getInstance().build(RoutePath.Common.ROUTE_H5)
                .withString(Constant.INTENT_JS_WEB_VIEW_URL, uri)
        } else ARouter.getInstance().build(uri)
}

/** Bundle keys of the my-page screens, the ones their targets read. */
object BundleBeanConstant {
    const val HOME_PAGE_BEAN = "home_page_bean"
    const val COURSE_DETAILS = "course_details"
    const val GUIDE_RECOMMENDATION = "guide_recommendation"
    const val KEY_ID = "key_id"
    const val OPERATE = "operate"
    const val WEB_TYPE = "web_type"
    const val IS_MY_FOLLOWER = "is_my_follower"
}

/** Puts [value] as Parcelable or Serializable when it is one, otherwise as its JSON. */
fun Bundle.putObj(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> putString(key, Gson().toJson(value))
    }
}

/** Starts the screen of [target]'s class with this bundle as its extras. */
fun Bundle.goto(target: Activity) {
    val top = ActivityUtils.getTopActivity()
    val intent = Intent(top ?: Utils.getApp(), target.javaClass).putExtras(this)
    if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (top ?: Utils.getApp()).startActivity(intent)
}

/** The page a paged result holds (1 = the first). */
val ClassifyData<*>.curPage: Int get() = pageNum

/** Whether pages follow the one a paged result holds. */
val ClassifyData<*>.hasMore: Boolean get() = pageNum < pageMax

/**
 * The guide's detail page (H5): the guide with its comments and likes, where the app's guide
 * rows lead.
 */
val RecommendGuide.detailUrl: String
    get() = UrlUtils.appendParametersToUrl(ApiCon.ENCYCLOPEDIA_GUIDELINE_DETAIL, mapOf("id" to id))
