// Stands in for Fast Android Networking's com.androidnetworking.internal.InternalNetworking: runs an ANRequest
// on OkHttp, by its kind.
package com.androidnetworking.internal

import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File

object InternalNetworking {
    @JvmField
    var client: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun performSimpleRequest(request: ANRequest): Response = execute(request)

    /** Writes the body to the request's dirPath/fileName when the server answers below 400. */
    @JvmStatic
    fun performDownloadRequest(request: ANRequest): Response {
        val response = execute(request)
        if (response.code < 400) {
            val dir = File(request.dirPath ?: throw ANError())
            dir.mkdirs()
            response.body!!.byteStream().use { input ->
                File(dir, request.fileName ?: throw ANError()).outputStream().use { input.copyTo(it) }
            }
        }
        return response
    }

    @JvmStatic
    fun performUploadRequest(request: ANRequest): Response = execute(request)

    private fun execute(request: ANRequest): Response = try {
        client.newCall(request.okHttpRequest).execute()
    } catch (e: Exception) {
        throw ANError(e)
    }
}
