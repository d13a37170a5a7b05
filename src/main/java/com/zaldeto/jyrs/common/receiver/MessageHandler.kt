/*
 * Shows push notices one at a time through a callback: receiveMessage skips message IDs already
 * seen and queues the rest, and a single coroutine, started with the object, takes each message in
 * order, shows it, then stays in a 5-second repeat block before taking the next.
 */
package com.zaldeto.jyrs.common.receiver

import android.util.Log

import com.alibaba.sdk.android.push.notification.CPushMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MessageHandler {

    /**
     * Main keeps callback calls on the main thread, and SupervisorJob keeps a failed child from
     * cancelling the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val messageChannel = Channel<CPushMessage>(Channel.UNLIMITED)
    private val mutex = Mutex() // 互斥锁，确保上一条消息处理完才处理下一条
    private var job: Job? = null
    private var noticeView: ((String,String) -> Unit)? = null // 回调函数:展示通知弹窗视图
    // 已处理的消息ID缓存，防止重复处理
    private val processedMessages = mutableSetOf<String>()

    init {
        // 初始化时启动常驻协程
        startProcessing()
    }

    private suspend fun processMessage(message: CPushMessage) {
        mutex.withLock {
            // 在这里处理消息
            Log.i("noticeView","title:"+message.title + " extraMap:"+message.content)
            noticeView?.invoke(message.title, message.content)
        }
    }

    private fun startProcessing() {
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                // 挂起等待，直到有消息进来
                val message = messageChannel.receive()
                processMessage(message)
                // 给一个超时吧，否则协程无休止在等着
                withTimeoutOrNull(5000) {
                    while (isActive) {
                        // 这里每5秒重发消息
                        delay(5000)
                        processMessage(message)
                    }
                }
            }
        }
    }

    fun receiveMessage(message: CPushMessage, noticeView: ((String,String) -> Unit)? = null) {
        // Each call replaces the callback, even with null, so a queued message uses whichever
        // callback is current when it is shown.
        this.noticeView = noticeView
        // 处理前检查该消息是否已经处理过
        val msgId = message.messageId
        // add returns false for a seen ID, so duplicates are not queued, and IDs stay in the set
        // for the object's lifetime.
        if (processedMessages.add(msgId)) {
            messageChannel.trySend(message)
        }
    }
}
