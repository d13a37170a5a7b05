/*
 * Adds a POST request type with an encrypted JSON body: each request makes a fresh random key that
 * encrypts the body, and that key, Base64-encoded and encrypted with a public key, is sent in the
 * encrypt-key header.
 */
package com.zaldeto.jyrs.common.net.parser

import android.util.Base64

import com.zaldeto.jyrs.common.constant.SecretKey
import com.zaldeto.jyrs.common.utils.JyEncipher

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rxhttp.wrapper.annotation.Param
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

@Param(methodName = "postEncryptJson")
class PostEncryptJsonParam : JsonParam {
    constructor(url: String) : super(url, Method.POST)

    private var MEDIA_TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaType()
    override fun getRequestBody(): RequestBody {
        val secretKey = JyEncipher.generate32DigitRandomNumber() //aes对称密钥
        // A null body becomes an empty string, which is still encrypted.
        val json = if (bodyParam == null) "" else GsonUtil.toJson(bodyParam)
        // The header is set here, per request, because the key changes on every call.
        addHeader(
            "encrypt-key",
            JyEncipher.encryptWithPublicKey(
                Base64.encodeToString(secretKey.toByteArray(), Base64.NO_WRAP),
                SecretKey.rsa
            )
        )
        return JyEncipher.encryptBase64(json, secretKey).toRequestBody(MEDIA_TYPE_JSON)
    }
}
