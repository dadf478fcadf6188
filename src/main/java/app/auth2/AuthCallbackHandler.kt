/*
 * Bundles several unrelated callback implementations around one mutable target field. Each
 * overriding method casts target to the type it needs, so an instance only works through the
 * interface that matches what it was built with, and a mismatch throws ClassCastException. The
 * companion keeps a lazily created shared instance whose target starts null. getFirebaseAuth fills
 * a null target with a FirebaseAuth on first use and returns that same object afterwards.
 */
package app.auth2

import I4.ReauthenticationTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.data.model.FlowParameters
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.m_2
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.measurement.internal.e_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import id.gits.alderia.feature.verification.utils.VerificationStep
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailV2Fragment
import q3.FusedLocationClient
import tc.ClassId
import u7.Callback
import app.measurement.tasks.EventCallback
import y4.FirebaseApp
import kotlin.reflect.jvm.internal.impl.descriptors.A_2
import kotlin.reflect.jvm.internal.impl.descriptors.t_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.f_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.l_2

class AuthCallbackHandler(
    @JvmField var target: Any?
) : Continuation<Any?, Any?>,
    VerificationStep,
    g_2,
    RemoteCall<Any?, Any?>,
    EventCallback,
    Callback {

    override fun onEvent(str: String?, str2: String?, bundle: Bundle?) {
        val measurement = target as e_2
        // A null or empty name logs an "_err" event with origin "auto" and the current wall-clock
        // time on the target; any non-empty name throws instead.
        if (TextUtils.isEmpty(str)) {
            measurement.g1(
                "auto",
                "_err",
                bundle,
                true,
                true,
                System.currentTimeMillis()
            )
        } else {
            throw IllegalStateException("Unexpected call on client side")
        }
    }

    /**
     * obj must be a zzaz and obj2 the completion source that receives the result; the attribution
     * tag is read from the target FusedLocationClient.
     */
    override fun accept(obj: Any?, obj2: Any?) {
        (obj2 as TaskCompletionSource<Any?>)
            .setResult(
                (obj as zzaz).zzz(
                    (target as FusedLocationClient).getContextAttributionTag()
                )
            )
    }

    override fun execute() {
        CarDetailV2Fragment.showVerificationSheet(target as CarDetailV2Fragment, null)
    }

    /**
     * Walks the entries that t_2.c returns for the class's package and asks only the l_2 ones. The
     * first non-null match wins, so entry order decides between duplicates, and null is returned
     * when nothing matches.
     */
    override fun d(classId: ClassId): f_2? {
        val callableOwnerFqName = classId.packageFqName
        t_2.c(target as A_2, callableOwnerFqName)
            .forEach { instanceReceiver ->
                if (instanceReceiver is l_2) {
                    val di = instanceReceiver.Q0().d(classId)
                    if (di != null) {
                        return di
                    }
                }
            }
        return null
    }

    companion object {
        @JvmField
        var instance: AuthCallbackHandler? = null

        /**
         * Returns false when params.s is false or auth.f is null; otherwise it returns the result
         * of i0() on that value.
         */
        @JvmStatic
        fun isCurrentUserVerified(auth: FirebaseAuth, params: FlowParameters): Boolean {
            val f = if (params.s) auth.f else null
            val z = f != null && f.i0()
            return z
        }

        /**
         * Synchronized so that concurrent first calls create only one instance, which starts with
         * a null target.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): AuthCallbackHandler? {
            if (instance == null)
                instance = AuthCallbackHandler()

            return instance
        }
    }

    /**
     * Precondition: target is null or already a FirebaseAuth. The FirebaseApp named
     * "FUIScratchApp" is reused if it exists. If it doesn't, getInstance throws
     * IllegalStateException and an app is created from the AuthUI app's context and options.
     */
    fun getFirebaseAuth(flowParams: FlowParameters): FirebaseAuth {
        if (target == null) {
            val authUI: AuthUI = AuthUI.a(flowParams.a)
            target = FirebaseAuth.getInstance(
                try {
                    FirebaseApp.getInstance("FUIScratchApp")
                } catch (e: IllegalStateException) {
                    val r = authUI.a
                    r.checkNotDeleted()
                    r.checkNotDeleted()
                    FirebaseApp.initializeApp(r.applicationContext, "FUIScratchApp", r.options)
                }
            )
        }
        return target as FirebaseAuth
    }

    constructor() : this(null)

    /**
     * On success the task's String result is passed to createTask. On failure the error is logged
     * and createTask gets "NO_RECAPTCHA", so the chain carries on instead of failing.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful()
        val reauthenticationTask = target as ReauthenticationTask
        if (successful) {
            return reauthenticationTask.createTask(task.getResult() as String?)
        }
        val exception = task.getException()
        m_2.i(exception)
        Log.e(
            "RecaptchaCallWrapper",
            "Failed to get Recaptcha token, error - " + exception.message + "\n\n Failing open with a fake token."
        )
        return reauthenticationTask.createTask("NO_RECAPTCHA")
    }
}
