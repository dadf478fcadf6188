/*
 * Runs one of many deferred actions through a single Runnable, chosen by the integer actionKind
 * paired with the target object. The constructor stores both values. run casts target to the type
 * that kind expects and then either calls into it or does a small piece of work on it directly,
 * such as writing a key snapshot, dispatching lifecycle events, joining a queue into preferences
 * or recreating an activity. The secondary constructor wraps a plain lambda as kind 14. Any kind
 * without its own branch treats target as a DeferredAction.
 */
package app.runnable

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.b_2
import androidx.core.app.c_2
import androidx.core.app.d_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.A_2
import androidx.lifecycle.Lifecycle
import com.google.firebase.messaging.C_2
import com.google.firebase.messaging.M
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager
import com.moengage.core.internal.CoreController
import deferred.DeferredAction
import id.alderia.gits.ui.component.CheckListDialogFragment
import metadata.SessionMetadata
import state.StateController
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * target must have the type that actionKind's branch casts to; a mismatched pair throws
 * ClassCastException when run executes.
 */
class ActionRunnable(val target: Any, val actionKind: Int): Runnable {

    constructor(action: () -> Any?) : this(action, 14)

    override fun run() {
        when (actionKind) {
            0 -> {
                val owner : TaskOwner = target as TaskOwner;
                val task :RunnableContinuation = RunnableContinuation(owner,1)
                // The work is not done inline: a new continuation built from the owner is handed
                // to the owner's own scheduler.
                owner.scheduler.schedule(task)
            }
            1 -> {
                val keys = target as SessionMetadata.SerializedKeys;
                // pendingWrite is cleared before the snapshot is taken.
                keys.pendingWrite.set(null);
                var snapshot: Map<String, String>? = null;
                synchronized(keys) {
                    // Only a marked mapRef yields a snapshot: data is copied under the map's own
                    // lock into an unmodifiable map, then the mark is cleared while the same
                    // reference is kept.
                    if (keys.mapRef.isMarked) {
                        val keyMap = keys.mapRef.reference;
                        synchronized(keyMap) {
                            snapshot = Collections.unmodifiableMap(HashMap(keyMap.data));
                        }

                        keys.mapRef.set(keys.mapRef.reference, false);
                    }
                }
                // writeKeys runs outside both locks, and nothing is written when the mark was
                // unset.
                val pending = snapshot;
                if (pending != null) {
                    keys.outer.keyWriter.writeKeys(keys.outer.sessionId, pending, keys.isInternal);
                }
            }

            2 -> {
                val calendarView : CalendarView = target as CalendarView;
                CalendarView.p0(calendarView)
            }

            3 -> {
                val layoutManager : MonthCalendarLayoutManager = target as MonthCalendarLayoutManager
                (layoutManager.M.adapter as MonthCalendarAdapter).a();
            }
            4 -> {
                val activity : ComponentActivity = target as ComponentActivity
                // Only exceptions whose message equals one of the two exact texts are swallowed;
                // any other IllegalStateException or NullPointerException is rethrown.
                try {
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    if (e.message != "Can not perform this action after onSaveInstanceState"
                    ) {
                        throw e;
                    }
                } catch (e: NullPointerException) {
                    if (e.message
                        != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"
                    ) {
                        throw e;
                    }
                }
            }

            5 -> {
                val activity : Activity = target as Activity
                // A finishing activity is left alone, and API 28 and above always uses a plain
                // recreate.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        val isApi26Or27 = sdkInt == 26 || sdkInt == 27;
                        val relaunchMethod = d_2.f;
                        var recreated = false;
                        // On API 26 and 27 this path needs d_2.f to be non-null; at every level
                        // below 28 it also needs d_2.e or d_2.d to be non-null.
                        if ((!isApi26Or27 || relaunchMethod != null) && (d_2.e != null || d_2.d != null)) {
                            try {
                                val token: Any? = d_2.c.get(activity);
                                val activityThread: Any? = d_2.b.get(activity);
                                // If either reflected value is null, recreated stays false and the
                                // plain recreate below runs.
                                if (token != null && activityThread != null) {
                                    val application: android.app.Application = activity.application;
                                    val callbacks = d_2.a_2(activity);
                                    // The callbacks are registered before the relaunch, and b_2 is
                                    // posted with the token.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    val handler = d_2.g;
                                    handler.post(b_2(callbacks, token));
                                    try {
                                        if (isApi26Or27) {
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Because this is in finally, c_2 is posted even when the
                                        // relaunch throws.
                                        handler.post(c_2(application, callbacks));
                                    }
                                    recreated = true;
                                }
                            } catch (e: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }

                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                }
            }
            6 -> {
                val cancelRef : Ref.ObjectRef<*> = target as Ref.ObjectRef<*>
                (cancelRef.element as (() -> Any?)?)?.invoke()
            }
            7 -> {
                val fragment : Fragment = target as Fragment
                Fragment.j(fragment);
            }
            8 -> {
                val owner : A_2 = target as A_2
                val pauseCount : Int = owner.b;
                val registry = owner.f;
                // ON_PAUSE is sent only when b is zero, which sets c; ON_STOP is then sent only
                // when a is zero and c is set, which sets d.
                if (pauseCount == 0) {
                    owner.c = true;
                    registry.f(Lifecycle.Event.ON_PAUSE);
                }

                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }

            }
            9 -> {
                val queue : C_2 = target as C_2
                // Each entry is followed by separator c, so entries "x" and "y" with c "," give
                // "x,y,". commit writes synchronously while the lock is held.
                synchronized(queue.d) {
                    val editor = queue.a.edit();
                    val key = queue.b;
                    val builder = StringBuilder();
                    for (entry in queue.d) {
                        builder.append(entry);
                        builder.append(queue.c);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
            }
            10 -> {
                val request = target as M.a_2;
                Log.w("FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing.");
                // trySetResult does nothing if the task has already completed.
                request.b.trySetResult(null);
            }
            11 -> {
                val adapter : MonthCalendarAdapter = target as MonthCalendarAdapter
                adapter.a();
            }
            12 -> {
                val controller : CoreController = target as CoreController
                controller.a()
            }
            13 -> {
                val controller : StateController = target as StateController
                controller.setActive(true)
            }
            14 -> {
                val action = target as () -> Any?
                action.invoke()
            }
            15 -> (target as CheckListDialogFragment).refreshList()
            16 -> {
                val installations : com.google.firebase.installations.a_2 = target as com.google.firebase.installations.a_2
                installations.b()
            }
            17 -> {
                val toolbar : Toolbar = target as Toolbar
                val presenter = toolbar.T;
                // The action view is collapsed only when both toolbar.T and its b are non-null.
                val expandedItem = if (presenter != null) presenter.b else null;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
            }
            else -> {
                // Every kind outside 0 to 17, including negative values, lands here.
                val action : DeferredAction = target as DeferredAction
                action.perform()
            }
        }
    }
}
