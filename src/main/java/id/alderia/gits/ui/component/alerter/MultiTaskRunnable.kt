/*
 * Runs one branch, chosen by an integer type fixed at construction, and casts the stored data to
 * the class that branch expects. Data of any other class makes run throw ClassCastException. Type
 * 0 detaches an Alert from its parent and notifies its hide listener. Other branches write a
 * string to shared preferences, run a wrapped Runnable at default priority, or change a view's
 * visibility. The rest step through counters, lazy creation and component setup on other objects.
 * The constructor taking h always picks type 10, and every type without its own branch falls to
 * the final one.
 */
package id.alderia.gits.ui.component.alerter

import C1.q_2
import Z2.n_2
import android.content.SharedPreferences
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.api.internal.G_2
import com.google.android.gms.measurement.internal.h
import java.util.concurrent.atomic.AtomicBoolean
import app.measurement.tasks.B1_2
import app.measurement.tasks.D1_2
import app.measurement.tasks.O1_2
import app.measurement.tasks.W0_2
import app.measurement.tasks.a0_2
import app.measurement.tasks.f2_2
import app.measurement.tasks.f_2
import app.measurement.tasks.i0_2
import app.measurement.tasks.k1_2
import app.measurement.tasks.l1_2
import app.measurement.tasks.t0_2
import app.measurement.tasks.v0_2
import app.measurement.tasks.v_2

/**
 * Runnable that performs one of several unrelated tasks, chosen by [_type] and working on [_data].
 */
class MultiTaskRunnable : Runnable{
    /**
     * Any value outside 0 to 10 takes the else branch of run.
     */
    val _type : Int

    var _data : Any? = null

    @Suppress("SameParameterValue")
    constructor(data : Any?, args : Int): super(){
        this._type = args
        this._data = data
    }
    /**
     * This leaves _data null, yet every branch casts _data to a non-null type, so _data must be
     * set before run.
     */
    constructor(args : Int): super(){
        this._type = args
    }
    /**
     * Always selects type 10, with the given object as the data.
     */
    constructor(data : h, params : R9.a_2): super(){
        this._type = 10
        this._data = data
    }

