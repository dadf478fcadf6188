/*
 * Packs ten unrelated background jobs into one Runnable: run picks a job by type and casts the
 * untyped first and second values to what that job needs. The jobs record an app event and then
 * flush or schedule a flush, upload an index unless its MD5 matches the last one, send a one-time
 * install ping, attach a binder to an IPC connection, make a reflective call used for activity
 * recreation, queue a network request, register an observer with replay, and pass results on to
 * coroutine machinery. The event, index and ping jobs check CrashShield first and hand every
 * throwable to it, so failures there never escape run.
 */
package app.tasks3

import android.content.Context
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import androidx.core.app.ActivityRecreator
import com.android.volley.Request
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import crashshield.CrashShield
import indexing.IndexUploader
import ipc.ConnectionTask
import ipc.IpcConnection
import ipc.MessengerWrapper
import kotlinx.coroutines.CancellableContinuation
import observe.ObservableSource
import observe.SourceListener
import observeimpl.ListenerOwner
import sdkutils.HashUtils
import sdkutils.SdkLoader
import volleydispatch.RequestDispatcher
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

class RunnableTask(val type: Int, val first: Any?, val second: Any?) : Runnable  {

  /**
   * The argument order is swapped: object2 becomes first and object1 becomes second.
   */
  constructor(object1: Any?, type: Int, object2: Any?, isFlush: Boolean) : this(type, object2, object1)

