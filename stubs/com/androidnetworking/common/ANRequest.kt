// Stands in for Fast Android Networking's com.androidnetworking.common (ANRequest, ANResponse, ResponseType):
// a request is an OkHttp request with its kind (RequestType) and how its answer is read.
package com.androidnetworking.common

import com.androidnetworking.error.ANError
import okhttp3.Request
import okhttp3.Response

object RequestType {
    const val SIMPLE = 0
}

enum class ResponseType { STRING, OK_HTTP_RESPONSE }

/** [dirPath] and [fileName] name the file a download request (requestType 1) writes. */
class ANRequest(
    val okHttpRequest: Request,
    val requestType: Int = RequestType.SIMPLE,
    val responseAs: ResponseType = ResponseType.STRING,
    val dirPath: String? = null,
    val fileName: String? = null,
) {
    /** The answer as [responseAs] asks: the body text, or the OkHttp response itself. */
    fun parseResponse(response: Response): ANResponse = when (responseAs) {
        ResponseType.OK_HTTP_RESPONSE -> ANResponse(response)
        ResponseType.STRING -> try {
            ANResponse(response.body!!.string())
        } catch (e: Exception) {
            ANResponse(ANError(e))
        }
    }
}

/** A request's outcome: its [result] (the body text or the OkHttp response), or its [error]. */
class ANResponse {
    val result: Any?
    val error: ANError?

    constructor(result: Any?) {
        this.result = result
        error = null
    }

    constructor(error: ANError) {
        result = null
        this.error = error
    }

    val isSuccess: Boolean get() = error == null
}
