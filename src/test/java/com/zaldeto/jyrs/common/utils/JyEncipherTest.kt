/*
 * Checks the encryption round trip against a fresh RSA key pair. JyEncipher encrypts a random AES
 * key with the public half, and the test recovers it with the private half. The test then uses
 * that key to decrypt a JSON body that JyEncipher encrypted with AES. A separate case checks that
 * a malformed public key gives null instead of an exception.
 */
package com.zaldeto.jyrs.common.utils

import android.app.Application
import android.util.Base64
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The scheme postEncryptJson relies on: an AES key per body, sent RSA-encrypted, that the server can undo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JyEncipherTest {

    @Test
    fun keyAndBodyRoundTripWithThePrivateHalf() {
        // The key pair is new on every run, so the header can only be checked by decrypting it. A
        // 32-character key becomes 44 Base64 characters, well under the 245 bytes that PKCS#1
        // padding allows with a 2048-bit key.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        val publicKey = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
        val secretKey = JyEncipher.generate32DigitRandomNumber()
        val header = JyEncipher.encryptWithPublicKey(Base64.encodeToString(secretKey.toByteArray(), Base64.NO_WRAP), publicKey)

        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        val keyBack = String(Base64.decode(String(rsa.doFinal(Base64.decode(header, Base64.NO_WRAP))), Base64.NO_WRAP))
        assertEquals(secretKey, keyBack)

        val body = """{"phone":"13800000000","name":"张三"}"""
        // "AES" with no mode means the provider's default transformation. The key's bytes are used
        // as they are, so they must be 16, 24 or 32 bytes long.
        val aes = Cipher.getInstance("AES").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBack.toByteArray(), "AES")) }
        // The Chinese name checks that multi-byte UTF-8 text survives the round trip.
        assertEquals(body, String(aes.doFinal(Base64.decode(JyEncipher.encryptBase64(body, secretKey), Base64.NO_WRAP))))
    }

    @Test
    fun aBadPublicKeyGivesNoHeader() {
        // Asserting null means any exception from a malformed key fails the test.
        assertNull(JyEncipher.encryptWithPublicKey("x", "bm90IGEga2V5"))
    }
}
