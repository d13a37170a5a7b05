/*
 * Collects static helpers used from Java and Kotlin: image loading into an ImageView, drawable
 * tinting, device id lookup by reflection, switchable logging, flow and reflection shims, binomial
 * and width-pattern rank arithmetic, and a synchronous network request executor. The image helpers
 * build an ImageLoadRequest, fill its fields and call start; loadImageDefault,
 * loadImageWithPlaceholder and loadRoundCornerImage all go through loadImageWithOptions, which
 * sets every remaining field to a fixed value. Cached device ids and log switches are mutable
 * companion fields shared by every caller. The instance itself acts as an IM callback that ignores
 * both outcomes and as a Gson ObjectConstructor.
 */
package app.binding.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.NetworkOnMainThreadException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meizu.cloud.pushinternal.DebugLogger
import com.tencent.imsdk.v2.V2TIMCallback
import app.comments.ui.CommentItemBinder
import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.internal.ObjectConstructor
import imageloader.ImageLoadOptions
import imageloader.ImageLoadRequest
import imageloader.ImageLoadRequest.Placeholders
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.ANResponse
import com.androidnetworking.common.ResponseType
import com.androidnetworking.error.ANError
import com.androidnetworking.internal.InternalNetworking
import com.androidnetworking.utils.SourceCloseUtil
import com.androidnetworking.utils.Utils
import okhttp3.Response
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn

class ImageHelper : V2TIMCallback, ObjectConstructor<Any> {

    /**
     * Both callback results are ignored, so an instance passed as a V2TIMCallback reports nothing
     * back.
     */
    override fun onError(code: Int, desc: String) {}

    override fun onSuccess() {}

