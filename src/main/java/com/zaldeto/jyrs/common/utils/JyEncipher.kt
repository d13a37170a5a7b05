/*
 * Encrypts strings and returns Base64 text without line breaks, and makes random tokens; the
 * methods share no state. encryptBase64 uses AES with the provider's default mode and padding, and
 * any error propagates to the caller. encryptWithPublicKey parses a Base64 X.509 RSA public key
 * and returns null on any failure.
 */
package com.zaldeto.jyrs.common.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 加密工具
 */
object JyEncipher {

    /**
     *
     * AES加密数据
     *
     * @param src 原文
     * @param key 密钥
     * @return [src]经过[key]加密的数据
     */
    @Throws(Exception::class)
    fun encryptBase64(src: String, key: String): String {

        val cipher = Cipher.getInstance("AES")

        // The key is the raw bytes of the key string, so it must come to 16, 24 or 32 bytes, or
        // init throws.
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(key.toByteArray(), "AES")
        )

        val encrypted = cipher.doFinal(src.toByteArray())

        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * 利用公钥加密数据
     * @param text 加密的数据
     * @param publicKey 公钥
     * @return 加密后密文
     */
    fun encryptWithPublicKey(text: String, publicKey: String?): String? {
        try {
            // 获取公钥
            val keyBytes = Base64.decode(publicKey, Base64.NO_WRAP)
            val x509PublicKey = X509EncodedKeySpec(keyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKeys = keyFactory.generatePublic(x509PublicKey)
            // 利用公钥加密数据
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKeys)
            // PKCS#1 padding limits the plaintext to the key size minus 11 bytes, which is 245
            // bytes for a 2048-bit key. Longer text throws, and the catch returns null.
            val encryptedBytes = cipher.doFinal(text.toByteArray(charset("UTF-8")))
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

    fun generate32DigitRandomNumber(): String {
        // A UUID string has 36 characters with four hyphens; removing them leaves 32 lowercase hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "")
    }
}
