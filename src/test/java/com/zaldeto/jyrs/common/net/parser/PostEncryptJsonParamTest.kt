/*
 * Runs two Robolectric tests that send a login through RxHttp's postEncryptJson to the TestBackend
 * and check what comes back. The backend is started once for the whole class, so both tests share
 * it. A matching password must yield the user id "1001". A wrong one must surface as a
 * ResponseException that carries the server's message.
 */
package com.zaldeto.jyrs.common.net.parser

import android.app.Application
import com.zaldeto.jyrs.common.entity.LoginData
import com.zaldeto.jyrs.common.net.ResponseException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxhttp.RxHttp
import rxhttp.RxHttpPlugins
import rxhttp.toAwaitResponse
import com.zaldeto.jyrs.TestBackend

/** A login sent as postEncryptJson reaches the backend replacement, which reads it only after decrypting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostEncryptJsonParamTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestBackend.start()
        }
    }

    /**
     * runBlocking holds the test thread until await() returns the parsed LoginData or throws.
     * RxHttpPlugins.init runs before every request.
     */
    private fun login(password: String) = runBlocking {
        RxHttpPlugins.init(OkHttpClient())
        RxHttp.postEncryptJson("/auth/front/login")
            .add("grantType", "frontpassword")
            .add("username", "13800000001")
            .add("password", password)
            .toAwaitResponse<LoginData>()
            .await()
    }

    @Test
    fun encryptedLoginIsAccepted() {
        assertEquals("1001", login("abc12345").userImportantInfo.userId)
    }

    @Test
    fun aWrongPasswordComesBackAsTheServersMessage() {
        // fail() throws an AssertionError, which the ResponseException catch does not take, so a
        // login that succeeds fails the test. Any other exception type fails it as well.
        try {
            login("wrong")
            fail("a wrong password must not log in")
        } catch (e: ResponseException) {
            // The message must match the server's text exactly.
            assertEquals("账号或密码错误", e.msg)
        }
    }
}
