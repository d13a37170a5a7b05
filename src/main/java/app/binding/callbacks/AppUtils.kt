/*
 * Bundles static helpers reached through the companion: folder copy and delete, file reading,
 * network and HTTP-method checks, dp conversion, coroutine start, and a statistics hand-off that
 * sends items to another app's service by intent. The span helpers build on one another.
 * appendSpan and applySpanWhole call applySpanRange over a whole text, and replaceLiteralMatches
 * either sets spans at each literal match through applySpanRange or splices in replacement text
 * while tracking how earlier replacements shift later positions. An instance also works as an SDK
 * callback whose handlers do nothing and as a Gson ObjectConstructor yielding a new set of Route.
 */
package app.binding.callbacks

import util.LogUtil
import util.AppInfo
import com.tencent.imsdk.v2.V2TIMCallback
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import items.StatisticItem
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.util.LinkedList
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import com.google.gson.internal.ObjectConstructor
import okhttp3.Route
import statistics.StatisticsHelper

open class AppUtils : V2TIMCallback, ObjectConstructor<Any> {
    companion object {

        /**
         * serviceTermWords holds one phrase in simplified Chinese, traditional Chinese and
         * English. The three title arrays below each hold three entries in matching order, so
         * index i names the same term in each language.
         */
        @JvmField
        val serviceTermWords = arrayOf("服务条款", "服務條款", "Service Term")
        @JvmField
        val serviceTermsEn = arrayOf("China Mobile Authentication Service Term", "China Telecom Esurfing Account Service Terms", "China Unicom Certification Service Agreement")
        @JvmField
        val serviceTermsZhTw = arrayOf("中國移動認證服務條款", "中國電信天翼賬號服務條款", "中國聯通認證服務協議")
        @JvmField
        val serviceTermsZhCn = arrayOf("中国移动认证服务条款", "中国电信天翼账号服务条款", "中国联通认证服务协议")

        /**
         * Copy folder
         *
         * @param sourcePath folder to copy from
         * @param newPath folder to copy into, created if missing
         */
        @JvmStatic
        fun copyDirectory(sourcePath: String, newPath: String) {
            // Any exception is caught and printed, so the copy can stop part way with no return
            // value to report it. This includes a source that is not a folder, which makes list()
            // return null and the !! throw.
            try {
                var nowSourcePath = sourcePath
                // mkdirs creates the target and any missing parents, and its false result for an
                // existing folder is ignored. Copying into an existing folder therefore merges
                // into it and overwrites same-named files.
                File(newPath).mkdirs()
                // Get the files of the original folder
                val file = File(nowSourcePath)
                val filePath = file.list()
                var temp: File
                for (path in filePath!!) {
                    val separator = File.separator
                    // A separator is added only when the source lacks a trailing one, so both "/a"
                    // and "/a/" joined with "x" give "/a/x".
                    temp = if (nowSourcePath.endsWith(separator)) File(nowSourcePath + path) else File(nowSourcePath + separator + path)
                    if (temp.isFile) {
                        // use closes both streams even if a read or write throws. Data moves in 5
                        // KB chunks, and only the len bytes actually read are written, so the
                        // final partial chunk is not padded.
                        FileInputStream(temp).use { input ->
                            FileOutputStream(newPath + "/" + temp.name).use { output ->
                                val b = ByteArray(1024 * 5)
                                var len: Int
                                while (input.read(b).also { len = it } != -1) {
                                    output.write(b, 0, len)
                                }
                                output.flush()
                            }
                        }
                    }
                    // Subfolders recurse with "/"-joined paths, copying the tree depth-first. The
                    // nested call has its own try/catch, so a failure deep inside does not stop
                    // the remaining entries at this level.
                    if (temp.isDirectory) {
                        // If it is a folder
                        copyDirectory("$nowSourcePath/$path", "$newPath/$path")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Delete folder and all files in folder
         *
         * @param source folder to delete
         */
        @JvmStatic
        fun deleteDirectory(source: String?): Boolean {
            // Null or empty paths, and any path containing "../", return false before the file
            // system is touched. The !! is only reached after isEmpty has ruled out null.
            if (!TextUtils.isEmpty(source) && !source!!.contains("../")) {
                // The parameter is shadowed with a var so a trailing separator can be appended,
                // e.g. "/data/tmp" becomes "/data/tmp/".
                var source = source

                //If the source path does not end with a path separator, automatically add a path separator
                val separator = File.separator
                if (!source.endsWith(separator)) {
                    source += separator
                }
                val dirFile = File(source)
                if (!dirFile.exists() || !dirFile.isDirectory) {
                    // If the passed file does not exist or is not a folder, return false directly
                    return false
                }

                //Record whether every deletion succeeded
                var flag = true
                // Delete files inside the folder
                val files = dirFile.listFiles()
                // Entries are handled in listing order, and the first failed delete stops the
                // loop. Later entries and the folder itself are then left in place.
                for (i in files.indices) {
                    // Delete sub file
                    if (files[i].isFile) {
                        var sPath = files[i].absolutePath
                        val file = File(sPath)
                        // Each file path is checked again for emptiness and "../" before deletion.
                        // A failed check sets flag to false and stops the loop, just as a failed
                        // delete would.
                        if (!TextUtils.isEmpty(sPath) && !sPath.contains("../") && file.isFile && file.exists()) {
                            flag = file.delete()
                        } else {
                            flag = false
                        }
                        // If deleting a file fails, jump out of the loop
                        if (!flag) {
                            break
                        }
                    } else {
                        // Delete subfolder
                        val sPath = files[i].absolutePath
                        // Recursion empties the tree bottom-up. The child call removes its own
                        // folder last and returns false if anything inside it could not be
                        // deleted.
                        flag = deleteDirectory(sPath)
                        if (!flag) {
                            break
                        }
                    }
                }
                // The folder itself is deleted only after all its entries are gone, because
                // File.delete fails on a non-empty directory.
                return if (!flag) {
                    // If deleting any entry fails, return false
                    false
                } else dirFile.delete()
            }
            return false
        }

        /**
         * The span covers all of text before it is appended; if text is itself Spannable, the span
         * is set on text directly. A SpannableStringBuilder receiver is extended and returned,
         * while any other receiver is copied into a new builder first.
         */
        @JvmStatic
        fun CharSequence.appendSpan(text: CharSequence, span: Any?): SpannableStringBuilder {
            val spannable = text.applySpanRange(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return when (this) {
                is SpannableStringBuilder -> this.append(spannable)
                else -> SpannableStringBuilder(this).append(spannable)
            }
        }

        //Return whether Wi-Fi is connected
        @JvmStatic
        fun isWifiConnected(context: Context?): Boolean {
            var netInfo: NetworkInfo? = null
            // A null context throws at !!, which is caught, leaving netInfo null and the result
            // false.
            try {
                val cm: ConnectivityManager? =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (cm != null) {
                    netInfo = cm.activeNetworkInfo
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The result is true only for an active network that reports itself connected and has
            // type TYPE_WIFI. A connected mobile network gives false.
            if (netInfo != null && netInfo.isConnected) {
                if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isBodyMethod(method: String?): Boolean {
            // The comparison is case-sensitive and covers only these five names, so "post" or null
            // gives false.
            return ("POST" == method
                || "PUT" == method
                || "PATCH" == method
                || "PROPPATCH" == method
                || "REPORT" == method)
        }

        /**
         * Read the text in a text file.
         *
         * @param filePath Text file path
         * @return String
         */
        @JvmStatic
        fun readFileToString(filePath: String): String? {
            val file = File(filePath)
            // A missing file gives null, while an existing empty file gives an empty string.
            if (!file.exists()) {
                return null
            }
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(FileReader(file))
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            if (reader == null) {
                return null
            }
            val sb = StringBuilder()
            var s: String?
            try {
                // readLine drops line terminators and lines are joined with no separator, so a
                // file holding "a\nb" yields "ab". If an IOException occurs mid-read, the text
                // read so far is still returned.
                while (reader.readLine().also { s = it } != null) {
                    sb.append(s)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            // System display metrics are used instead of a Context. Adding 0.5 before truncating
            // rounds positive values to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 +
            // 0.5, so 28 px.
            val density = Resources.getSystem().displayMetrics.density
            return (dp * density + 0.5f).toInt()
        }

        /**
         * For every literal occurrence of literals, block returns spans to set on it
         * (a span, an array or a list of spans) or a CharSequence that replaces it.
         */
        @JvmStatic
        fun CharSequence.replaceLiteralMatches(literals: String, block: (MatchResult) -> Any?): CharSequence {
            // Pattern.quote makes literals match as plain text, so "." or "*" are not regex
            // operators. findAll's sequence is searched once by count() and again by the loop.
            val matches = Regex(Pattern.quote(literals)).findAll(this)
            var result: CharSequence = this
            if (matches.count() != 0) {
                // Non-spannable input is copied into a builder so spans can be set on it; a
                // Spannable receiver is changed in place and returned.
                result = if (result is Spannable) result else SpannableStringBuilder(result)
                // Shift of later match positions caused by earlier text replacements
                var offset = 0
                for (match in matches) {
                    val range = match.range
                    // A null from block leaves that match untouched.
                    val value = block(match) ?: continue
                    when (value) {
                        is List<*> -> {
                            for (item in value) {
                                if (item != null) {
                                    // range.last is inclusive, so +1 gives the exclusive end.
                                    // offset maps positions found in the original text onto the
                                    // current, edited text.
                                    result.applySpanRange(item, range.first + offset, range.last + 1 + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                        is Array<*> -> {
                            for (item in value) {
                                if (item != null) {
                                    result.applySpanRange(item, range.first + offset, range.last + 1 + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                        is CharSequence -> {
                            val length = match.value.length
                            if (result !is SpannableStringBuilder) {
                                // Replacing text needs an editable builder, so any other Spannable
                                // is copied here, and all later spans go on the copy.
                                result = SpannableStringBuilder(result)
                            }
                            val builder = result as SpannableStringBuilder
                            val replaceStart = range.first + offset
                            builder.replace(replaceStart, replaceStart + length, value)
                            // Example: replacing "ab" with "xyz" at index 2 makes offset +1, so a
                            // later match found at 6 is edited at 7. Replacing it with "" instead
                            // makes offset -2.
                            offset += value.length - length
                        }
                        else -> result.applySpanRange(value, range.first + offset, range.last + 1 + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return result
        }

        /**
         * Sets span, or each element of an array or list of spans, on start..end.
         * An existing span of the same class is replaced only when its range differs.
         * The caller ensures the range is valid.
         */
        @JvmStatic
        fun CharSequence.applySpanRange(span: Any?, start: Int, end: Int, spanningFlags: Int): CharSequence {
            // Nothing to apply
            if (span == null) {
                return this
            }
            // Reuse the text if it is already spannable
            val spannableString: Spannable = if (this is Spannable) this else SpannableStringBuilder(this)
            // Arrays and lists apply each non-null element in turn
            when (span) {
                is Array<*> -> {
                    span.forEach {
                        if (it != null) {
                            // Only the first span of the element's class that overlaps start..end
                            // is examined.
                            val spans = spannableString.getSpans(start, end, it.javaClass)
                            val present = spans.getOrNull(0)
                            // If there is a present span
                            if (present == null) {
                                spannableString.setSpan(it, start, end, spanningFlags)
                            } else if (spannableString.getSpanStart(present) != start || spannableString.getSpanEnd(present) != end) {
                                spannableString.removeSpan(present)
                                spannableString.setSpan(it, start, end, spanningFlags)
                            }
                        }
                    }
                }
                is List<*> -> {
                    // Lists follow the same per-element rule as arrays.
                    span.forEach {
                        if (it != null) {
                            val spans = spannableString.getSpans(start, end, it.javaClass)
                            val present = spans.getOrNull(0)
                            // If there is a present span
                            if (present == null) {
                                spannableString.setSpan(it, start, end, spanningFlags)
                            } else if (spannableString.getSpanStart(present) != start || spannableString.getSpanEnd(present) != end) {
                                spannableString.removeSpan(present)
                                spannableString.setSpan(it, start, end, spanningFlags)
                            }
                        }
                    }
                }
                else -> {
                    // A single span follows the same rule: it is kept if an exact match already
                    // exists, and otherwise it displaces the first overlapping span of its class.
                    val spans = spannableString.getSpans(start, end, span.javaClass)
                    val present = spans.getOrNull(0)
                    // If there is a present span
                    if (present == null) {
                        spannableString.setSpan(span, start, end, spanningFlags)
                    } else if (spannableString.getSpanStart(present) != start || spannableString.getSpanEnd(present) != end) {
                        spannableString.removeSpan(present)
                        spannableString.setSpan(span, start, end, spanningFlags)
                    }
                }
            }
            return spannableString
        }

        @JvmStatic
        fun CharSequence.applySpanWhole(span: Any?): CharSequence {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge stays outside the
            // span.
            return applySpanRange(span, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The span helpers in the static form the callers write (AppUtils.appendSpan(text, more, span)).
        @JvmStatic @JvmName("appendSpanStatic")
        fun appendSpan(receiver: CharSequence, text: CharSequence, span: Any?) = receiver.appendSpan(text, span)
        /**
         * Each JvmName keeps the static wrapper from clashing with the extension of the same name.
         * That extension compiles to a static method with the same parameters, the receiver coming
         * first.
         */
        @JvmStatic @JvmName("applySpanWholeStatic")
        fun applySpanWhole(receiver: CharSequence, span: Any?) = receiver.applySpanWhole(span)
        @JvmStatic @JvmName("replaceLiteralMatchesStatic")
        fun replaceLiteralMatches(receiver: CharSequence, literals: String, block: (MatchResult) -> Any?) =
            receiver.replaceLiteralMatches(literals, block)

        /**
         * Starts the block on receiver through the dispatcher of completion;
         * a failure while starting is passed to completion and rethrown.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun <R : Continuation<*>, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
            try {
                // createCoroutineUnintercepted builds the coroutine without running it.
                // intercepted wraps it with the dispatcher from completion's context, and resuming
                // with Unit starts the first step.
                createCoroutineUnintercepted(receiver, completion).intercepted()
                    .resumeCancellableWith(Result.success(Unit), null)
            } catch (e: Throwable) {
                // A failure while creating or starting is reported to completion and also
                // rethrown, so both completion and the caller see it.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun reportStatistic(context: Context, list: ArrayList<StatisticItem>): Boolean {
            // The items are copied into a LinkedList, and all later reads use the copy.
            val tempList: LinkedList<StatisticItem> = LinkedList()
            tempList.addAll(list)
            var isSupport = false
            // The target service counts as supported when its package is installed with a version
            // code of at least 1017. This first result is only used in the log line.
            var support_IM_service = StatisticsHelper.getMcsPackageName(context)
            val support_IM =
                AppInfo.isAppInstalled(context, support_IM_service) && AppInfo.getAppVersionCode(
                    context,
                    support_IM_service) >= 1017
            LogUtil.log(("isSupportStatisticByMcs:" + support_IM) + ",list size:" + tempList.size)
            // An empty list returns false and sends nothing, even when the service is present.
            if (tempList.size <= 0) {
                return isSupport
            }
            // The package name and the install and version check are evaluated again here, and the
            // intent is built only if they pass.
            support_IM_service = StatisticsHelper.getMcsPackageName(context)
            if (AppInfo.isAppInstalled(
                    context,
                    support_IM_service) && AppInfo.getAppVersionCode(
                    context,
                    support_IM_service) >= 1017) {
                try {
                    val nowIntent = Intent()
                    nowIntent.action = StatisticsHelper.getMcsAction(context)
                    nowIntent.setPackage(StatisticsHelper.getMcsPackageName(context))
                    // The extras carry the caller's package name, a fixed type value, and count,
                    // which equals the number of JSON strings in list.
                    nowIntent.putExtra("appPackage", context.packageName)
                    nowIntent.putExtra("type", 12291)
                    nowIntent.putExtra("count", tempList.size)
                    val jsonList =
                        ArrayList<String>()
                    for (item in tempList) {
                        jsonList.add(item.toJson())
                    }
                    nowIntent.putStringArrayListExtra("list", jsonList)
                    //Start the service on the other end
                    context.startService(nowIntent)
                    // isSupport becomes true only after startService returns without throwing.
                    isSupport = true
                } catch (e: Exception) {
                    // Any exception while building or sending is logged, and the result stays
                    // false.
                    LogUtil.e("statisticMessage--Exception" + e.message)
                }
            }
            return isSupport
        }
    }

    /**
     * Each call returns a new, empty, insertion-ordered mutable set typed for Route.
     */
    override fun construct(): Any = mutableSetOf<Route>()
    /**
     * Both handlers are empty, so an instance suits calls whose outcome is ignored, such as the
     * group join in ImLoginCallback.
     */
    override fun onSuccess() {}
    override fun onError(code: Int, desc: String) {}
}
