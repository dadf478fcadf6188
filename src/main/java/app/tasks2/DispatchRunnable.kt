/*
 * Runs one deferred action on three untyped fields, with the integer christmasTrees choosing the
 * action. Each branch casts the fields to the types it needs. A caller must build the runnable
 * with fields that match the chosen branch, or run throws ClassCastException on whatever thread
 * runs it. The actions are queueing a task, ending a view transition, two effect steps, starting
 * emoji font loading, fetching a Google access token, delivering a retrofit callback and passing a
 * remote config to a listener.
 */
package app.tasks2

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.v_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import config.ParameterListener
import id.alderia.gits.firebase.fetchGoogleAccessToken
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import tasks.ExecutorTask

/** Runs one of several deferred actions, chosen by [christmasTrees], on the three given arguments. */
class DispatchRunnable(
    val subject: Any?,
    val christmasTrees: Int,
    val argument: Any?,
    val extra: Any?
) : Runnable {

    override fun run() {
        when (christmasTrees) {
            // The task is queued on the adapter's executor with argument as its Runnable and extra
            // as its TaskCallback, so it does not run on this thread.
            0 -> {
                (subject as TransferResultAdapter).executor
                    .execute(ExecutorTask(5, argument as Runnable, extra as TaskCallback))
            }
            1 -> {
                val container = subject as ViewGroup
                val operation = extra as DefaultSpecialEffectsController.a_2
                // The transition of this view on the container ends before operation.c.a.c is
                // called with the operation.
                container.endViewTransition(argument as View)
                operation.c.a.c(operation)
            }
            2 -> {
                val effect = extra as DefaultSpecialEffectsController.TransitionEffect
                // The .c of both operations is passed on to v_2.a together with effect.o and
                // effect.n.
                val from = (subject as SpecialEffectsController.Operation).c
                val to = (argument as SpecialEffectsController.Operation).c
                val sharedElements = effect.n
                v_2.a(from, to, effect.o, sharedElements)
            }
            3 -> {
                // These three casts sit outside the try, so a wrong type throws out of run instead
                // of reaching the listener.
                val initializer = subject as EmojiCompatInitializer.b_2
                val listener = argument as androidx.emoji2.text.c_2.h
                val executor = extra as ThreadPoolExecutor
                try {
                    val emojiCompat: androidx.emoji2.text.c_2.c_3? = androidx.emoji2.text.a_2.a(initializer.a)
                    // The thrown RuntimeException is caught by the catch below, so a missing font
                    // provider reaches the listener like any other failure.
                    if (emojiCompat == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = emojiCompat.a as androidx.emoji2.text.e_2.b_2
                    // loader.f is set to the executor while loader.d is locked, before loading
                    // starts.
                    synchronized(loader.d) {
                        loader.f = executor
                    }
                    emojiCompat.a.a(androidx.emoji2.text.d_2(listener, executor))
                } catch (e: Throwable) {
                    listener.a(e)
                    executor.shutdown()
                }
            }
            4 -> {
                val fragment = subject as Fragment
                val account = argument as GoogleSignInAccount
                val handler = extra as Handler
                // The fragment, account and handler go to fetchGoogleAccessToken unchanged.
                fetchGoogleAccessToken(fragment, account, handler)
            }
            5 -> {
                val callback = argument as retrofit2.e_2
                val call = (subject as retrofit2.`h$b_2$a`).`this$0`
                // When call.b.g() returns true, the callback's d gets an IOException with the
                // message "Canceled". Otherwise its e gets extra, cast to retrofit2.v_2.
                if (call.b.g()) {
                    callback.d(call, IOException("Canceled"))
                } else {
                    callback.e(call, extra as retrofit2.v_2)
                }
            }
            else -> {
                // Any other value, including negatives, hands the string key and the config to the
                // ParameterListener.
                val packageKey = argument as String
                val config = extra as com.google.firebase.remoteconfig.internal.b_2
                (subject as ParameterListener).accept(packageKey, config)
            }
        }
    }
}