  override fun run() {
    when (type) {
      0 -> {
        // The whole job is skipped while CrashShield flags this task.
        if (!CrashShield.isObjectCrashing(this)) {
          try {
            val collection = EventQueue.getStateCollection()
            val accessTokenAppId = first as AccessTokenAppIdPair
            val appEvent = second as AppEvent
            // Creating the session and adding the event happen under one lock on the collection.
            synchronized(collection) {
              val session = collection.getOrCreateState(accessTokenAppId)
              if (session != null) {
                session.addEvent(appEvent)
              }
            }
            // Under EXPLICIT_ONLY nothing is flushed or scheduled from here on an immediate basis.
            // Otherwise a count above the threshold flushes at once and skips scheduling; for
            // example, 101 events against a threshold of 100 flush.
            if (FlushSettings.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) {
              val totalEventCount = EventQueue.getStateCollection().getTotalEventCount()
              // If reading the threshold fails, it stays 0, so any stored event triggers the
              // flush.
              var threshold = 0
              if (!CrashShield.isObjectCrashing(EventQueue::class.java)) {
                try {
                  threshold = EventQueue.eventThreshold
                } catch (e: Throwable) {
                  CrashShield.handleThrowable(e, EventQueue::class.java)
                }
              }
              if (totalEventCount > threshold) {
                EventQueue.flush(FlushReason.EVENT_THRESHOLD)
                return
              }
            }

            var scheduledFlush: ScheduledFuture<*>? = null
            if (!CrashShield.isObjectCrashing(EventQueue::class.java)) {
              try {
                scheduledFlush = EventQueue.scheduledFlush
              } catch (e: Throwable) {
                CrashShield.handleThrowable(e, EventQueue::class.java)
                scheduledFlush = null
              }
            }
            // Schedule a delayed flush unless one is already pending
            if (scheduledFlush == null) {
              var executor: ScheduledExecutorService? = null
              if (!CrashShield.isObjectCrashing(EventQueue::class.java)) {
                try {
                  executor = EventQueue.executor
                } catch (e: Throwable) {
                  CrashShield.handleThrowable(e, EventQueue::class.java)
                  executor = null
                }
              }
              var flushTask: EventQueue.FlushTask? = null
              if (!CrashShield.isObjectCrashing(EventQueue::class.java)) {
                try {
                  flushTask = EventQueue.flushRunnable
                } catch (e: Throwable) {
                  CrashShield.handleThrowable(e, EventQueue::class.java)
                }
              }
              // The future is stored so that later events see a pending flush and do not schedule
              // another one within the 15 seconds.
              val future = executor!!.schedule(flushTask, 15, TimeUnit.SECONDS)
              if (!CrashShield.isObjectCrashing(EventQueue::class.java)) {
                try {
                  EventQueue.scheduledFlush = future
                } catch (e: Throwable) {
                  CrashShield.handleThrowable(e, EventQueue::class.java)
                }
              }
            }
          } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
          }
        }
        return
      }
      1 -> {
        if (!CrashShield.isObjectCrashing(this)) {
          try {
            val key = first as String
            // If hashing gives null, the duplicate check is skipped and the upload always runs.
            val bytes = key.toByteArray(Charsets.b)
            val keyHash = HashUtils.hash("MD5", bytes)
            val accessToken = AccessToken.getCurrentAccessToken()
            if (keyHash != null) {
              val uploader = second as IndexUploader
              var previousHash: Any? = null
              if (!CrashShield.isObjectCrashing(IndexUploader::class.java)) {
                try {
                  previousHash = uploader.lastHash
                } catch (e: Throwable) {
                  CrashShield.handleThrowable(e, IndexUploader::class.java)
                }
              }
              // A match with the uploader's lastHash skips the upload. If reading lastHash failed,
              // previousHash stays null and the upload goes ahead.
              if (keyHash == previousHash) {
                return
              }
            }

            SdkLoader.sdkInitialized()
            // The request is built from the raw key and the access token read before the hash
            // check, and the hash is passed to send along with it.
            val request = IndexUploader.buildRequest(first as String, accessToken, FacebookSdk.c)
            (second as IndexUploader).send(request, keyHash)
          } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
          }
        }
        return
      }
      2 -> {
        val applicationId = second as String?
        if (!CrashShield.isObjectCrashing(this)) {
          try {
            val sharedPreferences = (first as Context)
                .getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
            // The marker key is the application id plus a fixed suffix; for example, id 123 gives
            // 123pingForOnDevice. A stored 0 or a missing entry means no ping has been recorded.
            val pingKey = applicationId!! + "pingForOnDevice"
            if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
              if (!CrashShield.isObjectCrashing(RemoteServiceWrapper::class.java)) {
                try {
                  RemoteServiceWrapper.c(
                      RemoteServiceWrapper.EventType.MOBILE_APP_INSTALL,
                      applicationId,
                      emptyList()
                  )
                } catch (e: Throwable) {
                  CrashShield.handleThrowable(e, RemoteServiceWrapper::class.java)
                }
              }
              // The timestamp is saved even when the remote call threw, because that failure is
              // caught just above, so the ping is attempted once per application id.
              val editor = sharedPreferences.edit()
              editor.putLong(pingKey, System.currentTimeMillis())
              editor.apply()
            }
          } catch (e: Throwable) {
            CrashShield.handleThrowable(e, this)
          }
        }
        return
      }
      3 -> {
        val connection = first as IpcConnection
        val binder = second as IBinder?
        synchronized(connection) {
          // All connection updates happen under the connection's lock, and a null binder fails the
          // connection with code 0.
          if (binder == null) {
            connection.fail(0, "Null service connection")
          } else {
            try {
              connection.messenger = MessengerWrapper(binder)
            } catch (e: RemoteException) {
              // The return leaves before the state changes or any task is queued.
              connection.fail(0, e.message)
              return
            }

            // State becomes 2 before the ConnectionTask is queued on the client's executor.
            connection.state = 2
            connection.client.executor.execute(ConnectionTask(connection, 0))
          }
        }
        return
      }
      4 -> {
        try {
          // Uses field d when it is set, passing an extra reason string; otherwise it invokes e.
          // In both cases first is the receiver, and second and false are the arguments.
          val method = ActivityRecreator.d
          if (method != null) {
            method.invoke(first, second, false, "AppCompat recreation")
          } else {
            ActivityRecreator.e.invoke(first, second, false)
          }
        } catch (e: RuntimeException) {
          // Only the platform's own "Unable to stop" failure is passed on
          val message = e.message
          // The class must be exactly RuntimeException, so subclasses with the same message are
          // swallowed. Any other RuntimeException is ignored, and other throwables are only
          // logged.
          if (e.javaClass == RuntimeException::class.java && message != null && message.startsWith("Unable to stop")) {
            throw e
          }
        } catch (e: Throwable) {
          Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
        }
        return
      }
      5 -> {
        try {
          (second as RequestDispatcher).requestQueue.put(first as Request<*>)
        } catch (e: InterruptedException) {
          // Restoring the interrupt flag lets code further up this thread still see the
          // interruption.
          Thread.currentThread().interrupt()
        }
        return
      }
      6 -> {
        val source = second as ObservableSource
        val listeners = source.listeners
        val listener: SourceListener = first as ListenerOwner.Listener
        // The listener is registered first and then replayed: it gets the current details value
        // when one exists, followed by the latest value.
        listeners.add(listener)
        val current = source.current
        if (current != null) {
          listener.onCurrentChanged(current.details.value)
        }
        listener.onLatestValue(source.latestValue)
        return
      }
      7 -> {
        // In kotlinx.coroutines, resumeUndispatched resumes the continuation with Unit on the
        // calling thread instead of dispatching it.
        with(first as CancellableContinuation<Unit>) {
          (second as kotlinx.coroutines.android.d_2).resumeUndispatched(Unit)
        }
        return
      }
      8 -> {
        val clause = second as kotlinx.coroutines.selects.a_2
        (first as kotlinx.coroutines.selects.g_2<*>).c(clause, Unit)
        return
      }
      else -> {
        // Any type outside 0 to 8 resumes the continuation returned by y with a failure carrying
        // second as the Throwable.
        com.moengage.core.internal.repository.local.b_2.y(first as Continuation<Any?>)
            .resumeWith(Result.failure(second as Throwable))
      }
    }
  }
}
