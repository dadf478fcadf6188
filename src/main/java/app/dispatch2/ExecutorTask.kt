/*
 * Packs many unrelated small jobs into one Runnable. The constructor stores a numeric kind and two
 * untyped values, and run() casts target and argument to the types that kind expects and then does
 * that job. No state is kept between runs. A task built with a kind and objects that don't match
 * fails with a ClassCastException only when it runs. Kinds 0 through 21 each have their own
 * branch, and every other kind, negatives included, treats argument as a strict-mode violation,
 * logs it and rethrows it.
 */
package app.dispatch2

import components.LazyProviderSet
import inject.ValueProvider
import events.Event
import events.EventHandler

import app.tasks2.PriorityThreadFactory
import app.tasks2.ScheduledTaskFuture

import crash.PackageAdapter

import reports.ReportQueue
import runtime.TransportImpl
import runtime.TransportRuntime
import logging.Logging

import sdk.DataBatchTask

import android.content.Context
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.Violation
import androidx.room.q_2

import com.facebook.FacebookException
import com.google.android.datatransport.Priority
import com.google.android.material.datepicker.B_2
import com.moengage.core.internal.c_2
import com.moengage.core.internal.data.reports.ReportsHandler

import id.gits.core.helper.kadou.KadouShuttleRemoteConfig
import id.gits.alderia.feature.verification.ui.photopicker.PhotoPickerActivity
import id.alderia.gits.dashboard.ui.kadou.KadouMigrationDialogFragment
import id.alderia.gits.ui.component.alerter.Alerter

import java.io.File
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

