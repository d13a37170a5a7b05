/*
 * Extension helpers shared across screens: clickable agreement links, unit conversions, paging
 * glue between ClassifyData, SmartRefreshLayout and BRV lists, login gating, text-change flows and
 * request paging parameters. showPage drives the paging path by passing a ClassifyData page to
 * pagination, which sets the refresh footer, and then replacing or appending the list rows. The
 * two addIndex overloads read pageSize and pageIndex from a BaseViewModel, so requests and
 * responses must agree on the page numbering.
 */
package com.zaldeto.jyrs.common.ext

import com.zaldeto.jyrs.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.common.utils.HomeLinearLayoutManager
import com.zaldeto.jyrs.section.login.activity.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import util.LogUtil
import rxhttp.RxHttpJsonParam
import rxhttp.RxHttpNoBodyParam
import span.ColorClickSpan
import app.binding.callbacks.AppUtils.Companion.replaceLiteralMatches
import java.util.regex.Pattern

/**
 * The inner call wraps the user-agreement title and the outer call wraps the privacy title. Each
 * becomes a link-coloured ColorClickSpan that opens JSHtmlActivity with the matching UserManage
 * URL and page title.
 */
fun String.agreement(activity: Activity): CharSequence {
    return replaceLiteralMatches(
        replaceLiteralMatches(
            this, "《检验人声用户服务协议》"
        ) {
            ColorClickSpan(ContextCompat.getColor(activity, R.color.color_link)) {
                JSHtmlActivity.startJSHtmlActivity(activity, UserManage.userRegister, "检验人声用户服务协议")
            }
        }, "《检验人声隐私政策》"
    ) {
        ColorClickSpan(ContextCompat.getColor(activity, R.color.color_link)) {
            JSHtmlActivity.startJSHtmlActivity(activity, UserManage.userPrivacy, "检验人声隐私政策")
        }
    }
}

/**
 * Installs a HomeLinearLayoutManager so that scrolling and stack-from-end can be set along with
 * the usual orientation and reverse options; returns the same RecyclerView for chaining.
 */
fun RecyclerView.homeLinear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false,
) = apply {
    layoutManager = HomeLinearLayoutManager(context, orientation, reverseLayout).apply {
        setScrollEnabled(scrollEnabled)
        setStackFromEnd(stackFromEnd)
    }
}


/**
 * Only 11-character strings are masked, keeping the first three and last four digits, so
 * 13812345678 becomes 138****5678. Other lengths, and 11 characters that are not all digits, do
 * not match and come back unchanged.
 */
fun String.mobileEncrypt(): String {
    if (this.isEmpty() || this.length != 11) return this
    val compile = Pattern.compile("(\\d{3})\\d{4}(\\d{4})")
    val matcher = compile.matcher(this)
    return matcher.replaceAll("$1****$2")
}


/**
 * Page 1 resets the no-more-data state and decides whether load-more stays on. Later pages close
 * the load-more footer and mark the end once pageNum equals pageMax. For example, pageNum 1 and
 * pageMax 1 with rows shows the no-more-data footer, while the same page with empty data turns
 * load-more off.
 */
fun ClassifyData<*>.pagination(
    smartRefreshLayout: SmartRefreshLayout,
    finishRefresh: () -> Any? = {},
    finishLoadMore: () -> Any? = {}
) {
    LogUtil.log("pageNum~~~~~~~$pageNum！！！！！！pageMax~~~~~~$pageMax ")
    when (pageNum) {
        1 -> {
            smartRefreshLayout.setEnableAutoLoadMore(false)
            smartRefreshLayout.resetNoMoreData()
            if (pageMax <= pageNum) {
                // Emptiness is judged by the printed form of data, so only a collection that
                // prints as [] counts as empty.
                if ("$data" != "[]") {
                    smartRefreshLayout.setEnableLoadMore(true)
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefreshLayout.setEnableLoadMore(false)
                }
            } else {
                smartRefreshLayout.setEnableLoadMore(true)
            }
            finishRefresh.invoke()
        }

        else -> {
            smartRefreshLayout.finishLoadMore()
            if (pageMax == pageNum) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            finishLoadMore.invoke()
        }
    }
}

/**
 * The result is truncated toward zero, so 10.dp at density 2.75 gives 27. All three conversions
 * use the system display metrics rather than an activity's configuration.
 */
val Number.dp get() = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Get the value of the px given view to a dp based device independent
 */
val Number.px get() = (this.toFloat() / Resources.getSystem().displayMetrics.density).toInt()

val Number.sp get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/**
 * Binary multiples as Long, so 2.MB is 2 * 1024 * 1024 = 2097152.
 */
val Number.KB get() = this.toLong() * 1024

val Number.MB get() = this.KB * 1024

val Number.GB get() = this.MB * 1024

fun AppCompatActivity.backToTheHomePage() {
    val intent = Intent(this, MainActivity::class.java)
    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the task,
    // bringing it back to the top.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent) //跳转回到首界面
}

