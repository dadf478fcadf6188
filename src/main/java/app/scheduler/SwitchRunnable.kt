/*
 * Defers one of four tasks to a thread, selected by kind, with the four object slots cast to
 * whatever that task needs, so callers must pass matching types in matching positions. Kind 0
 * schedules a transport event and reports the outcome to a callback. Kind 1 updates an in-app
 * campaign state. Kind 2 hands a push bundle to PushHelper. Any other kind posts Google sign-in
 * success with four strings.
 */
package app.scheduler

import android.content.Context
import android.os.Bundle
import callbacks.TransferResultAdapter
import com.moengage.inapp.internal.model.enums.StateUpdateType
import com.moengage.inapp.internal.tasks.UpdateCampaignState
import com.moengage.pushbase.internal.PushHelper
import id.alderia.gits.firebase.postGoogleAuthSuccess
import persistence.StoreEventTask
import sdk.MoEngageInstance
import transport.BannerTemplate
import transport.TransportTarget

/**
 * Runnable whose work depends on [kind]; the four object slots hold that task's arguments.
 */
class SwitchRunnable(private val owner: Any?, private val payload: Any?, private val listener: Any?, private val extra: Any?, private val kind: Int) :
    Runnable {
    public override fun run() {
        when (kind) {
            // Slots: scheduler, target, result callback, event.
            0 -> {
                var transportTarget = payload as TransportTarget
                var backend: String = transportTarget.backendName
                var callback = listener as TransferResultAdapter
                var event = extra as BannerTemplate
                var instanceRegistry = owner as TransportScheduler

                var logger = TransportScheduler.LOGGER

                try {
                    var backendInstance = instanceRegistry.backendRegistry.get(backend)
                    // An unknown backend name is logged and reported to the callback as an
                    // IllegalArgumentException, and nothing is stored.
                    if (backendInstance == null) {

                        var ersmg = "Transport backend '${backend}' is not registered"

                        logger.warning(ersmg)
                        callback.onResult(IllegalArgumentException(ersmg))
                    } else {
                        var transportEvent = backendInstance.prepare(event)

                        // The store runs inside the guard's critical section, so success (null) is
                        // reported only after it returns.
                        instanceRegistry.guard.runCriticalSection(StoreEventTask(instanceRegistry, transportTarget, transportEvent))

                        callback.onResult(null)
                    }


                } catch (e: java.lang.Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onResult(e)
                }
            }

            1 -> {
                var context: Context = owner as Context

                var moEngageInstance: MoEngageInstance = payload as MoEngageInstance

                var updateType: StateUpdateType = listener as StateUpdateType

                var campaignId: String = extra as String

                // Slot order matches the constructor arguments: context, instance, update type,
                // campaign id. The task is invoked directly on the current thread.
                val updateCampaignTask = UpdateCampaignState(context, moEngageInstance, updateType, campaignId)
                updateCampaignTask.a()
            }

            2->{
                var helper = owner as PushHelper
                var context = payload as Context
                var moEngage = listener as MoEngageInstance
                var extras = extra as Bundle
                // The helper receives the bundle before the instance, unlike the slot order.
                helper.f(context,extras,moEngage)
            }

            else -> {
               // Any kind other than 0 to 2 lands here, and all four slots must be Strings.
               postGoogleAuthSuccess(owner as String,payload as String,listener as String,extra as String)

            }
        }
    }
}