/** Runs one of several small tasks, selected by [kind], on [target] with [argument]. */
class ExecutorTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
       when (kind) {
           0 -> {
                (target as FontResources.FontCallback).onFontRetrieved(argument as Typeface)
           }
           1 -> {
               (target as Ref.BooleanRef).let { refBoolean ->
                   if (!refBoolean.element) {
                       // The flag is set before the callback runs, so a later run with the same
                       // ref finds it true and skips the callback. A null completion still sets
                       // the flag.
                       refBoolean.element = true
                       val completion = argument as ((Any?) -> Unit)?
                       completion?.invoke(KadouShuttleRemoteConfig.getStatus())
                   }
               }
           }
           2 -> {
               (target as LazyProviderSet<Any?>).let { t ->
                   val r = argument as ValueProvider<Any?>
                   // Locking on the set keeps the null check and the add together. While values is
                   // null the provider is queued in pendingProviders, and otherwise its value is
                   // fetched now and added directly.
                   synchronized(t) {
                       if (t.values == null) {
                           t.pendingProviders.add(r)
                       } else {
                           t.values?.add(r.get())
                       }
                   }
               }
           }
           3 -> {
               val entry = target as Map.Entry<*, *>
               // Only the entry's key is used, as the handler, and its value is ignored.
               val callback = entry.key as EventHandler
               callback.onEvent(argument as Event)
           }
           4 -> {
               (target as PriorityThreadFactory).let { task ->
                   android.os.Process.setThreadPriority(task.threadPriority)
                   task.threadPolicy?.let { policy -> StrictMode.setThreadPolicy(policy) }
                   (argument as Runnable).run()
               }
           }
           5 -> {
               val command = target as Runnable
               try {
                   command.run()
               } catch (e: Exception) {
                   (argument as ScheduledTaskFuture.TaskCallback).future.o(e)
                   throw e
               }
           }
           6 -> {
               val callback = target as Callable<*>
               (argument as ScheduledTaskFuture.TaskCallback).run {
                   val completer = future
                   try {
                       // The callable's result completes the future. Any Exception completes it
                       // with that failure instead and, unlike kind 5, is not rethrown.
                       completer.n(callback.call())
                   }catch (e: Exception) {
                       completer.o(e)
                   }
               }

           }
           7 -> {
               (target as com.google.firebase.crashlytics.internal.common.b_2).c(
                   argument as String,
                   false
               )
           }
           8 -> {
               val controller = (target as PackageAdapter).controller
               val thread = Thread.currentThread()
               val currentTimeMillis = System.currentTimeMillis()
               val handler = controller.n
               // Nothing is written while the handler reports that it is already handling an
               // exception. With no handler the event proceeds.
               if (handler == null || !handler.handlingException.get()) {
                   // Milliseconds are cut to whole seconds by integer division, so 5,999 ms
                   // becomes 5.
                   val timestampSeconds = currentTimeMillis / 1000L
                   val sessionId = controller.e()
                   // With no open session the event is dropped and only a warning is logged.
                   if (sessionId == null) {
                       Log.w(
                           "FirebaseCrashlytics",
                           "Tried to write a non-fatal exception while no session was open.",
                           null
                       )
                   } else {
                       val persister = controller.m
                       val message = "Persisting non-fatal event for session $sessionId"
                       if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                           Log.v("FirebaseCrashlytics", message, null)
                       }
                       persister.persistEvent(
                           argument as FacebookException,
                           thread,
                           sessionId,
                           "error",
                           timestampSeconds,
                           false
                       )
                   }
               }
           }
           9 -> {
               (target as ReportQueue).let { timedWait ->
                   try {
                       // Any exception is swallowed, and the latch below is counted down in every
                       // case, so a thread waiting on it is released even when the upload never
                       // starts.
                       val transport = timedWait.transport
                       val priority = Priority.HIGHEST
                       // Only a TransportImpl exposes a context. That context is copied at HIGHEST
                       // priority and handed to the shared runtime's uploader, and any other
                       // transport only produces a warning.
                       if (transport is TransportImpl<*>) {
                           val transportContext = transport.context.withPriority(priority)
                           TransportRuntime.getInstance().uploader.upload(transportContext, 1)
                       } else {
                           val tag = Logging.getTag("ForcedSender")
                           if (Log.isLoggable(tag, Log.WARN)) {
                               Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                           }
                       }
                   } catch (e: Exception) {
                   }
                   (argument as CountDownLatch).countDown()
               }
           }
           10 -> {
               //FRAGMENTS
               (target as DefaultSpecialEffectsController)
                   .a(argument as SpecialEffectsController.Operation)
           }
           11 -> {
               //FRAGMENTS
               val operation = target as SpecialEffectsController.Operation
               val effect = argument as DefaultSpecialEffectsController.TransitionEffect
               // The verbose check comes first, so the message is built only when it will be
               // printed.
               if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                   Log.v(
                       "FragmentManager",
                       "Transition for operation $operation has completed"
                   )
               }
               operation.c(effect)
           }
           12 -> {
               //FRAGMENTS
               (target as DefaultSpecialEffectsController.TransitionEffect).run {
                   val container = argument as ViewGroup
                   // For each transition info, its operation's state is applied to the operation's
                   // view inside the given container. Operations whose view is null are skipped.
                   for (transitionInfo in c) {
                       val operation: SpecialEffectsController.Operation = transitionInfo.a
                       val view: View? = operation.c.view
                       if (view != null) {
                           operation.a.applyState(view, container)
                       }
                   }
               }
           }
           13 -> {
               //FRAGMENTS
               (target as SpecialEffectsController).run {
                   val listener = argument as SpecialEffectsController.c_2
                   // The same listener is removed from both collections, so neither keeps a
                   // reference to it.
                   b.remove(listener)
                   c.remove(listener)
               }
           }
           14 -> {
               (target as Runnable).run {
                   val job = argument as q_2
                   try {
                       this.run()
                   } finally {
                       // Because this call sits in finally, it follows the runnable whether the
                       // runnable returns or throws.
                       job.b()
                   }
               }
           }
           15 -> {
               (target as com.google.android.material.datepicker.d_2).run {
                   val context = a.context
                   val space = context.getString(2132018332)
                   val offset = String.format(
                       context.getString(2132018334),
                       (argument as String).replace(' ', '\u00a0')
                   )
                   val todayFormat = context.getString(2132018333)
                   val today =
                       String.format(
                           todayFormat,
                           c.format(Date(B_2.f().timeInMillis)).replace(' ', '\u00a0')
                       )
                   // The three resource-based strings are joined with newlines into one error
                   // text, and a() is called after the text is assigned.
                   a.error = "$space\n$offset\n$today"
                   a()
               }
           }
           16 -> {
               (target as ReportsHandler).run {
                   // The same argument is passed first as a Context to a and then unchanged to c,
                   // in that order.
                   a(argument as Context)
                   c(argument)
               }
           }
           17 -> {
               (target as com.moengage.core.internal.executor.a_2).run {
                   val onComplete = argument as (com.moengage.core.internal.executor.a_2) -> Unit
                   // The wrapped runnable runs first and the callback then receives this object.
                   // If the runnable throws, the callback is skipped.
                   c.run()
                   onComplete.invoke(this)
               }
           }
           18 -> {
               (target as DataBatchTask).run {
                   try {
                       // Any exception is swallowed, so a failed batch leaves no log or signal
                       // from here.
                       c_2.f(context, sdkInstance).j(argument as ArrayList<Nothing>)
                   } catch (ignore: Exception) {
                   }
               }
           }
           19 -> (target as PhotoPickerActivity).onPictureSaved(argument as File)
           20 -> {
               (target as KadouMigrationDialogFragment).run {
                   // Nothing happens unless the fragment is still added. Window animations are
                   // turned off before dismissing, the state-loss variant avoids an exception if
                   // state was already saved, and the optional callback runs last.
                   if (isAdded) {
                       dialog?.window?.setWindowAnimations(0)
                       dismissAllowingStateLoss()
                       val onFinished = argument as (() -> Unit)?
                       onFinished?.invoke()
                   }
               }

           }
           // Here argument is the alerter and target is the parent view group it is attached to.
           21 -> {
               (argument as Alerter).addTo(target as ViewGroup)
           }
           else -> {
                val violation = argument as Violation
                // The string in target names where the violation occurred. The violation is logged
                // as an error and then thrown, so the run ends with it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${target as String}", violation)
                throw violation
           }
       }
    }
}
