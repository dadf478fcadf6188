/*
 * Stores up to three untyped values and an int kind, so one class can act as a binder call, a
 * location-update request, a verification step, a network response callback, a task completion or
 * failure listener, or a printable campaign record. The secondary constructors either fix the kind
 * or take it as an argument, and they map their arguments into the three slots. Each interface
 * method casts value1 to value3 back to the types its role stored, so calling it on an instance
 * built for another role fails with ClassCastException.
 */
package inapp.campaign

import app.auth.RecaptchaCallWrapper
import app.dispatch.MultiRoleHolder
import app.measurement.tasks.CompletionCallback
import app.measurement.tasks.ResponseCallback
import com.airbnb.lottie.model.content.Mask
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.internal.auth.zze
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.internal.location.zzba
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import holder.TaskSourceCallback
import holder.ValueHolder
import id.alderia.gits.api.model.carrental.CarVariantDataV2
import id.alderia.gits.api.model.carrental.ChosenTransmission
import id.alderia.gits.carrental.ui.cardetail.presentation.CarDetailFragment
import id.gits.alderia.feature.verification.utils.VerificationStep
import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import org.json.JSONObject
import tokens.BinderCall
import tokens.BundleParser
import meta.SdkMeta
import identifiers.SdkIdentifiers
import requests.RequestTracker
import session.ApplicationInitializer
import result.AuthResult
import viewmodel.AuthViewModel
import location.BookingDetailCarRentalCompositeFragment
import location.FusedLocationClient

/** Shared holder for several callbacks; [kind] tells which role an instance plays. */
class CampaignData(val value1: Any?, val kind: Int, val value2: Any?, val value3: Any?) : BinderCall, OnCompleteListener<Any?>, VerificationStep, p_2, OnFailureListener, ResponseCallback {
    /**
     * Passes value2 as the Account, value1 as a String and value3 as a Bundle to the call made
     * through the binder. A null reply becomes an IOException; any other reply goes to
     * BundleParser.parse.
     */
    @Throws(RemoteException::class, GoogleAuthException::class, IOException::class)
    override fun call(binder: IBinder): Any? {
        val bundle = zze.zzb(binder).zze(value2 as Account, value1 as String, value3 as Bundle)
            ?: throw IOException("Service call returned null")
        return BundleParser.parse(bundle)
    }

    /**
     * Its first three arguments become value3, value1 and value2, in that order, so callers pass
     * the slots rotated relative to the primary constructor.
     */
    constructor(value3: Any?, value1: Any?, value2: Any?, kind: Int, flag: Boolean) : this(value1, kind, value2, value3)

    constructor(value2: Any?, value1: String, value3: Any?, kind: Int) : this(value1, kind, value2, value3)

    override fun accept(o: Any?, o1: Any?) {
        val client = o as zzaz
        val taskCompletionSource = o1 as TaskCompletionSource<*>
        val fusedLocationClient = value1 as FusedLocationClient
        // The same fragment instance goes to the cancellation hook and to requestUpdates, so both
        // refer to one listener tied to this TaskCompletionSource.
        val bookingDetailCarRentalCompositeFragment = BookingDetailCarRentalCompositeFragment(
            fusedLocationClient,
            taskCompletionSource
        )
        (value2 as CancellationToken).onCanceledRequested(
            MultiRoleHolder(26,
                fusedLocationClient,
                bookingDetailCarRentalCompositeFragment))
        // The request uses value3 and the main looper. Its returned task is continued with a
        // ValueHolder over the same TaskCompletionSource that TaskSourceCallback wraps.
        fusedLocationClient.requestUpdates(
            value3 as zzba,
            bookingDetailCarRentalCompositeFragment,
            Looper.getMainLooper(),
            TaskSourceCallback(taskCompletionSource), 2437).continueWithTask(
            ValueHolder(taskCompletionSource))
    }

    override fun execute() {
        val carVariantDataV2 = value2 as CarVariantDataV2
        val chosenTransmission = value3 as ChosenTransmission
        CarDetailFragment.showVerificationSheet(value1 as CarDetailFragment, null, carVariantDataV2, chosenTransmission) }

    /**
     * Calls q on value3 with value1 as a String, the status, the exception and the body, and with
     * value2 as the CompletionCallback.
     */
    override fun onResponse(
        s: String?,
        i: Int,
        e: IOException?,
        body: ByteArray?,
        map: Map<String?, List<String?>?>?) {
        (value3 as com.google.android.gms.measurement.internal.h).q(
            value1 as String, i, e, body, value2 as CompletionCallback
        )
    }

    /**
     * Runs however the task ends. It removes the key while holding the pendingRequests lock, then
     * cancels the scheduled future without interrupting a run already in progress.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = value2 as RequestTracker
        val key = value1 as String
        val future: Future<*> = value3 as ScheduledFuture<*>
        synchronized(tracker.pendingRequests) { tracker.pendingRequests.remove(key) }
        future.cancel(false)
    }

    /**
     * Initializes value1 with the view model's application first. A user collision passes the
     * stored EmailAuthCredential to onUserCollision; any other exception becomes an AuthResult
     * failure.
     */
    override fun onFailure(exc: Exception) {
        val viewModel = value3 as AuthViewModel
        val application = viewModel.application()
        (value1 as ApplicationInitializer).initialize(application)
        if (exc is FirebaseAuthUserCollisionException) {
            viewModel.onUserCollision(value2 as EmailAuthCredential)
        } else {
            viewModel.setResult(AuthResult.failure(exc))
        }
    }

    /**
     * Kind 0 lays out campaignId, campaignName and the CampaignPayload in the slot order that
     * toString reads.
     */
    constructor(campaignContext: CampaignPayload, campaignId: String, campaignName: String) : this(campaignId, 0, campaignName, campaignContext)

    constructor(items: List<*>, meta: SdkMeta, sdkIdentifiers: SdkIdentifiers) : this(items, 6, meta, sdkIdentifiers)

    constructor(deviceInfo: JSONObject, callWrapper: RecaptchaCallWrapper, queryParams: JSONObject) : this(deviceInfo, 5, callWrapper, queryParams)

    /**
     * Kind 2 keeps the masks in value3 and fills two lists presized to masks.size. Entry i of
     * value1 and of value2 both come from masks[i], so three masks give two three-element lists.
     */
    constructor(masks: List<Mask>) : this(ArrayList<Any>(masks.size), 2, ArrayList<Any>(masks.size), masks) {
        for (i in masks.indices) {
            (value1 as ArrayList<Any>).add(masks[i].b.k())
            (value2 as ArrayList<Any>).add(masks[i].c.k())
        }
    }

    /**
     * For kind 0, the context part is CampaignPayload.toString, which prints its JSON. Every other
     * kind falls back to Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {"CampaignData(campaignId=" + (value1 as String) + ", campaignName=" + (value2 as String) + ", campaignContext=" + (value3 as CampaignPayload) + ")"}
            else -> {
                return super.toString()
            }
        }
    }

}
