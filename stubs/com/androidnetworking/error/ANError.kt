// Stands in for Fast Android Networking's com.androidnetworking.error.ANError: a failed request, with the
// server's status (errorCode, 0 when there was none), a short detail and the server's answer.
package com.androidnetworking.error

import okhttp3.Response

class ANError : Exception {
    var errorCode = 0
    var errorDetail: String? = null
    var errorBody: String? = null
    var response: Response? = null

    constructor() : super()

    constructor(response: Response) : super() {
        this.response = response
    }

    constructor(cause: Throwable) : super(cause)
}
