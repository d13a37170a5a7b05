package com.zaldeto.jyrs.common.net

import java.io.IOException

/**
 * A reply of the app's server whose code is not the success code: [code] and [msg] are the
 * envelope's `code` and `msg`. The Response parser throws it; BaseViewModel.launchWithProgress
 * shows [msg] and signs out on 15001.
 */
class ResponseException(val code: Int, val msg: String?) : IOException(msg)
