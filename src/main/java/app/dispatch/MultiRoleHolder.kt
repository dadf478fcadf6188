/*
 * A single class that stores a kind code and two untyped slots, first and second, which each
 * constructor fills and each method casts back to the types it needs. Depending on what the slots
 * hold, one instance acts as a Glide bitmap-drawable encoder, a Retrofit body converter, a pair of
 * serializer caches, one of four Dagger component builders, a Firebase task or success listener,
 * an analytics event router, or a cross-process file lock. Only onComplete, onSuccess and toString
 * branch on kind; every other method relies on the slot types alone. So a caller must call only
 * the methods that match the constructor it used, or a cast throws ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import appwiring.AppBoundProvider
import appwiring.AppModule
import appwiring.AppModuleProvider
import authviewmodel.ResultViewModel
import bindings.ProviderBinding
import cancellation.CancelToken
import cancellation.CompletionSink
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.facebook.H_2
import com.firebase.ui.auth.data.model.User
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzadk
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.internal.GenericIdpActivity
import com.google.firebase.auth.internal.RecaptchaActivity
import crashevents.OriginEventRecorder
import crashguard.CrashGuard
import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory
import events.BreadcrumbRecorder
import events.EventReceiver
import factorywiring.IndexedFactory
import faqwiring.FaqComponent
import faqwiring.FaqModule
import faqwiring.FaqModuleProvider
import fbcore.AppSettings
import fbcore.Validation
import id.gits.gitsmvvmkotlin.ui.splash.SwitchingProvider as SplashViewModelFactory
import id.alderia.gits.belsalor.ui.maps.MapsViewModelFactory
import id.alderia.gits.bankaccount.addbank.data.datasource.AddBankDataSourceFactory
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailUseCaseFactory
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModelFactory
import id.alderia.gits.checkout.presentation.pageinfoinsurance.PageInfoInsuranceViewModel
import id.alderia.gits.checkout.presentation.pageinfoinsurance.PageInfoInsuranceViewModelFactory
import id.alderia.gits.dashboard.ui.profile.ui.faq.viewmodel.FAQViewModel
import id.alderia.gits.mybooking.ui.refund.presentation.RefundVM
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountViewModel
import id.alderia.gits.profile.ui.detail.ProfileDetailViewModel
import id.alderia.gits.profile.ui.edit.EditProfileVM
import idp.ProviderResponse
import inapp.ComponentStyle
import insurancewiring.InsuranceComponent
import insurancewiring.InsuranceModule
import insurancewiring.InsuranceModuleProvider
import lookup.ProviderLookupHandler
import okhttp3.ResponseBody
import okhttp3.internal.readBomAsCharset
import profilewiring.ProfileComponent
import profilewiring.ProfileModule
import profilewiring.ProfileModuleProvider
import reflectnames.ClassId
import reflectruntime.ReflectKotlinClass
import reflectruntime.ReflectKotlinClassFinder
import reflectsupport.MetadataVersions
import refundwiring.RefundComponent
import refundwiring.RefundDataProvider
import refundwiring.RefundModule
import refundwiring.RefundModuleProvider
import refundwiring.RefundRepositoryProvider
import refundwiring.RefundServiceProvider
import refundwiring.RefundUseCaseProvider
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.Serializer
import rpc.DirectExecutor
import rpc.RpcClient
import rpc.RpcContinuations
import sessions.SessionCheckTask
import sessions.SessionChecker
import signin.LinkingHandler
import signin.SignInHandler
import state.Outcome
import statewiring.SavedStateFactory
import storage.DataSource
import tabs.IntentHolder
import wiring.ProviderWrapper
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.classId
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.K_2
import kotlinx.serialization.internal.W_2
import kotlinx.serialization.internal.d0_2
import kotlinx.serialization.internal.e0_2
import kotlinx.serialization.internal.l_2
import kotlinx.serialization.internal.p0_2
import kotlinx.serialization.internal.r_2

/**
 * The slots are var because many secondary constructors pass null here and assign the slots in
 * their own bodies, and the builders write a default module into second on first use.
 */
class MultiRoleHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : OnCompleteListener<Any?>,
    Converter<ResponseBody, Any?>,
    Continuation<Bundle, Task<Bundle>>,
    OnSuccessListener<AuthResult>,
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.g_2,
    e0_2<Any>,
    p0_2<Any>,
    ResourceEncoder<BitmapDrawable>,
    OnTokenCanceledListener {

    /**
     * Needs first to be a BitmapPool and second a BitmapEncoder. The drawable's bitmap is
     * rewrapped as a pooled BitmapResource so the bitmap encoder can write it, and that encoder's
     * success flag is returned as is.
     */
    override fun encode(
        data: Resource<BitmapDrawable>,
        file: File,
        options: Options,
    ): Boolean {
        val resource = BitmapResource(data.get().bitmap, first as BitmapPool)
        return (second as BitmapEncoder).encode(resource, file, options)
    }

    /**
     * TRANSFORMED asks Glide to cache the resource after transformations are applied, which fits
     * because encode writes the drawable's current bitmap.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * Valid only for instances from the (KSerializer, Serializer.a_2) constructor. The whole body
     * is read into memory as one string, and that text and the KSerializer are passed to second's
     * a.b, whose result is returned unchanged.
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        val serializer = second as Serializer.a_2
        val loader = first as KSerializer<*>
        // use closes the body source even when reading throws. The charset comes from the
        // Content-Type header, or UTF-8 without one, and readBomAsCharset lets a leading byte
        // order mark override it. For example, a body declared as UTF-16 but starting with a UTF-8
        // mark is decoded as UTF-8.
        val string = value.source().use { source ->
            val charset = value.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            source.readString(source.readBomAsCharset(charset))
        }
        return serializer.a.b(loader, string)
    }

    /**
     * Needs first to be a ReflectKotlinClassFinder and second the resolver. The class is looked up
     * with a metadata version taken from the resolver. When no class is found, null is returned at
     * once and the resolver is not consulted further.
     */
    override fun d(classId: ClassId): kotlin.reflect.jvm.internal.impl.serialization.deserialization.f_2? {
        val resolver = second as kotlin.reflect.jvm.internal.impl.load.kotlin.h
        val metadataVersion = MetadataVersions.of(resolver.c().c)
        val kotlinClass = kotlin.reflect.jvm.internal.impl.load.kotlin.n_2.a(
            first as ReflectKotlinClassFinder,
            classId,
            metadataVersion,
        ) ?: return null
        (kotlinClass as ReflectKotlinClass).klass.classId.equals(classId)
        return resolver.f(kotlinClass)
    }

    /**
     * Needs the single-function constructor, so second is a ConcurrentHashMap keyed by Java class.
     * The l_2 wrapper gives every entry a non-null value, which lets a null serializer result be
     * cached too, because ConcurrentHashMap itself rejects null values. Kotlin's getOrPut on a
     * concurrent map may run the lambda more than once under contention, but only one stored value
     * is returned to everyone.
     */
    override fun e(key: KClass<Any>): KSerializer<Any>? {
        val cache = second as ConcurrentHashMap<Class<*>, l_2<Any>>
        return cache.getOrPut(key.java) {
            l_2((first as (KClass<*>) -> KSerializer<Any>?)(key))
        }.a
    }

    /**
     * Needs the two-argument-function constructor. The cache has two levels: r_2 in second gives
     * one entry per Java class, and inside it a map keyed by the argument type list. runCatching
     * stores a thrown exception as a failed Result, so a failing lookup is cached and not retried
     * for the same key. For example, a List<String> and a List<Int> lookup on the same class get
     * separate entries.
     */
    override fun f(
        key: KClass<Any>,
        types: ArrayList<KType>,
    ): Result<KSerializer<Any>?> {
        val reference = (second as r_2<*>).get(key.java) as W_2<d0_2<Any>>
        // If the per-class reference is still empty, a new d0_2 entry is supplied through the
        // reference's a function.
        val entry = reference.a.get() ?: reference.a { d0_2<Any>() }
        // Each KType is wrapped before the list is used as a map key, so the key's equality
        // follows K_2 rather than the raw KType.
        val wrappedTypes = types.map { K_2(it) }
        return entry.a.getOrPut(wrappedTypes) {
            runCatching {
                (first as (KClass<Any>, List<KType>) -> KSerializer<Any>?)(key, types)
            }
        }
    }

    /**
     * Needs first to hold a RefundModule. Dagger's checkBuilderRequirement throws
     * IllegalStateException when it is null. Each DoubleCheck.provider memoizes its factory, so
     * within one returned component every such dependency is created once. Order matters: later
     * factories read component fields assigned earlier, and swapping the steps would pass them
     * null.
     */
    fun buildTripDetailComponent(): RefundComponent {
        dagger.internal.Preconditions.checkBuilderRequirement(first as RefundModule?, RefundModule::class.java)
        // The default AppModule is stored back into second, so later builds on this instance reuse
        // the same module.
        if (second == null) {
            second = AppModule()
        }
        val module = first as RefundModule
        val appModule = second as AppModule
        val component = RefundComponent()
        component.contextProvider = DoubleCheck.provider(RefundModuleProvider(module, 0))
        component.appProvider = AppModuleProvider(appModule, 0)
        val refundApiProvider = DoubleCheck.provider(RefundModuleProvider(module, 2))
        val refundRepositoryProvider = DoubleCheck.provider(RefundRepositoryProvider(module, refundApiProvider, 1))
        component.repositoryProvider = ProviderWrapper(refundRepositoryProvider, 8)
        // Component fields are copied into locals only after assignment. Each copy captures the
        // provider already built, not a later value.
        val contextProvider = component.contextProvider
        val savedStateFactory = SavedStateFactory(appModule, contextProvider, 1)
        component.savedStateProvider = IndexedFactory(savedStateFactory, 1)
        val profileServiceProvider = DoubleCheck.provider(RefundServiceProvider(module, 1))
        val profileSavedStateProvider = component.savedStateProvider
        component.useCaseProvider = DoubleCheck.provider(
            RefundUseCaseProvider(module, profileServiceProvider, profileSavedStateProvider, 0)
        )
        val bookingApiProvider = DoubleCheck.provider(RefundModuleProvider(module, 1))
        val bookingRepositoryProvider = DoubleCheck.provider(RefundRepositoryProvider(module, bookingApiProvider, 0))
        val useCaseProvider = component.useCaseProvider
        val tripSavedStateProvider = component.savedStateProvider
        component.tripDetailFactory = TripDetailUseCaseFactory(useCaseProvider, bookingRepositoryProvider, tripSavedStateProvider, 1)
        val refundServiceProvider = DoubleCheck.provider(RefundServiceProvider(module, 0))
        val appContextProvider = component.contextProvider
        val appContextFactory = AppModuleProvider(appContextProvider, 1)
        val appProvider = component.appProvider
        val refundSavedStateProvider = component.savedStateProvider
        val refundDataProvider = DoubleCheck.provider(
            RefundDataProvider(module, appProvider, refundServiceProvider, appContextFactory, refundSavedStateProvider, 0)
        )
        // The refund data provider is wrapped in ProviderBinding before it goes to the view model
        // factory, together with the five component providers built above.
        val refundBinding = ProviderBinding(refundDataProvider, 22)
        component.refundViewModelProvider = DoubleCheck.provider(
            TripDetailViewModelFactory(
                component.contextProvider,
                component.appProvider,
                component.repositoryProvider,
                component.savedStateProvider,
                component.tripDetailFactory,
                refundBinding,
                2,
            )
        )
        // The capacity of 1 matches the one entry put. The view model factory provider stored
        // below is built over this map keyed by view model class.
        val mapBuilder = MapProviderFactory.builder<Any, Any>(1)
        mapBuilder.put(RefundVM::class.java, component.refundViewModelProvider)
        val viewModelMap = mapBuilder.build()
        component.viewModelFactoryProvider = DoubleCheck.provider(IndexedFactory(viewModelMap, 2))
        return component
    }

    /**
     * Follows the same steps as the refund builder, with an InsuranceModule required in first. The
     * repository and saved-state providers stay local, so the component exposes only context, app,
     * the page view model provider and the factory provider.
     */
    fun buildPageInfoComponent(): InsuranceComponent {
        dagger.internal.Preconditions.checkBuilderRequirement(first as InsuranceModule?, InsuranceModule::class.java)
        if (second == null) {
            second = AppModule()
        }
        val module = first as InsuranceModule
        val appModule = second as AppModule
        val component = InsuranceComponent()
        component.contextProvider = DoubleCheck.provider(InsuranceModuleProvider(module, 0))
        component.appProvider = AppModuleProvider(appModule, 0)
        val apiProvider = DoubleCheck.provider(InsuranceModuleProvider(module, 1))
        // AppBoundProvider takes the memoized API provider, so the repository and the view model
        // share one API instance per component.
        val repositoryProvider = DoubleCheck.provider(AppBoundProvider(module, apiProvider, 2))
        val contextProvider = component.contextProvider
        val savedStateFactory = SavedStateFactory(appModule, contextProvider, 1)
        val savedStateProvider = IndexedFactory(savedStateFactory, 1)
        val appProvider = component.appProvider
        component.pageInfoViewModelProvider = DoubleCheck.provider(
            PageInfoInsuranceViewModelFactory(contextProvider, appProvider, repositoryProvider, savedStateProvider, 0)
        )
        val mapBuilder = MapProviderFactory.builder<Any, Any>(1)
        mapBuilder.put(PageInfoInsuranceViewModel::class.java, component.pageInfoViewModelProvider)
        val viewModelMap = mapBuilder.build()
        component.viewModelFactoryProvider = DoubleCheck.provider(IndexedFactory(viewModelMap, 2))
        return component
    }

    /**
     * Needs first to hold a ProfileModule. Three view model providers are built, and all of them
     * draw on the same component-level saved-state provider and trip detail factory, so the use
     * case and repository behind them are shared.
     */
    fun buildProfileComponent(): ProfileComponent {
        dagger.internal.Preconditions.checkBuilderRequirement(first as ProfileModule?, ProfileModule::class.java)
        if (second == null) {
            second = AppModule()
        }
        val module = first as ProfileModule
        val appModule = second as AppModule
        val component = ProfileComponent()
        val contextProvider = DoubleCheck.provider(ProfileModuleProvider(module, 0))
        component.contextProvider = contextProvider
        component.appProvider = AppModuleProvider(appModule, 0)
        val savedStateFactory = SavedStateFactory(appModule, contextProvider, 1)
        component.savedStateProvider = IndexedFactory(savedStateFactory, 1)
        // The service comes from an IndexedFactory over the module itself and is wrapped in
        // DoubleCheck, so it is built once per component and passed to the use case.
        val serviceProvider = DoubleCheck.provider(IndexedFactory(module, 6))
        val useCaseSavedStateProvider = component.savedStateProvider
        component.useCaseProvider = DoubleCheck.provider(
            RefundUseCaseProvider(module, serviceProvider, useCaseSavedStateProvider, 2)
        )
        val apiProvider = DoubleCheck.provider(ProfileModuleProvider(module, 1))
        val repositoryProvider = DoubleCheck.provider(AppBoundProvider(module, apiProvider, 3))
        val useCaseProvider = component.useCaseProvider
        val savedStateProvider = component.savedStateProvider
        val tripDetailFactory = TripDetailUseCaseFactory(useCaseProvider, repositoryProvider, savedStateProvider, 1)
        component.tripDetailFactory = tripDetailFactory
        val detailContextProvider = component.contextProvider
        val detailAppProvider = component.appProvider
        // The profile detail provider receives the local savedStateProvider, which holds the same
        // object as component.savedStateProvider read just above.
        component.profileDetailViewModelProvider = DoubleCheck.provider(
            MapsViewModelFactory(detailContextProvider, detailAppProvider, savedStateProvider, tripDetailFactory, 10)
        )
        val editContextProvider = component.contextProvider
        val appContextFactory = AppBoundProvider(appModule, editContextProvider, 1)
        val editTripDetailFactory = component.tripDetailFactory
        val editSavedStateProvider = component.savedStateProvider
        component.editProfileViewModelProvider = DoubleCheck.provider(
            SplashViewModelFactory(editTripDetailFactory, appContextFactory, editSavedStateProvider, 11)
        )
        val deleteContextProvider = component.contextProvider
        val deleteAppProvider = component.appProvider
        val deleteTripDetailFactory = component.tripDetailFactory
        val deleteSavedStateProvider = component.savedStateProvider
        component.deleteAccountViewModelProvider = DoubleCheck.provider(
            AddBankDataSourceFactory(deleteContextProvider, deleteAppProvider, deleteTripDetailFactory, deleteSavedStateProvider, 1)
        )
        // The capacity of 3 matches the three view model classes put next. The map built from them
        // backs the factory provider.
        val mapBuilder = MapProviderFactory.builder<Any, Any>(3)
        mapBuilder.put(ProfileDetailViewModel::class.java, component.profileDetailViewModelProvider)
        mapBuilder.put(EditProfileVM::class.java, component.editProfileViewModelProvider)
        mapBuilder.put(DeleteAccountViewModel::class.java, component.deleteAccountViewModelProvider)
        val viewModelMap = mapBuilder.build()
        component.viewModelFactoryProvider = DoubleCheck.provider(IndexedFactory(viewModelMap, 2))
        return component
    }

    /**
     * Follows the same steps as the insurance builder, with a FaqModule required in first. Here
     * the repository is also wrapped in a ProviderWrapper before it reaches the FAQ view model
     * factory.
     */
    fun buildFaqComponent(): FaqComponent {
        dagger.internal.Preconditions.checkBuilderRequirement(first as FaqModule?, FaqModule::class.java)
        if (second == null) {
            second = AppModule()
        }
        val module = first as FaqModule
        val appModule = second as AppModule
        val component = FaqComponent()
        component.contextProvider = DoubleCheck.provider(FaqModuleProvider(module, 0))
        component.appProvider = AppModuleProvider(appModule, 0)
        val apiProvider = DoubleCheck.provider(FaqModuleProvider(module, 1))
        val repositoryProvider = DoubleCheck.provider(AppBoundProvider(module, apiProvider, 6))
        val faqRepository = ProviderWrapper(repositoryProvider, 26)
        val contextProvider = component.contextProvider
        val savedStateFactory = SavedStateFactory(appModule, contextProvider, 1)
        val savedStateProvider = IndexedFactory(savedStateFactory, 1)
        val appProvider = component.appProvider
        component.faqViewModelProvider = DoubleCheck.provider(
            MapsViewModelFactory(contextProvider, appProvider, faqRepository, savedStateProvider, 7)
        )
        val mapBuilder = MapProviderFactory.builder<Any, Any>(1)
        mapBuilder.put(FAQViewModel::class.java, component.faqViewModelProvider)
        val viewModelMap = mapBuilder.build()
        component.viewModelFactoryProvider = DoubleCheck.provider(IndexedFactory(viewModelMap, 2))
        return component
    }

    /**
     * Needs the Context constructor, which stores a package name in first and Resources in second.
     * getIdentifier returns 0 when no string resource of that name exists in the package.
     * Returning null then avoids the NotFoundException that getString would throw.
     */
    fun getStringResource(s: String): String? {
        val packageName = first as String?
        val resources = second as Resources
        val resId = resources.getIdentifier(s, "string", packageName)
        if (resId == 0) return null
        return resources.getString(resId)
    }

    /**
     * Bundles without a name string are logged and dropped. A missing params bundle is replaced by
     * an empty one, so such an event carries no origin and goes to second. For example, params
     * with _o set to clx go to first, while any other origin or none goes to second. A null
     * receiver drops the event silently.
     */
    fun onMessageReceived(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        // The message is built before this check but is written only when the log level for the
        // tag allows it.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events that originate from Crashlytics go to the first receiver, all others to the second
            val receiver: EventReceiver? = if ("clx" == params.getString("_o")) {
                first as OriginEventRecorder?
            } else {
                second as BreadcrumbRecorder?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Reads AppSettings from second and an application id from first. Each call into H_2 or
     * SessionChecker is skipped while CrashGuard reports that class as crashing, and any Throwable
     * it raises is handed to CrashGuard rather than thrown. The session check starts only when
     * settings exist, logging is enabled and the H_2 call returned true.
     */
    fun activateAppEvents() {
        val settings = second as AppSettings?
        var codelessSetupEnabled = false
        val loggingEnabled = settings != null && settings.loggingEnabled
        if (!CrashGuard.isCrashing(H_2::class.java)) {
            try {
                H_2.j.e()
                codelessSetupEnabled = H_2.g.a()
            } catch (e: Throwable) {
                CrashGuard.handle(e, H_2::class.java)
            }
        }
        if (loggingEnabled && codelessSetupEnabled) {
            val checkerCrashing = CrashGuard.isCrashing(SessionChecker::class.java)
            var checker: Any? = null
            if (!checkerCrashing) {
                try {
                    checker = SessionChecker.instance
                } catch (e: Throwable) {
                    CrashGuard.handle(e, SessionChecker::class.java)
                }
            }
            val applicationId = first as String?
            checker ?: return
            if (!CrashGuard.isCrashing(SessionChecker::class.java)) {
                try {
                    // The started flag is set before the task is submitted, so later calls in this
                    // process skip the submission.
                    if (!SessionChecker.started) {
                        SessionChecker.started = true
                        com.facebook.m_2.a().execute(SessionCheckTask(applicationId))
                    }
                } catch (e: Throwable) {
                    CrashGuard.handle(e, SessionChecker::class.java)
                }
            }
        }
    }

    /**
     * Valid only for instances from acquire, where first is the channel and second the lock. An
     * IOException is logged and swallowed, so callers get no signal that the release failed.
     */
    fun releaseCrossProcessLock() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Passes the token in second, which may be null, to the CompletionSink in first.
     */
    override fun onCanceled() {
        val token = second as CancelToken?
        (first as CompletionSink).cancel(token)
    }

    /**
     * Kind 6 and kind 7 open a sign-in URI for GenericIdpActivity and RecaptchaActivity. Any other
     * kind reports a lookup result to a view model.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            6 -> {
                val intent = Intent("android.intent.action.VIEW")
                val activity = second as GenericIdpActivity
                // Checks that some activity can handle a plain VIEW intent. If none can, the
                // activity and application id go to zzadk.zzb and nothing is launched.
                val info = activity.packageManager.resolveActivity(intent, 0)
                val applicationId = first as String?
                if (info != null) {
                    val services = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    // When a Custom Tabs service is installed, the URI opens in a custom tab.
                    // Otherwise it opens as a plain browser VIEW intent.
                    if (services != null && !services.isEmpty()) {
                        val tabIntent = Intent("android.intent.action.VIEW")
                        val colorParams = FaqModule(8)
                        // The intent is new, so the extra is always absent and this branch always
                        // runs. A SESSION extra with a null binder is how the Custom Tabs protocol
                        // marks an intent as a custom tab without a session.
                        if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val sessionBundle = Bundle()
                            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            tabIntent.putExtras(sessionBundle)
                        }
                        tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        val toolbarColor = colorParams.toolbarColor
                        val colorBundle = Bundle()
                        // The toolbar color extra is added only when the color is non-null.
                        // Otherwise an empty bundle is merged, which adds nothing.
                        if (toolbarColor != null) {
                            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                        }
                        tabIntent.putExtras(colorBundle)
                        tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        val holder = IntentHolder(tabIntent, 10)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.")
                        // Reading the result requires a successful task, because Task.getResult
                        // throws for a failed or cancelled task.
                        val uri = task.result as Uri?
                        val launchIntent = holder.intent as Intent
                        launchIntent.data = uri
                        ContextCompat.startActivity(activity, launchIntent, null)
                    } else {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
                        // The application id extra lets the browser reuse one window for the same
                        // id rather than opening a new one per link.
                        browserIntent.putExtra("com.android.browser.application_id", applicationId)
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.")
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        activity.startActivity(browserIntent)
                    }
                } else {
                    Log.e("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    zzadk.zzb(activity, applicationId)
                }
            }
            7 -> {
                val activity = second as RecaptchaActivity
                val intent = Intent("android.intent.action.VIEW")
                val info = activity.packageManager.resolveActivity(intent, 0)
                val applicationId = first as String?
                if (info != null) {
                    val services = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    if (services != null && !services.isEmpty()) {
                        val tabIntent = Intent("android.intent.action.VIEW")
                        val colorParams = FaqModule(8)
                        if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val sessionBundle = Bundle()
                            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            tabIntent.putExtras(sessionBundle)
                        }
                        tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        val toolbarColor = colorParams.toolbarColor
                        val colorBundle = Bundle()
                        if (toolbarColor != null) {
                            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                        }
                        tabIntent.putExtras(colorBundle)
                        tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        // Unlike kind 6, this branch adds the same two flags to the custom-tab
                        // intent as to the browser fallback.
                        val launchIntent = IntentHolder(tabIntent, 10).intent as Intent
                        launchIntent.addFlags(1073741824)
                        launchIntent.addFlags(268435456)
                        launchIntent.data = task.result as Uri?
                        ContextCompat.startActivity(activity, launchIntent, null)
                    } else {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
                        browserIntent.putExtra("com.android.browser.application_id", applicationId)
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        activity.startActivity(browserIntent)
                    }
                } else {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    zzadk.zzb(activity, applicationId)
                }
            }
            else -> {
                val successful = task.isSuccessful
                // Here second must be a ProviderLookupHandler, used through its ResultViewModel
                // type. On success, the task's string result and the string in first become the
                // first two User fields, with the rest null. On failure, the task's exception is
                // forwarded.
                val viewModel: ResultViewModel = second as ProviderLookupHandler
                if (successful) {
                    val providerId = task.result as String?
                    viewModel.setResult(Outcome.success(User(providerId, first as String?, null, null, null)))
                } else {
                    viewModel.setResult(Outcome.failure(task.exception))
                }
            }
        }
    }

    /**
     * Both branches need a ProviderResponse in first to supply the provider id. Kind 17 forwards
     * the user and credential to a LinkingHandler and always passes true as the last argument. Any
     * other kind forwards to a SignInHandler with the flag read from result.A().c.
     */
    override fun onSuccess(result: AuthResult) {
        when (kind) {
            17 -> {
                val providerId = (first as ProviderResponse).providerId()
                val user = result.T()
                val credential = result.credential
                (second as LinkingHandler).onSignedIn(providerId, user, credential, true)
            }
            else -> {
                val providerId = (first as ProviderResponse).providerId()
                val user = result.T()
                val credential = result.credential
                val isNewUser = result.A().c
                (second as SignInHandler).onSignedIn(providerId, user, credential, isNewUser)
            }
        }
    }

    /**
     * Used as a continuation after an RPC. Only when the prior task succeeded and its bundle has
     * the google.messenger key is the bundle in second sent again through the RpcClient in first,
     * with the reply unwrapped by RpcContinuations.UNWRAP. Failed tasks and other results are
     * returned unchanged.
     */
    override fun then(task: Task<Bundle>): Task<Bundle> {
        val client = first as RpcClient
        if (task.isSuccessful) {
            val result: BaseBundle? = task.result
            if (result != null && result.containsKey("google.messenger")) {
                // DirectExecutor runs the unwrapping step on whichever thread completes the send.
                return client.send(second as Bundle?).onSuccessTask(DirectExecutor.INSTANCE, RpcContinuations.UNWRAP)
            }
        }
        return task
    }

    /**
     * Only kind 0 gets a custom format, built from the string in first and the ComponentStyle in
     * second. For example, content hi with a null style prints InAppComponent{content='hi',
     * style=null}.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "InAppComponent{content='" + (first as String?) + "', style=" + (second as ComponentStyle?) + "}"
            else -> super.toString()
        }
    }

    constructor(i: Int, z: Boolean) : this(i, null, null)

    /**
     * Arguments arrive as second, kind, first and are passed on in the primary constructor's
     * order.
     */
    constructor(second: Any?, i: Int, first: Any?, z: Boolean) : this(i, first, second)

    /**
     * checkNotNull throws on a null context. The package name is taken from whichever package owns
     * a fixed resource id, so getStringResource searches that package.
     */
    constructor(context: Context) : this(15, null, null) {
        Preconditions.checkNotNull(context)
        val resources = context.resources
        second = resources
        first = resources.getResourcePackageName(2132017509)
    }

    /**
     * Builds the converter role used by convert, with kind 12.
     */
    constructor(loader: KSerializer<*>, serializer: Serializer.a_2) : this(12, loader, serializer)

    /**
     * Kind 28 starts with an empty AtomicReference and ArrayMap. Any other kind gets a cached
     * thread pool in first and a single-thread executor in second, both created at once.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            28 -> {
                first = AtomicReference<Any?>()
                second = ArrayMap<Any?, Any?>()
            }
            else -> {
                first = Executors.newCachedThreadPool()
                second = Executors.newSingleThreadExecutor()
            }
        }
    }

    /**
     * Kind 1 stores the value along with the thread that built this instance.
     */
    constructor(value: Any?) : this(1, value, Thread.currentThread())

    /**
     * Kind 9 holds an AndroidX fragment in first and leaves second null. The platform-fragment
     * constructor below does the reverse, so users of kind 9 must check which slot is set.
     */
    constructor(fragment: Fragment) : this(9, null, null) {
        Validation.notNull(fragment, "fragment")
        first = fragment
    }

    constructor(fragment: android.app.Fragment) : this(9, null, null) {
        Validation.notNull(fragment, "fragment")
        second = fragment
    }

    /**
     * Kind 27 keeps the data source in first and a synchronized map in second, so single map calls
     * are safe across threads.
     */
    constructor(source: DataSource) : this(27, null, null) {
        second = Collections.synchronizedMap(HashMap<Any?, Any?>())
        first = source
    }

    /**
     * Builds the two-level cache that f uses, with kind 23.
     */
    constructor(compute: (KClass<Any>, List<KType>) -> KSerializer<Any>?) : this(23, compute, r_2<Any>())

    /**
     * Builds the per-class cache that e uses, with kind 24.
     */
    constructor(compute: (KClass<*>) -> KSerializer<Any>?) : this(24, compute, ConcurrentHashMap<Any, Any>())

    /**
     * Copies two lists into parallel arrays, one color and one position per stop. positions must
     * be at least as long as colors, or indexing throws. The elements must be Int and Float, or
     * the casts throw.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) : this(4, null, null) {
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops sit at positions 0 and 1, for example red fading evenly to blue.
     */
    constructor(startColor: Int, endColor: Int) : this(4, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    /**
     * The center color is placed exactly halfway, at 0.5, between the start and end stops.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) :
        this(4, intArrayOf(startColor, centerColor, endColor), floatArrayOf(0.0f, 0.5f, 1.0f))

    companion object {
        /**
         * Opens a file on disk and locks it across process boundaries. Returns null if this lock was
         * unsuccessful due to an exception.
         */
        @JvmStatic
        fun acquire(context: Context): MultiRoleHolder? {
            // Both are kept outside the try so the catch block can undo whichever steps succeeded
            // before the failure.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until this process holds an exclusive lock on the whole
                // file.
                lock = channel.lock()
                // The caller must later call releaseCrossProcessLock on the returned holder, which
                // expects the channel in first and the lock in second.
                return MultiRoleHolder(19, channel, lock)
            } catch (e: Throwable) {
                // Only IOException, any Error and OverlappingFileLockException are swallowed;
                // other exceptions propagate. The overlap exception is what Java throws when this
                // JVM already holds an overlapping lock on the file.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Cleanup releases the lock before closing the channel, and ignores an IOException
                // from either step so that null is still returned.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }
}
