/*
 * Resends queued messages one at a time on a background thread. Each job peeks at the queue head,
 * looks up its channel, resends it and waits on a latch for the callback. It then turns the
 * outcome into a ResendResult. Success or a non-retryable failure removes the head. A missing or
 * deleted channel removes every queued message with the same e. After any of these, another job is
 * submitted. An auto-resendable failure leaves the queue alone and submits nothing, so the chain
 * stops.
 */
package com.sendbird.android

import com.sendbird.android.log.Tag
import logging.Logger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicReference

internal object MessageAutoResender {
    private val messageDataSource = MessageDataSource.getInstance()
    private val resendQueue = LinkedBlockingQueue<BaseMessage>()
    private val pendingFutures = arrayListOf<Future<*>>()
    /**
     * One thread runs the jobs in submission order, so only one resend runs at a time and each
     * follow-up job starts after the current one returns.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val resendEnabled = AtomicReference(true)

    fun resendHeadAndRepeat() {
        Logger.d(Tag.AUTO_RESENDER, "resendHeadAndRepeat called [queue : ${resendQueue.size}]")

        pendingFutures += executor.submit {
            val message = resendQueue.peek()
            // An empty queue or disabled resending ends the chain, and only a new
            // resendHeadAndRepeat call starts it again.
            if (message == null || !resendEnabled.get()) return@submit

            // If the channel lookup throws, the result is null, which is handled like a missing
            // channel and gives ChannelDeleted(true).
            val channel = try {
                BaseChannel.d(message.f, message.e)
            } catch (e: Exception) {
                null
            }
            val result = if (channel != null) {
                // The latch holds this job until a resend callback has stored its (message, error)
                // pair in resender and counted down.
                val latch = CountDownLatch(1)
                var resender: Pair<BaseMessage?, SendBirdException?>? = null
                if (message is UserMessage) {
                    val resendMessageHandler =
                        onUserMessageResent@{ userMessage: UserMessage?, e: SendBirdException? ->
                            resender = Pair(userMessage, e)
                            latch.countDown()
                            return@onUserMessageResent
                        }
                    // A positive b is treated as already sent. The message is not resent, and the
                    // handler, wrapped in x_2, goes to SendBird.s.
                    if (message.b > 0) {
                        Logger.log("Invalid arguments. Cannot resend a succeeded message.")
                        SendBird.s(x_2(resendMessageHandler))
                    } else {
                        channel.n(message, resendMessageHandler)
                    }
                } else if (message is FileMessage) {
                    val resendFileMessageHandler =
                        onFileMessageResent@{ fileMessage: FileMessage?, e: SendBirdException? ->
                            resender = Pair(fileMessage, e)
                            latch.countDown()
                            return@onFileMessageResent
                        }
                    if (message.b > 0) {
                        Logger.log("Invalid arguments. Cannot resend a succeeded message.")
                        SendBird.s(y(resendFileMessageHandler))
                    } else {
                        channel.m(message, null, resendFileMessageHandler)
                    }
                }

                latch.await()
                resender!!.let { (automaticResender, e) ->
                    Logger.d(
                        Tag.AUTO_RESENDER,
                        "resend result status:${automaticResender?.F}, e:$e"
                    )
                    // Branches are checked in order. No message means a non-retryable failure, and
                    // no error means success. An E value listed in e4_2.a means
                    // ChannelDeleted(false). Otherwise t() decides whether the failure is
                    // auto-resendable.
                    when {
                        automaticResender == null -> ResendResult.NonAutoResendableFailed(
                            null,
                            e!!
                        )
                        e == null -> ResendResult.Succeeded(automaticResender)
                        automaticResender.E in e4_2.a -> ResendResult.ChannelDeleted(
                            false
                        )
                        automaticResender.t() -> ResendResult.AutoResendableFailed(
                            automaticResender,
                            e
                        )
                        else -> ResendResult.NonAutoResendableFailed(automaticResender, e)
                    }
                }

            } else {
                ResendResult.ChannelDeleted(true)
            }

            Logger.d(Tag.AUTO_RESENDER, "auto resend result : $result")
            when (result) {
                // if the message failed for an auto resendable case, do nothing.
                is ResendResult.AutoResendableFailed -> Unit
                is ResendResult.ChannelDeleted -> {
                    // The channel is gone, so every queued message whose e matches the head's is
                    // removed, not just the head.
                    r0_2.f_2.a.f(message.e)
                    resendQueue.removeAll { it.e == message.e }
                    resendHeadAndRepeat()
                }
                // if the message succeeded or failed for a non-auto resendable case, remove it from the queue and repeat the job.
                is ResendResult.Succeeded, is ResendResult.NonAutoResendableFailed -> {
                    resendQueue.poll()
                    // This submits a new job behind the current one on the same thread instead of
                    // recursing on the stack.
                    resendHeadAndRepeat()
                }
            }
        }
    }

    /**
     * The outcome of one resend attempt. The toString overrides use the message's w() for the log
     * line.
     */
    sealed class ResendResult {
        class Succeeded(val message: BaseMessage) : ResendResult() {
            override fun toString() = "Succeeded(message=${message.w()})"
        }

        class AutoResendableFailed(
            val message: BaseMessage,
            val error: SendBirdException
        ) : ResendResult() {
            override fun toString() = "AutoResendableFailed(message=${message.w()}, e=$error)"
        }

        class NonAutoResendableFailed(
            val message: BaseMessage?,
            val error: SendBirdException
        ) : ResendResult() {
            override fun toString() = "NonAutoResendableFailed(message=${message?.w()}, e=$error)"
        }

        /**
         * failOnGetChannel is true when the lookup failed or returned null, and false when the
         * error code matched e4_2.a.
         */
        data class ChannelDeleted(val failOnGetChannel: Boolean) : ResendResult()
    }
}
