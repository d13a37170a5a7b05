/*
 * Stateless helpers exposed as Java statics: small float formulas, string joins through
 * StringBuilder, a two-point PathBuilder line, copying a ClassifyData payload into a
 * SingleSourceLiveData, logging an exception message appended to a caller's builder, and naming
 * priority codes 1 to 4. No member keeps state, so calls need no order.
 */
package app.auth

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.huawei.hms.support.log.HMSLog
import com.meizu.cloud.pushinternal.DebugLogger


import org.json.JSONException

import app.lambda.ActivityItemLambda

object GeneralUtils : ActivityItemLambda {
    /**
     * Subtracts a*b from c, then scales by d; for a=2, b=3, c=10, d=0.5 the result is (10-6)*0.5 =
     * 2.
     */
    @JvmStatic
    fun mulSubScale(a: Float, b: Float, c: Float, d: Float) = (c - a * b) * d
    @JvmStatic
    fun addCharToList(c: Char, list: ArrayList<String>, index: Int, increment: Int): Int {
        list.add(c.toString())
        return index + increment
    }

    @JvmStatic
    fun hashMix(a: Int, b: Int, s: String) = (s.hashCode() + a) * b
    /**
     * Returns the builder itself, not a finished path, so callers can keep adding segments.
     */
    @JvmStatic
    fun makePath(a: Float, b: Float, c: Float, d: Float) = PathBuilder().run {
        moveTo(a, b)
        lineTo(c, d)
        this
    }

    /**
     * The index counts back from the end: with size 5, index 1 removes the last element and index
     * 5 the first; the removed element is returned.
     */
    @JvmStatic
    fun removeFromEnd(list: MutableVector<Any?>, index: Int) = list.removeAt(list.size - index)
    @JvmStatic
    fun concatLong(s: String, l: Long) = StringBuilder(s).append(l).toString()

    @JvmStatic
    fun concat(a: String, b: String) = a + b
    @JvmStatic
    fun appendStringAndChar(sb: StringBuilder, s: String, c: Char) = sb.append(s).append(c).toString()
    @JvmStatic
    fun appendIntAndString(sb: StringBuilder, s: String, i: Int) = sb.append(i).append(s).toString()
    @JvmStatic
    fun appendLongAndString(sb: StringBuilder, s: String, l: Long) = sb.append(l).append(s).toString()
    @JvmStatic
    fun appendBooleanAndChar(sb: StringBuilder, b: Boolean, c: Char) = sb.append(b).append(c).toString()

    /**
     * The !! throws NullPointerException when datax.data is null, before the LiveData value is
     * set.
     */
    @JvmStatic
    fun copyDataToLiveData(datax: ClassifyData<*>, data : SingleSourceLiveData<*>) {
        @Suppress("UNCHECKED_CAST")
        (data as SingleSourceLiveData<Any>).value = datax.data!!
    }

    @JvmStatic
    fun logHmsError(e: Exception, sb : StringBuilder, HmsMsgNotifyLog : String) {
        sb.append(e.message)
        HMSLog.e(HmsMsgNotifyLog, sb.toString())
    }

    @JvmStatic
    fun logMeizuError(e: JSONException, sb : StringBuilder, PushMessageHelper : String) {
        sb.append(e.message)
        DebugLogger.e(
            PushMessageHelper, sb.toString()
        )
    }

    @JvmStatic
    fun divideLinear(a: Float, b: Float, c: Float, d: Float) = (c - a * b) / d

    /**
     * Codes outside 1 to 4, including 0 and negatives, give the four-letter string "null", not a
     * null reference.
     */
    @JvmStatic
    fun priorityName(priority: Int): String = when (priority) {
        1 -> "LOW"
        2 -> "NORMAL"
        3 -> "HIGH"
        4 -> "IMMEDIATE"
        else -> "null"
    }
}
