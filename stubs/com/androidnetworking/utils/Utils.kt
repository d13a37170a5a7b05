// Stands in for Fast Android Networking's com.androidnetworking.utils (Utils, SourceCloseUtil).
package com.androidnetworking.utils

import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.ResponseType
import com.androidnetworking.error.ANError
import okhttp3.Response

object Utils {
    /** Fills [error] from a server answer with status [code]: the body, the code and "responseFromServerError". */
    @JvmStatic
    fun getErrorForServerResponse(error: ANError, request: ANRequest, code: Int): ANError {
        error.errorBody = try {
            error.response?.body?.string()
        } catch (e: Exception) {
            null
        }
        error.errorCode = code
        error.errorDetail = "responseFromServerError"
        return error
    }
}

object SourceCloseUtil {
    /** Closes the response's body, unless the request hands the OkHttp response itself to its caller. */
    @JvmStatic
    fun close(response: Response?, request: ANRequest) {
        if (request.responseAs != ResponseType.OK_HTTP_RESPONSE) {
            response?.body?.close()
        }
    }
}
