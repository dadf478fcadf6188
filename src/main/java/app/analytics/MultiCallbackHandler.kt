/*
 * Acts as a single callback object whose role is chosen by the constructor used, which sets kind
 * and stores the object that role works on in target. Each interface method casts target to the
 * type it needs, so a method must only be called on an instance built with a matching target,
 * otherwise the cast throws. The roles are: forwarding a bundle to an analytics bridge, publishing
 * a value to a LazyHolder's listeners, resolving Java class descriptors, exposing a
 * MeasurementApp's services, sending TelemetryData to a service, turning task outcomes into
 * LoadResult values on view models, storing an install referrer, paging a voucher list, wrapping a
 * token string, and constructing instances for Gson.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.ViewGroup
import app.measurement.tasks.AppEnvironment
import app.measurement.tasks.ConfigProvider
import app.measurement.tasks.Logger2
import app.measurement.tasks.MeasurementApp
import app.measurement.tasks.MeasurementContext
import app.measurement.tasks.MeasurementFormatter
import app.measurement.tasks.SessionTracker
import app.measurement.tasks.WorkerQueue
import auth.TokenResult
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.firebase.ui.auth.FirebaseUiException
import com.firebase.ui.auth.IdpResponse
import com.firebase.ui.auth.data.model.PendingIntentRequiredException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.internal.ObjectConstructor
import connector.AnalyticsBridge
import crashguard.CrashGuard
import events.BundleEventListener
import fbevents.BannerTemplate
import fbsupport.ReferrerState
import fbsupport.SdkValidator
import id.alderia.gits.extensions.widget.NestedScrollViewListener
import id.alderia.gits.voucher.presentation.VoucherFragment
import javamodel.JavaClassModel
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import lazyvalue.HeldValue
import lazyvalue.LazyHolder
import lazyvalue.ValueListener
import provider.ProviderViewModel
import resource.LoadResult
import signin.SignInViewModel
import smartlock.SmartLockHandler
import telemetry.TelemetryLogging
import telemetry.TelemetryServiceClient
import telemetry.TelemetryServiceProxy
import time.TimeSource

/**
 * Shared callback object; [kind] tells which role it plays and [target] holds the object it works on.
 */