fun AppCompatActivity.backToTheHomePage(home: Int = 0) {
    val intent = Intent(this, MainActivity::class.java)
    // Passes home under Constant.INTENT_HOME alongside the same clear-top navigation.
    intent.putExtra(Constant.INTENT_HOME, home)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    startActivity(intent) //跳转回到首界面
}


/**
 * Takes the first child as the BottomNavigationMenuView and gives each item a long-click listener
 * that returns true, which consumes the long press.
 */
@SuppressLint("RestrictedApi")
fun BottomNavigationView.interceptLongClick() {
    val bottomView = getChildAt(0) as BottomNavigationMenuView
    for (i in 0 until bottomView.childCount) {
        val item = bottomView[i]
        item.setOnLongClickListener { true }
    }
}




/**
 * @param T 设定返回参数类型
 * 支持将 `Any` 转为[T]类型
 * 不判定空类型, 请自行检查或者确保当前数据不是可空值
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Any.saveAs(): T = this as T


/**
 * @param T 设定返回参数类型
 * 支持将 `Any` 转为[T]类型
 * 不可判定空类型, 请自行检查或者确保当前数据不是可空值
 */

@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T


/**
 * Because T is reified, the instance check is made at runtime against the real type argument.
 */
inline fun <reified T> Any.isEqualType(): Boolean = this is T

@Suppress("UNCHECKED_CAST")
fun <T> getModels(adapter: BindingAdapter?): MutableList<T> {
    // A null adapter casts null to a non-null MutableList and throws, so callers must pass an
    // existing adapter.
    return adapter?.models as MutableList<T>
}


/**
 * 返回输入框内容的 Flow
 */
@OptIn(FlowPreview::class)
fun EditText.textChanges(): Flow<CharSequence?> {
    // Each change is sent with trySend, which drops the value instead of suspending when the
    // channel cannot accept it. awaitClose keeps the flow open until the collector cancels.
    return callbackFlow<CharSequence?> {
        val listener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                trySend(s)//实时获取输入框内容
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        addTextChangedListener(listener)
        awaitClose {//取消时移除监听
            removeTextChangedListener(listener)
        }
    }.debounce(300).onStart { emit(text) } //开始收集时先发射当前输入框内容
}

/**
 * DrawableCompat.wrap lets the tint list apply on older API levels as well; a null drawable gives
 * null.
 */
fun Drawable?.tintDrawable(color: ColorStateList?): Drawable? {
    if (this == null) return null
    return DrawableCompat.wrap(this).apply {
        DrawableCompat.setTintList(this, color)
    }
}

/**
 * Runs online at once when logged in. Otherwise it opens LoginActivity through launcher when one
 * is given, or through startActivity with FLAG_ACTIVITY_NEW_TASK when not, and online is not
 * called here.
 */
fun Activity.toLoginActivity(
    launcher: ActivityResultLauncher<Intent>? = null,
    online: () -> Any?
) {
    if (UserManage.isLogin()) online() else
        apply {
            val intent = if (UserManage.isOneClickLogin()) {
                Intent(this, LoginActivity::class.java).setFlags(
                    if (launcher == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0
                )
            } else
                Intent(this, LoginActivity::class.java).setFlags(
                    if (launcher == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0
                )
            launcher?.launch(intent) ?: startActivity(intent)
            // overridePendingTransition follows the start call so that it affects the transition
            // just started.
            overridePendingTransition(com.zaldeto.jyrs.R.anim.slide_in_from_bottom, com.zaldeto.jyrs.R.anim.stay_still)
        }

}

/**
 * 扩展 [RxHttpNoBodyParam] 的方法, 传入分页请求对象[BaseViewModel], 将当前ViewModel的pageSize和pageNum加入到请求的参数中
 * @return [RxHttpNoBodyParam] 返回自身, 可继续且无需请求可以继续拼接
 */
fun RxHttpNoBodyParam.addIndex(baseViewModel: BaseViewModel): RxHttpNoBodyParam {
    // pageNum is filled from the view model's pageIndex.
    add("pageSize", baseViewModel.pageSize)
    add("pageNum", baseViewModel.pageIndex)
    return this
}

fun RxHttpJsonParam.addIndex(baseViewModel: BaseViewModel): RxHttpJsonParam {
    // A JSON request sends its body as JSON, so the paging values are appended to the URL query
    // instead.
    url =  url.urlAddParams("pageSize", baseViewModel.pageSize.toString())
        .urlAddParams( "pageNum", baseViewModel.pageIndex.toString())
    return this
}


/** A page into [list]: page 1 replaces its rows (the empty state when there are none), later pages are appended; [smartRefreshLayout] follows the paging. */
fun ClassifyData<*>.showPage(smartRefreshLayout: SmartRefreshLayout, list: RecyclerView, stateLayout: StateLayout) {
    // Unchecked cast: data must be a List, or this throws ClassCastException.
    val rows = data as List<*>
    // The footer state is updated before the rows change, using pagination's no-op callbacks.
    pagination(smartRefreshLayout)
    if (pageNum == 1) {
        list.models = rows
        if (rows.isEmpty()) stateLayout.showEmpty() else stateLayout.showContent()
    } else {
        list.addModels(rows)
    }
}