    companion object {
        @JvmField
        var sInstance: ImageHelper? = null

        @JvmStatic
        fun getInstance(context: Context): ImageHelper {
            if (sInstance == null) {
                val instance = ImageHelper()
                context.assets
                sInstance = instance
            }
            return sInstance!!
        }

        @JvmStatic
        fun loadImage(imageView: ImageView, imagePath: Any?) {
            val options = ImageLoadRequest()
            options.a = imagePath
            options.b = imageView
            options.start()
        }

        @JvmStatic
        fun loadImageDefault(imageView: ImageView, placeholder: Int) {
            loadImageWithOptions(imageView,
                imageUrl = placeholder,
                placeholderRes = placeholder,
                errorRes = placeholder,
                transforms = arrayOf()
            )
        }

        @JvmStatic
        fun loadImageWithPlaceholder(imageView: ImageView, imagePath: String?, placeholderRes: Int = Placeholders.DEFAULTS.a, errorRes: Int = placeholderRes, listener: CommentItemBinder? = null) {
            loadImageWithOptions(imageView,
                imageUrl = imagePath,
                placeholderRes = placeholderRes,
                errorRes = errorRes,
                transforms = arrayOf(),
                requestListener = listener
            )
        }

        @JvmStatic
        fun loadImageWithOptions(target: ImageView, imageUrl: Any?, placeholderRes: Int = Placeholders.DEFAULTS.a, errorRes: Int = Placeholders.DEFAULTS.c, crossFade: Boolean = true,
                                 roundCorner: Boolean = false, cornerRadiusDp: Int = 0, cornerType: ImageLoadRequest.CornerType = ImageLoadRequest.CornerType.ALL,
                                 transforms: Array<Transformation<Bitmap>>, requestListener: ((ImageLoadOptions) -> Unit)? = null) {
            val defaults = Placeholders.DEFAULTS
            val placeholderDrawable = defaults.b
            val errorDrawable = defaults.d
            val fallbackRes = defaults.e
            val fallbackDrawable = defaults.f
            val options = ImageLoadRequest()
            options.a = imageUrl
            options.b = target
            options.c_3 = target
            // each placeholder setting is applied to a fresh copy of the previous config
            var placeholders = Placeholders.copy(options.d_3)
            placeholders.a = placeholderRes
            options.d_3 = placeholders
            placeholders = Placeholders.copy(placeholders)
            placeholders.b = placeholderDrawable
            options.d_3 = placeholders
            placeholders = Placeholders.copy(placeholders)
            placeholders.c = errorRes
            options.d_3 = placeholders
            placeholders = Placeholders.copy(placeholders)
            placeholders.d = errorDrawable
            options.d_3 = placeholders
            placeholders = Placeholders.copy(placeholders)
            placeholders.e = fallbackRes
            options.d_3 = placeholders
            placeholders = Placeholders.copy(placeholders)
            placeholders.f = fallbackDrawable
            options.d_3 = placeholders
            options.e = false
            options.f = false
            options.g = crossFade
            options.h = DiskCacheStrategy.AUTOMATIC
            options.i = Priority.NORMAL
            options.j = 0.0f
            options.k = null
            options.l = false
            options.m_2 = false
            options.n = false
            options.o = false
            options.p = null
            options.q = 0
            options.r = 0
            options.s = false
            options.t = 25
            options.u = 4
            options.v = roundCorner
            options.w = cornerRadiusDp
            options.x = cornerType
            options.y = transforms
            options.z = null
            // The listener runs synchronously, before start, on a fresh ImageLoadOptions; whatever
            // it sets there is stored in field A. Without a listener, A is not assigned here.
            if (requestListener != null) {
                val listenerConfig = ImageLoadOptions()
                requestListener.invoke(listenerConfig)
                options.A = listenerConfig
            }
            options.start()
        }

        @JvmStatic
        fun loadRoundCornerImage(imageView: ImageView, imagePath: String?, radius: Int) {
            val placeholderRes = Placeholders.DEFAULTS.a
            loadImageWithOptions(imageView,
                imageUrl = imagePath,
                placeholderRes = placeholderRes,
                errorRes = placeholderRes,
                roundCorner = radius > 0,
                cornerRadiusDp = radius,
                cornerType = ImageLoadRequest.CornerType.ALL,
                transforms = arrayOf()
            )
        }

        @JvmStatic
        fun tintDrawables(color: Int, view: View?) {
            if (view is TextView) {
                var index = 0
                val drawableArray = arrayOfNulls<Drawable>(4)
                // compoundDrawables always returns four slots (left, top, right, bottom), so index
                // never passes 3. mutate is called before setTint so the tint does not spread to
                // other drawables sharing the same constant state.
                for (drawable in view.compoundDrawables) {
                    drawableArray[index++] = if (drawable != null) drawable.mutate().apply { setTint(color) } else null
                }
                // setCompoundDrawables reuses each drawable's existing bounds instead of resetting
                // them.
                view.setCompoundDrawables(drawableArray[0], drawableArray[1], drawableArray[2], drawableArray[3])
            } else if (view is ImageView) {
                val drawable = view.drawable
                view.setImageDrawable(if (drawable != null) drawable.mutate().apply { setTint(color) } else null)
            }
        }

        @JvmField
        var deviceId: String? = null

        @JvmField
        var fdDeviceId: String? = null

        @JvmStatic
        fun getDeviceId(context: Context): String {
            // An empty cached value counts as not cached, so after a failure the reflective lookup
            // is tried again on every call.
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId!!
            }
            try {
                val deviceUtils = Class.forName("com.meizu.cloud.utils.AppDeviceUtils")
                val method = deviceUtils.getDeclaredMethod("getId", Context::class.java)
                deviceId = method.invoke(null, context) as String?
            } catch (e: Exception) {
                Log.e("DeviceUtils", "getDeviceId error " + e.message)
                deviceId = ""
            }
            // A null return from the reflective call is turned into an empty string, so the method
            // never returns null.
            if (deviceId == null) {
                deviceId = ""
            }
            return deviceId!!
        }

        @JvmStatic
        fun getFdDeviceId(context: Context): String {
            if (!TextUtils.isEmpty(fdDeviceId)) {
                return fdDeviceId!!
            }
            try {
                val deviceUtils = Class.forName("com.meizu.cloud.utils.AppDeviceUtils")
                val method = deviceUtils.getDeclaredMethod("getFdId", Context::class.java)
                fdDeviceId = method.invoke(null, context) as String?
            } catch (e: Exception) {
                Log.e("DeviceUtils", "getFdId error " + e.message)
                fdDeviceId = ""
            }
            if (fdDeviceId == null) {
                fdDeviceId = ""
            }
            return fdDeviceId!!
        }

        @JvmField
        var mEnableLog = true

        @JvmField
        var mEnableErrorLog = true

        /**
         * Master switch: the three log methods below print only when this and their own flag are
         * both true.
         */
        @JvmField
        var loggingEnabled = true

        @JvmStatic
        fun logDebugTagged(tag: String, message: String) {
            if (mEnableLog && loggingEnabled) {
                Log.d(tag, "MCS-->$message")
            }
        }

        @JvmStatic
        fun logDebug(message: String) {
            if (mEnableLog && loggingEnabled) {
                Log.d("mcssdk---", "MCS-->$message")
            }
        }

        @JvmStatic
        fun logError(message: String) {
            if (mEnableErrorLog && loggingEnabled) {
                Log.e("mcssdk---", "MCS-->$message")
            }
        }

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun unwrapFailure(value: Any?): Any? = if (value is kotlinx.coroutines.CompletedExceptionally) kotlin.createFailure(value.cause) else value

