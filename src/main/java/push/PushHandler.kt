/*
 * Rebuilds each outgoing request with the app's headers and sends the rebuilt copy down the chain.
 * The token is read anew on every request, so a login or logout applies to the next call without
 * rebuilding the client.
 */
package push

import android.app.Application
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.utils.MMKVUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头拦截器(MyApplication加到OkHttpClient上): 已登录时带 Authorization "Bearer <access_token>"，
 * 以及 clientId 和 content-language。
 */
class PushHandler(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = MMKVUtils.decodeString(Constant.AUTHORIZATION)
        // header() replaces any value of the same name already on the request.
        if (token.isNotEmpty()) builder.header("Authorization", "Bearer $token")
        builder.header("clientId", Constant.CLIENT_ID)
        // The app has one language.
        builder.header("content-language", CONTENT_LANGUAGE)
        return chain.proceed(builder.build())
    }

    companion object {
        const val CONTENT_LANGUAGE = "zh_CN"
    }
}
