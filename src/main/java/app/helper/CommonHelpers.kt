/*
 * Groups static helpers in a companion object and implements five callback and function
 * interfaces, so a single instance can serve as a Double mapper, an interpolator, an
 * activity-result callback, an Alipay callback and a refresh listener. The helpers keep no state
 * of their own: each one works only on its arguments, and several change the builder, set, path or
 * composer they are given rather than returning a new value. Any caller-side ordering comes from
 * the libraries involved, such as closing a Compose group opened by startTracedGroup.
 */
package app.helper

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.error.ErrorCode
import com.alibaba.sdk.android.error.ErrorDefine
import com.zaldeto.jyrs.MainActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.utils.pay.AlipayUtil
import com.zaldeto.jyrs.section.course.activity.SelectPayActivity
import com.huawei.secure.android.common.ssl.util.e_2
import com.kongzue.dialogx.dialogs.CustomDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.liteav.base.util.LiteavLog
import com.tencent.rtmp.TXVodPlayer
import java.util.HashSet
import java.util.LinkedHashMap
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CommonHelpers : (Double) -> Double, Interpolator, ActivityResultCallback<ActivityResult>,
    AlipayUtil.AlipayCallBack, OnRefreshListener {

    companion object {

        // 1..3 -> false, 4..5 -> true, anything else is rejected
        @JvmStatic
        fun isSpecialCode(degrees: Int): Boolean {
            return when (degrees) {
                1 -> false
                2 -> false
                3 -> false
                4 -> true
                5 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun hashDpOffset(offsetResult1: Float, offsetResult: Int, result: Int): Int {
            // Int arithmetic wraps on overflow and does not throw, so a large result multiplier
            // can return a negative number.
            return (Dp(offsetResult1).hashCode() + offsetResult) * result
        }

        @JvmStatic
        fun intOffsetWithY(offset: IntOffset, property: Int, offsetResult: Int): IntOffset {
            // x is taken from offsetResult, not from offset, and only y is shifted; for example
            // offset (5, 10), property 3 and offsetResult 7 give IntOffset(7, 13).
            val y: Int = offset.y + property
            return IntOffset(offsetResult, y)
        }

        @JvmStatic
        fun findDialogView( dialog: CustomDialog,  orPutValue: String,  viewBinding: View,  viewName: String, viewId: Int): View? {
            // The lookup runs inside viewBinding's hierarchy only, and findViewById returns null
            // when no descendant has viewId.
            return viewBinding.findViewById(viewId)
        }

        @JvmStatic
        fun <T> initUpdater(
             composer: Composer,  layoutDirection: LayoutDirection,  property: T.(LayoutDirection) -> Unit,  movableContent: Composer,  currentComposer: Composer
        ): SkippableUpdater<T> {
            // property runs with layoutDirection through composer's Updater before reusing is
            // enabled on movableContent; the returned updater is bound to currentComposer, which
            // may be a different composer.
            Updater<T>(composer).set(layoutDirection, property)
            movableContent.enableReusing()
            return SkippableUpdater<T>(
                currentComposer
            )
        }

        @JvmStatic
        fun buildSdkError(
             errorDefine: ErrorDefine,  name: String,  msg: String,  solution: String
        ): ErrorCode {
            // The error is defined under name first, then msg and solution are filled in, and
            // build produces the ErrorCode.
            return errorDefine.defineSdkError(name).msg(msg).solution(solution).build()
        }

        @JvmStatic
        fun appendExceptionLabel(view: RecyclerView, stringBuilder: StringBuilder): String {
            // String templates print a null adapter or layout manager as "null", and the leading
            // space separates this text from whatever the builder already holds.
            stringBuilder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
            // The returned text includes the builder's earlier content, not only the part appended
            // here.
            return stringBuilder.toString()
        }

        @JvmStatic
        fun buildUrlWithParams( instance: UrlUtils,  url: String): String {
            // An empty insertion-ordered map is passed, so the result depends only on url and on
            // appendParametersToUrl.
            return instance.appendParametersToUrl(url, LinkedHashMap())
        }

        @JvmStatic
        fun newBuilderAfterTrace( operator: String,  e: Exception): StringBuilder {
            // The trace is printed before the new builder is created, and the exception is not
            // rethrown.
            e.printStackTrace()
            return StringBuilder(operator)
        }

        @JvmStatic
        fun concatStrings( element1: String, element2: String): StringBuilder {
            return java.lang.StringBuilder()
                .append(element1)
                .append(element2)
        }

        @JvmStatic
        fun logElapsedTime(
            startTime: Long,
            stringBuilder: StringBuilder,
             id: String,
             value: String
        ) {
            // Elapsed milliseconds; a start of 1000 with the clock at 1250 gives 250.
            val jSONObject: Long = System.currentTimeMillis() - startTime
            // The number comes before id, so a builder holding "took " with id "ms" becomes "took
            // 250ms" before it is handed to e_2.a with value.
            stringBuilder.append(jSONObject)
            stringBuilder.append(id)
            e_2.a(value, stringBuilder.toString())
        }

        @JvmStatic
        fun addLinePath(tag: PathBuilder, property: Float, playerId: Float, nodeId: Float, nodeString: Float) {
            // The relative segment moves from the current point by (property, playerId), the
            // absolute segment then goes to (nodeId, nodeString), and close joins back to the
            // subpath start, so the order of these three calls decides the shape.
            tag.lineToRelative(property, playerId)
            tag.lineTo(nodeId, nodeString)
            tag.close()
        }

        @JvmStatic
        fun logPlayerHash( player: TXVodPlayer,  key: StringBuilder, id: String) {
            // The player's hashCode is appended to the existing builder text, and the whole text
            // is passed to LiteavLog.i with id.
            key.append(player.hashCode())
            LiteavLog.i(id, key.toString())
        }

        @JvmStatic
        fun appendAll( string: StringBuilder,  nodeId: String,  imageUrl: String,  nodeString: String,  element: String) {
            // Appended in parameter order; the builder is changed in place and nothing is
            // returned.
            string.append(nodeId)
            string.append(imageUrl)
            string.append(nodeString)
            string.append(element)
        }

        @JvmStatic
        fun addAllToSet( key: HashSet<String>,  data: String,  title: String,  header: String,  uid: String) {
            // Equal strings collapse, so the set grows by between zero and four entries.
            key.add(data)
            key.add(title)
            key.add(header)
            key.add(uid)
        }

        @JvmStatic
        fun startTracedGroup( operator1: Modifier,  key3: String,  currentComposer: Composer,  index1: Int): Boolean {
            // The group opened here is keyed by index1 and must later be ended on the same
            // composer, or the composition's group structure is left unbalanced.
            currentComposer.startReplaceableGroup(index1)
            return isTraceInProgress()
        }

        @JvmStatic
        fun currentStackTrace(): Array<StackTraceElement> {
            // A new Throwable captures the calling thread's stack at this point without being
            // thrown.
            return Throwable().stackTrace
        }
    }

    override fun callBack(result: AlipayUtil.PayResult) {
        // value is read but not used
        SelectPayActivity::class.java
    }

    override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
    }

    override fun getInterpolation(v: Float): Float {
        // The value is widened to Double for the decelerate easing and narrowed back, so precision
        // beyond Float is dropped.
        return Easing.getInterpolator("decelerate").get(v.toDouble()).toFloat()
    }

    override fun invoke(double: Double): Double {
        // The extended sRGB transfer function turns an encoded value into a linear one and also
        // accepts inputs outside 0..1.
        return ColorSpaces.ExtendedSrgb.eotf(double)
    }

    override fun onActivityResult(result: ActivityResult) {
        // both values are read but not used
        MainActivity.tabIndex
        result.resultCode
    }
}