class MultiCallbackHandler : MeasurementContext, OnSuccessListener<Any?>, BundleEventListener, InstallReferrerStateListener,
    RemoteCall<TelemetryServiceClient, TaskCompletionSource<Void>>, ObjectConstructor<Any?>,
    NestedScrollViewListener, Annotated, OnFailureListener, OnCompleteListener<Any?> {

    /**
     * Role code fixed at construction: 4, 9, 0, 14 or 3 from the dedicated constructors, or any
     * value through the two-argument one. Only onFailure reads it.
     */
    val kind: Int

    /**
     * Object the active role operates on; stays null after the no-argument constructor, so every
     * method that casts it fails on such an instance.
     */
    var target: Any? = null

    /**
     * Keeps the group's overlay, not the group itself.
     */
    constructor(group: ViewGroup) {
        this.kind = 4
        target = group.overlay
    }


    constructor(annotations: Annotations) {
        this.kind = 9
        this.target = annotations
    }


    constructor() {
        this.kind = 0
    }

    /**
     * Generic form where the caller picks both role and target, e.g. kind 11 with a
     * SignInViewModel routes onFailure to that view model.
     */
    constructor(instanceId: Any?, kind: Int) {
        this.kind = kind
        this.target = instanceId
    }


    /**
     * Kind 14; the MeasurementContext getters and flushQueue below read their services from this
     * app.
     */
    constructor(app: MeasurementApp) {
        this.kind = 14
        com.google.android.gms.common.internal.m_2.i(app)
        this.target = app
    }


    /**
     * Kind 3; only the referrer client is kept, for onInstallReferrerSetupFinished to query.
     */
    constructor(referrerClient: InstallReferrerClient, callback: BannerTemplate.ReferrerFetcher.Callback) {
        this.kind = 3
        this.target = referrerClient
    }

    /**
     * Target must be an AnalyticsBridge; every bundle is logged under the same fixed origin and
     * event name, and a null bundle is passed through as is.
     */
    override fun onEvent(bundle: Bundle?) {
        (this.target as AnalyticsBridge).logEvent("clx", "_ae", bundle)
    }

    /**
     * The value is stored before any listener runs, so listeners reading the holder during
     * onValueReady see it. Clearing the list afterwards means a second call notifies none of the
     * earlier listeners, and pendingProvider is dropped.
     */
    fun setResultAndNotify(result: HeldValue?) {
        (target as LazyHolder).value = result
        val iterator: Iterator<ValueListener> = (target as LazyHolder).listeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onValueReady()
        }
        (target as LazyHolder).listeners.clear()
        (target as LazyHolder).pendingProvider = null
    }

    /**
     * Nested classes resolve their outer class recursively and look the simple name up in that
     * descriptor's scope. Top-level classes go through the package fragment for the parent of the
     * qualified name. E.g. for a.b.Outer.Inner, Outer is first resolved in package a.b, then Inner
     * is looked up inside it.
     */
    fun resolveClassDescriptor(klass: JavaClassModel): d_2? {
        var fqName = klass.getQualifiedName()
        var kind: LightClassOriginKind? = LightClassOriginKind.SOURCE
        if (kind == null) {
            return null
        }
        var containingClass = klass.getOuterClass()
        if (containingClass != null) {
            var resolveClassDescriptor = resolveClassDescriptor(containingClass)

            var scope = resolveClassDescriptor?.w0()

            var memberScope = scope?.g(klass.getName(), NoLookupLocation.FROM_JAVA_LOADER)

            // A null scope from an unresolved outer class, or a member that is not a d_2, yields
            // null.
            return if (memberScope is d_2) memberScope else null
        }

        // Top-level case: target must be a LazyJavaPackageFragmentProvider, queried with the
        // parent name, e.g. a.b for a.b.C. If no fragment comes back, the method returns null.
        var packageFragment: LazyJavaPackageFragment? = kotlin.collections.s_2.K((this.target as LazyJavaPackageFragmentProvider).a(fqName.parent()))
        if (packageFragment != null) {
            var packageScope: LazyJavaPackageScope = packageFragment.s.c
            return packageScope.w(klass.getName(), klass)
        }
        return null
    }

    /**
     * These MeasurementContext getters only work when target is a MeasurementApp; context, time
     * source, environment and config are returned without any check.
     */
    override fun getContext(): Context {
        return (this.target as MeasurementApp).context
    }

    override fun getTimeSource(): TimeSource {
        return (this.target as MeasurementApp).timeSource
    }

    override fun getEnvironment(): AppEnvironment {
        return (this.target as MeasurementApp).environment
    }

    /**
     * Logger and worker pass through requireActive before being returned, whereas formatter and
     * session use requireInitialized.
     */
    override fun getLogger(): Logger2 {
        var logger = (this.target as MeasurementApp).logger
        MeasurementApp.requireActive(logger)
        return logger
    }

    override fun getWorker(): WorkerQueue {
        var worker: WorkerQueue = (this.target as MeasurementApp).worker
        MeasurementApp.requireActive(worker)
        return worker
    }


    fun getConfig(): ConfigProvider {
        return (this.target as MeasurementApp).config
    }

    fun getFormatter(): MeasurementFormatter {
        var o: MeasurementFormatter = (this.target as MeasurementApp).formatter
        MeasurementApp.requireInitialized(o)
        return o
    }

    fun getSession(): SessionTracker {
        var s: SessionTracker = (this.target as MeasurementApp).session
        MeasurementApp.requireInitialized(s)
        return s
    }

    /**
     * Same requireActive check as getWorker, applied before the queue is flushed.
     */
    fun flushQueue() {
        var q: WorkerQueue = (this.target as MeasurementApp).worker
        MeasurementApp.requireActive(q)
        q.flush()
    }

    /**
     * Target must be TelemetryData. The task is completed with a null result as soon as zad
     * returns. An exception before that point leaves the source unset in this method.
     */
    override fun accept(client: TelemetryServiceClient, source: TaskCompletionSource<Void>) {
        // Read of the API descriptor, kept as in the compiled code.
        TelemetryLogging.api

        var service: zaa = client.getService() as TelemetryServiceProxy
        var parcel: Parcel = service.zaa()
        zac.zac(parcel, this.target as TelemetryData)
        service.zad(1, parcel)

        source.setResult(null)
    }

    override fun getAnnotations(): Annotations {
        return this.target as Annotations
    }

    /**
     * Success reports the handler's own response. A ResolvableApiException becomes a
     * PendingIntentRequiredException carrying its resolution and request code 100. Any other
     * failure is logged and wrapped in FirebaseUiException with code 0.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful()) {
            (this.target as SmartLockHandler).setResult(LoadResult.success((this.target as SmartLockHandler).response))
            return
        }
        var exception = task.getException()
        if (exception is ResolvableApiException) {
            // The exception is read again; the !! cannot fail because the is-check above just
            // matched a non-null value.
            var resolvableApiException: Exception = task.getException()!!

            var apiException = LoadResult.failure<IdpResponse>(PendingIntentRequiredException((resolvableApiException as ResolvableApiException).getResolution(), 100))

            (this.target as SmartLockHandler).setResult(apiException)
            return
        }
        Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.getException())
        var handler: SmartLockHandler = this.target as SmartLockHandler

        var failure = LoadResult.failure<IdpResponse>(FirebaseUiException(0, "Error when saving credential.", task.getException()))

        handler.setResult(failure)
    }

    /**
     * Kind 11 reports the failure to a SignInViewModel; every other kind reports it to a
     * ProviderViewModel.
     */
    override fun onFailure(exception: java.lang.Exception) {
        if (this.kind != 11) {
            (this.target as ProviderViewModel).setResult(LoadResult.failure<IdpResponse>(exception))
        } else {

            var error = LoadResult.failure<IdpResponse>(exception)
            (this.target as SignInViewModel).setResult(error)
        }
    }

    /**
     * Does nothing while CrashGuard flags this object. Code 0 reads the referrer, saves it if
     * relevant, and then marks ReferrerState updated. Code 2 only marks it updated. Other codes do
     * nothing. Throwables go to CrashGuard instead of propagating.
     */
    public override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        if (responseCode == 0) {
            try {
                var referrerDetails: ReferrerDetails
                try {
                    referrerDetails = (this.target as InstallReferrerClient).getInstallReferrer()
                } catch (e: RemoteException) {
                    // A RemoteException on the read returns before ReferrerState is marked
                    // updated.
                    return
                }

                var installReferrer: String? = referrerDetails.getInstallReferrer()
                // The match is case-sensitive: "utm_source=facebook" is saved, but "Facebook" is
                // not. Mode 0 is a private preferences file, and apply writes asynchronously.
                if (installReferrer != null && (installReferrer.contains("fb") || installReferrer.contains("facebook"))) {
                    SdkValidator.requireInitialized()
                    com.facebook.m_2.h.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", installReferrer).apply()
                }
                ReferrerState.markUpdated()
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(th, this)
            }


        } else {
            if (responseCode == 2) {
                try {
                    ReferrerState.markUpdated()
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(th, this)
                }
            }
        }
    }

    /**
     * Disconnection is ignored; no reconnect is attempted here.
     */
    override fun onInstallReferrerServiceDisconnected() {}


    // Loads the next page of the visible list while more items remain.
    override fun onScrollReachedBottom() = (this.target as VoucherFragment).loadNextPage()

    /**
     * The value must be a String; it becomes the first TokenResult field with the other two null.
     * A second completion of the same source would throw from setResult.
     */
    override fun onSuccess(`object`: Any?) {
        var str = `object` as String
        var tokenResult = TokenResult(str, null, null)

        var source = this.target as TaskCompletionSource<Any?>
        source.setResult(tokenResult)
    }

    /**
     * Target must be a Class. Any Exception from creating the instance is rethrown as a
     * RuntimeException that names the class and suggests registering an InstanceCreator or
     * TypeAdapter.
     */
    override fun construct(): Any? {
        var cls = this.target as Class<*>

        try {
            return com.google.gson.internal.m_2.a.a(cls)
        } catch (e: java.lang.Exception) {
            throw RuntimeException(
                "Unable to create instance of " +
                        cls +
                        ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }
}