        @JvmStatic
        fun <E> singletonSet(i: E): Set<E> = Collections.singleton(i)

        /**
         * Thin static wrappers follow so that Java code can call these Flow extension functions as
         * plain methods.
         */
        @JvmStatic
        fun stateInScope(flow: Flow<Float?>, scope: CoroutineScope, started: SharingStarted, initialValue: Float?): StateFlow<Float?> =
            flow.stateIn(scope, started, initialValue)

        @JvmStatic
        fun <T> bufferFlow(flow: Flow<T>, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
            flow.buffer(capacity, onBufferOverflow)

        @JvmStatic
        suspend fun collectFlow(flow: Flow<*>) {
            // Collects with no action, so it suspends until the flow completes and rethrows any
            // exception the flow throws.
            flow.collect()
        }

        @JvmStatic
        fun <T> distinctFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

        /**
         * If the flow completes with no element matching the predicate, first throws
         * NoSuchElementException.
         */
        @JvmStatic
        suspend fun <T> firstMatching(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

        @JvmStatic
        fun <T> flowOnContext(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

        @JvmStatic
        fun launchFlow(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)

        @JvmStatic
        fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> = kClass.java

        @JvmStatic
        fun <T : Any> getJavaObjectType(kClass: KClass<T>): Class<T> = kClass.javaObjectType

        // number of ways to choose r items from n
        @JvmStatic
        fun combinations(n: Int, r: Int): Int {
            // Swapping so that maxDenom is the larger of r and n-r makes the multiply loop run
            // over the fewest factors. After the k-th factor is multiplied in, value is divided by
            // k, so it always equals a binomial coefficient and every division is exact. For n=5,
            // r=2: minDenom=2 and maxDenom=3, value goes 5, then 5*4/2=10, and the method returns
            // 10. For r=0 the loops do not run and the result is 1.
            var minDenom = n - r
            var maxDenom = r
            if (minDenom > maxDenom) {
                val temp = minDenom
                minDenom = maxDenom
                maxDenom = temp
            }
            var value = 1
            var divisor = 1
            var i = n
            while (i > maxDenom) {
                value *= i
                if (divisor <= minDenom) {
                    value /= divisor
                    divisor++
                }
                i--
            }
            // Any divisors still left are applied here when the factor loop ended first.
            while (divisor <= minDenom) {
                value /= divisor
                divisor++
            }
            return value
        }

        // value of a set of element widths, limited to maxWidth, optionally without narrow elements
        @JvmStatic
        fun getRssValue(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
            val elements = widths.size
            var n = 0
            for (width in widths) {
                n += width
            }
            var bar = 0
            var value = 0
            var narrowMask = 0
            // The last element is never looped over, because the earlier widths and the total
            // already fix its width.
            while (bar < elements - 1) {
                val barMask = 1 shl bar
                // The current element's bit is set while it is tried at width 1 and cleared after
                // the first try. Bits of earlier elements whose actual width was 1 stay set, so a
                // mask of zero means no element so far is narrow.
                narrowMask = narrowMask or barMask
                var elementWidth = 1
                while (elementWidth < widths[bar]) {
                    val remaining = n - elementWidth
                    val elementsLeft = elements - bar
                    val lowerCount = elementsLeft - 2
                    // Counts every way to split remaining among the elementsLeft-1 later elements,
                    // each at least 1 wide.
                    var subValue = combinations(remaining - 1, lowerCount)
                    if (noNarrow && narrowMask == 0) {
                        val rest = elementsLeft - 1
                        if (remaining - rest >= rest) {
                            // Removes the splits in which every later element is at least 2 wide.
                            // Subtracting 1 from each of the rest widths gives
                            // C(remaining-elementsLeft, lowerCount); this applies only when such
                            // splits exist, that is when remaining is at least 2*rest.
                            subValue -= combinations(remaining - elementsLeft, lowerCount)
                        }
                    }
                    if (elementsLeft - 1 > 1) {
                        var lessValue = 0
                        // For each width too large for one of the later elements, this counts the
                        // ways the others can fill what is left. The total is then multiplied by
                        // the number of positions that element could take.
                        var maxElementWidth = remaining - lowerCount
                        while (maxElementWidth > maxWidth) {
                            lessValue += combinations(remaining - maxElementWidth - 1, elementsLeft - 3)
                            maxElementWidth--
                        }
                        subValue -= (elements - 1 - bar) * lessValue
                    } else if (remaining > maxWidth) {
                        subValue--
                    }
                    value += subValue
                    elementWidth++
                    narrowMask = narrowMask and barMask.inv()
                }
                // At this point elementWidth equals widths[bar], so n becomes the total width left
                // for the following elements.
                n -= elementWidth
                bar++
            }
            return value
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean =
            uri != null && "content" == uri.scheme && "media" == uri.authority

        @JvmStatic
        fun getResourceId(context: Context, name: String, type: String): Int {
            DebugLogger.i("ResourceReader", "Get resource type $type $name")
            val applicationInfo = context.applicationInfo
            // getIdentifier looks the name up in this app's package and returns 0 when no resource
            // matches.
            return context.resources.getIdentifier(name, type, applicationInfo.packageName)
        }

        // request types: 0 simple, 1 download, 2 upload
        @JvmStatic
        fun executeRequest(request: ANRequest): ANResponse {
            val okHttpResponseType = ResponseType.OK_HTTP_RESPONSE
            when (request.requestType) {
                0 -> {
                    var response: Response? = null
                    try {
                        val result = InternalNetworking.performSimpleRequest(request)
                        response = result
                        // When the caller asked for the raw OkHttp response, it is wrapped as is,
                        // before any status check, so a 404 is returned as a normal response here.
                        if (request.responseAs == okHttpResponseType) {
                            return ANResponse(result)
                        }
                        val code = result.code
                        if (code >= 400) {
                            val error = ANError(result)
                            Utils.getErrorForServerResponse(error, request, code)
                            return ANResponse(error)
                        }
                        return request.parseResponse(result)
                    } catch (e: ANError) {
                        val error = ANError(e)
                        error.errorCode = 0
                        error.errorDetail = error.message
                        return ANResponse(error)
                    } catch (e: Exception) {
                        val error = ANError(e)
                        // Calling this on the main thread raises NetworkOnMainThreadException,
                        // which gets its own detail text; every other failure is reported as
                        // connectionError.
                        val isMainThreadError = e is NetworkOnMainThreadException
                        error.errorCode = 0
                        error.errorDetail = if (isMainThreadError) "networkOnMainThreadError" else "connectionError"
                        return ANResponse(error)
                    } finally {
                        // The response is closed on every exit path; it is still null when
                        // performSimpleRequest threw.
                        SourceCloseUtil.close(response, request)
                    }
                }
                1 -> {
                    try {
                        val result = InternalNetworking.performDownloadRequest(request)
                        val code = result.code
                        if (code >= 400) {
                            val error = ANError(result)
                            Utils.getErrorForServerResponse(error, request, code)
                            return ANResponse(error)
                        }
                        // A download reports only success or failure, so the body is not parsed
                        // and no response is closed on this path.
                        return ANResponse("success")
                    } catch (e: ANError) {
                        val error = ANError(e)
                        error.errorCode = 0
                        error.errorDetail = error.message
                        return ANResponse(error)
                    } catch (e: Exception) {
                        val error = ANError(e)
                        val isMainThreadError = e is NetworkOnMainThreadException
                        error.errorCode = 0
                        error.errorDetail = if (isMainThreadError) "networkOnMainThreadError" else "connectionError"
                        return ANResponse(error)
                    }
                }
                2 -> {
                    var response: Response? = null
                    try {
                        val result = InternalNetworking.performUploadRequest(request)
                        response = result
                        if (request.responseAs == okHttpResponseType) {
                            return ANResponse(result)
                        }
                        val code = result.code
                        if (code >= 400) {
                            val error = ANError(result)
                            Utils.getErrorForServerResponse(error, request, code)
                            return ANResponse(error)
                        }
                        return request.parseResponse(result)
                    } catch (e: ANError) {
                        // Here the caught ANError is changed in place and returned, while the
                        // other two branches wrap the caught error in a new ANError.
                        e.errorCode = 0
                        e.errorDetail = e.message
                        return ANResponse(e)
                    } catch (e: Exception) {
                        val error = ANError(e)
                        val isMainThreadError = e is NetworkOnMainThreadException
                        error.errorCode = 0
                        error.errorDetail = if (isMainThreadError) "networkOnMainThreadError" else "connectionError"
                        return ANResponse(error)
                    } finally {
                        SourceCloseUtil.close(response, request)
                    }
                }
            }
            // Reached only for request types other than 0, 1 and 2.
            val error = ANError()
            error.errorCode = 0
            return ANResponse(error)
        }
    }

    /**
     * Used as a Gson ObjectConstructor, it returns a new empty ArrayList on each call, so no
     * deserialized result shares its list with another.
     */
    override fun construct(): Any {
        return ArrayList<Any?>()
    }
}
