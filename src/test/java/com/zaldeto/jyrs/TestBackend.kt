package com.zaldeto.jyrs

import server.BackendServer

/**
 * One backend replacement for the whole test run, on a free loopback port. ApiCon reads its host once, from
 * the api.host property, so every test class shares this server.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("api.host", it.host()) }
    }

    fun start(): BackendServer = server
}