    override fun run() {
        when(_type){
            0 ->{
                val alertObject = _data as Alert
                // On a failure inside removeView, the inner catch logs a fixed message and skips
                // the listener. Any other exception is logged with its stack trace.
                try{
                    if(alertObject.parent != null){
                        try{
                            val parent = alertObject.parent
                            (parent as ViewGroup).removeView(alertObject)
                            alertObject.onHideListener?.onAlertDismissed()
                        }
                        catch (ex : Exception){
                            Log.e(MultiTaskRunnable::class.java.simpleName, "Cannot remove from parent layout")
                        }
                    }
                }
                catch (ex: Exception){
                    Log.e(MultiTaskRunnable::class.java.simpleName,Log.getStackTraceString(ex))
                }
            }
            1 ->{
                // The branch runs only when V1.a_2.b returns false for this runnable. Any
                // Throwable is passed to V1.a_2.a together with this, and the q_2 reads below
                // follow the same pattern for q_2's class.
                if (!V1.a_2.b(this)) {
                    try {
                        var initialized : AtomicBoolean? = null
                        if (!V1.a_2.b(q_2::class.java)) {
                            try {
                                initialized = q_2.c
                            } catch (ex: Throwable) {
                                V1.a_2.a(ex, q_2::class.java)
                            }
                        }
                        // the store is initialized on first use
                        if (!initialized!!.get()) {
                            val store = q_2.f
                            if (!V1.a_2.b(q_2::class.java)) {
                                try {
                                    store.b()
                                } catch (ex: Throwable) {
                                    V1.a_2.a(ex, q_2::class.java)
                                }
                            }
                        }
                        var sharedPref : SharedPreferences? = null
                        if (!V1.a_2.b(q_2::class.java)) {
                            try {
                                sharedPref = q_2.b
                            } catch (ex: Throwable) {
                                V1.a_2.a(ex, q_2::class.java)
                            }
                        }
                        // apply writes in the background; the string in _data replaces any earlier
                        // value under that key.
                        sharedPref!!.edit()
                            .putString("com.facebook.appevents.UserDataStore.internalUserData", _data as String)
                            .apply()
                    } catch (ex: Throwable) {
                        V1.a_2.a(ex, this)
                    }
                }
            }
            2 ->{
                val connection = _data as n_2
                // Holding the connection's lock keeps the state check and the call together
                // against other code synchronized on the same object.
                synchronized(connection) {
                    if (connection.a == 1) {
                        connection.a(1, "Timed out while binding")
                    }
                }
            }
            3 ->{
                (_data as G_2).e()
            }
            4 ->{
                val downloader = (_data as g1.b_2)
                // Loops with no exit, passing each entry removed from the b field to b. An
                // interrupt only sets the thread's interrupt flag again, and the loop goes on.
                while (true) {
                    try {
                        downloader.b(downloader.b.remove() as g1.b_2.a_2)
                    } catch (ex : InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            5 ->{
                // Resets the current thread to default priority, then runs the wrapped Runnable on
                // that same thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT)
                (_data as Runnable).run()
            }
            6 ->{
                val phoneActivity = (_data as com.firebase.ui.auth.ui.email.a_2)
                phoneActivity.e.o.setVisibility(View.VISIBLE)
            }
            7 -> {
                val obj = _data as com.google.android.gms.measurement.internal.e_2
                obj.N0()
                // Stops once C reports set. Otherwise D is read and stored plus one: reads 0
                // through 4 go on, so at most five attempts reach A.b(0L). The sixth run reads 5,
                // sets C and stops.
                if (obj.L0().C.b()) {
                    obj.zzj().u.a("Deferred Deep Link already retrieved. Not fetching again.");
                    return;
                }
                val andIncrement = obj.L0().D.a();
                obj.L0().D.b(andIncrement + 1)
                if (andIncrement >= 5) {
                    obj.zzj().q.a("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.")
                    obj.L0().C.a(true);
                    return;
                }
                // A is created on the first attempt and reused by later ones.
                if (obj.A == null) {
                    obj.A = W0_2(obj, obj.b as t0_2, 2)
                }
                obj.A.b(0L)
            }
            8 -> {
                val component = (_data as l1_2)
                component.f = component.r
            }
            9 -> {
                val delegate = (_data as B1_2).c
                delegate.e = null
                delegate.e1()
            }
            10 -> {
                // Each component is built, has S0 called, and only then is stored on manager. A
                // mismatch between y and z afterward is only logged, and t is still set to true.
                val manager = (_data as h)
                manager.zzl().N0()
                manager.r = i0_2(manager)
                val storage = f_2(manager)
                storage.S0()
                manager.c = storage
                val holder = manager.O()
                val value = manager.a
                com.google.android.gms.common.internal.m_2.i(value)
                holder.e = value
                val settings = D1_2(manager)
                settings.S0()
                manager.p = settings
                val worker = f2_2(manager)
                worker.S0()
                manager.f = worker
                val tracker = k1_2(manager)
                tracker.S0()
                manager.o = tracker
                val processor = O1_2(manager)
                processor.S0()
                manager.e = processor
                manager.d = a0_2(manager)
                if (manager.y != manager.z) {
                    manager.zzj().n.c("Not all upload components initialized", manager.y, manager.z)
                }
                manager.t = true
                manager.zzl().N0()
                val currentStorage = manager.c
                h.v(currentStorage)
                currentStorage.a2()
                val triggerStorage = manager.c
                h.v(triggerStorage)
                triggerStorage.N0()
                triggerStorage.R0()
                if (triggerStorage.A1()) {
                    val triggerUriTtl = v_2.h0
                    // Rows are deleted only when the TTL is non-zero, and only those whose
                    // timestamp differs from now by more than the TTL in either direction. With a
                    // 1000 ms TTL, rows more than 1000 ms older or newer than now are removed.
                    if (triggerUriTtl.a(null) != 0L) {
                        val writableDatabase = triggerStorage.V0()
                        val delete = writableDatabase.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), triggerUriTtl.a(null).toString())
                        )
                        if (delete > 0) {
                            triggerStorage.zzj().v.b("Deleted stale trigger uris. rowsDeleted", delete)
                        }
                    }
                }
                // A stored 0 triggers zzb, and the current time is then saved, so later runs skip
                // that call.
                if (manager.p.p.a() == 0L) {
                    manager.zzb()
                    manager.p.p.b(System.currentTimeMillis())
                }
                manager.C()
            }
            else -> {
                // When W1 returns 1, a type-2 v0_2 task carrying the worker starts on a new
                // thread; otherwise a not-eligible message is logged.
                val measurement = _data as t0_2
                val config = measurement.s
                t0_2.b(config)
                config.N0()
                if (config.W1() == 1L) {
                    val worker = measurement.w
                    t0_2.c(worker)
                    val task = v0_2(2)
                    task.b = worker
                    Thread(task).start()
                } else {
                    val logger = measurement.p
                    t0_2.d(logger)
                    logger.q.a("registerTrigger called but app not eligible")
                }
            }
        }
    }

}
