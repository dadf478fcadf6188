/*
 * Runs one of many short tasks on a target and an argument, both cast inside run according to the
 * integer action, with no other state kept. Actions 5 and 6 turn a call's result or thrown
 * exception into the outcome of a TaskCompletionSource. Action 1 hands a provider to a pending
 * handler once. Action 10 runs a task and then calls b() on its executor even if the task throws.
 * Any action outside 0 to 12 removes an alert.
 */
package app.runnable

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.r_2
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.data.reports.ReportsHandler
import com.moengage.core.internal.executor.a_2
import id.gits.alderia.feature.verification.ui.photopicker.PhotoPickerActivity
import id.alderia.gits.checkout.databinding.ContentAddOnsInsuranceUserDataBinding
import id.alderia.gits.checkout.presentation.composite.CarRentalCompositeBinder
import id.alderia.gits.ui.component.alerter.AlerterCallback
import id.alderia.gits.ui.component.alerter.Alert
import org.json.JSONObject

/** A [Runnable] that performs one of several small tasks, chosen by [action], on [target] and [argument]. */
class TaskRunnable(
    @JvmField val action: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    override fun run() {
        when (action) {

            // Reports the job as finished and passes false, so no reschedule is requested.
            0 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            1 -> {
                val holder = target as J4.n_2
                val provider = argument as i5.b_2
                // Only a holder whose b is still the shared J4.n_2.d value accepts a provider; on
                // a second call b has already been replaced, so it throws.
                if (holder.b !== J4.n_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swap in the provider and take the pending handler under the holder's lock
                val handler: i5.a_2.a_3 = synchronized(holder) {
                    val pending = holder.a
                    holder.a = null
                    holder.b = provider
                    pending
                }
                // The handler is called after the lock is released, so its work does not run while
                // the holder is locked.
                handler.c(provider)
            }
            2 -> {
                val holder = target as R4.n_2
                holder.a.h(holder.c, argument as List<*>)
            }
            3 -> (target as ComponentActivity).addObserverForBackInvoker(
                argument as OnBackPressedDispatcher)
            4 -> (target as com.google.firebase.messaging.l_2).a(argument as Intent)
            5 -> {
                // An exception thrown while computing the value becomes the source's failure, so
                // waiters on its task see the error instead of it escaping the runnable.
                try {
                    (argument as TaskCompletionSource<Any>).setResult((target as FirebaseMessaging).a())
                } catch (exception: Exception) {
                    (argument as TaskCompletionSource<Any>).setException(exception)
                }
            }
            // Same pattern as action 5, with an r_2 target supplying the value.
            6 -> {
                try {
                    (argument as TaskCompletionSource<Any>).setResult((target as r_2).a())
                } catch (exception: Exception) {
                    (argument as TaskCompletionSource<Any>).setException(exception)
                }
            }
            // Stores the JSON text {"isAndroidIdTrackingEnabled":false} under the key
            // device_identifier_tracking_preference, through the chain reached from c_2.f with the
            // context and the helper's field a.
            7 -> {
                com.moengage.core.internal.c_2
                    .f((target as Context), (argument as ComplianceHelper).a)
                    .b.b.a.f("device_identifier_tracking_preference",
                    JSONObject().apply {
                        put("isAndroidIdTrackingEnabled", false)
                    }.toString())
            }
            8 -> (target as ReportsHandler).b(argument as Context)
            9 -> {
                val job = target as a_2
                @Suppress("UNCHECKED_CAST") val onComplete =
                    argument as (a_2) -> Unit
                // The job's c runs first and the callback then receives the job; if c throws, the
                // callback is never invoked.
                job.c.run()
                onComplete.invoke(job)
            }
            10 -> {
                val task = argument as Runnable
                val executor = target as g.f_2.c_2
                try {
                    task.run()
                } finally {
                    // The finally block makes executor.b() run even when the task throws, and the
                    // exception still propagates.
                    executor.b()
                }
            }
            11 -> {
                (target as PhotoPickerActivity).showPreview(argument as String)
            }

            12 -> (target as CarRentalCompositeBinder).scrollToInsuranceError(argument as ContentAddOnsInsuranceUserDataBinding)

            else -> {
                // Both casts accept null, so a null alert or callback is passed straight to
                // Alert.remove.
                Alert.remove(target as Alert?, argument as AlerterCallback?)
            }

        }
    }
}
