/*
 * Turns server fields and plain values into UI actions. Flag fields arriving as Int or text become
 * Boolean, with 1 meaning true, and count fields become Int, with null meaning 0. It also shows
 * toasts, passes a string as the Constant.INTENT_ID extra to open a screen, and stores values in a
 * fragment's arguments.
 */
package com.zaldeto.jyrs.common.ext

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.common.constant.Constant
import java.io.Serializable

/** 接口的标志位: 1为true */
fun Int?.netInt2Boolean(): Boolean = this == 1

/** 接口的标志位: "1"为true */
fun String?.netInt2Boolean(): Boolean = this?.trim() == "1"

/**
 * The extension Int?.netInt2Boolean compiles to a static netInt2Boolean(Integer), so this
 * plain-argument twin needs another JVM name to avoid a signature clash.
 */
@JvmName("netInt2BooleanOf")
fun netInt2Boolean(value: Int?): Boolean = value.netInt2Boolean()

@JvmName("netString2BooleanOf")
fun netInt2Boolean(value: String?): Boolean = value.netInt2Boolean()

/** null为0 */
fun Int?.netInt2Int(): Int = this ?: 0

/**
 * Blank or non-integer text gives 0, e.g. " 12 " gives 12 and "1.5" gives 0.
 */
fun String?.netInt2Int(): Int = this?.trim()?.toIntOrNull() ?: 0

/** 字符串资源id: 弹出提示 */
fun Int.toast() {
    Toaster.show(Utils.getApp().getString(this))
}

fun String.showTips() {
    Toaster.show(this)
}

/** 提交前去掉首尾空白 */
fun String.strNotHintTip(): String = trim()

/** url后拼参数(receiver形式，同urlAddParams(url, key, value)) */
fun String?.urlAddParams(key: String, value: String?): String = urlAddParams(this, key, value)

/** 打开target，字符串放在Constant.INTENT_ID下 */
fun <T> String.toIntent(target: Class<T>) {
    // With no activity on top, the application context is used.
    val context = ActivityUtils.getTopActivity() ?: Utils.getApp()
    val intent = Intent(context, target).putExtra(Constant.INTENT_ID, this)
    // A non-Activity context has no task to start into, so NEW_TASK is required there.
    if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** 把参数放进fragment的arguments，返回fragment本身 */
fun <F : Fragment> F.putParamsIntent(key: String, value: Any): F {
    // Existing arguments are reused, so keys put by earlier calls are kept.
    val args = arguments ?: Bundle()
    // Order matters: String, Int, Long and Boolean are all Serializable, so they must be matched
    // before the Serializable branch; any other value is stored as its toString().
    when (value) {
        is String -> args.putString(key, value)
        is Int -> args.putInt(key, value)
        is Long -> args.putLong(key, value)
        is Boolean -> args.putBoolean(key, value)
        is Serializable -> args.putSerializable(key, value)
        else -> args.putString(key, value.toString())
    }
    arguments = args
    return this
}
