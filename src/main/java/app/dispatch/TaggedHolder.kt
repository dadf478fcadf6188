// Library-internal members (navigation arg cache, converter serializer, empty collections) are referenced directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.methodMap
import androidx.navigation.methodSignature
import app.injection.KeyConfig
import app.injection.RetrofitFactory
import appcore.AppInstance
import auth.AuthManager
import bindings.BindingFactory
import bitmap.BitmapResourceHolder
import cache.CachedResource
import dagger.internal.Preconditions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.firebase.ui.auth.data.model.User
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.AuthCredential
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import credentials.CredentialViewModel
import deferred.LazyValue
import factories.SwitchingFactory
import handlers.LinkingHandler
import id.alderia.gits.belsalor.ui.maps.CompositeFactory
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.ReservationDataViewModel
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.ReservationDataViewModelFactory
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModel
import id.alderia.gits.pritadex.ui.tripdetail.viewmodel.TripDetailViewModelFactory
import injection.AppDependencies
import injection.ApplicationModule
import injection.ChainedProvider
import injection.DependentServiceProvider
import injection.ServiceProvider
import installations.InstallationClient
import java.lang.reflect.Method
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.ScheduledExecutorService
import kotlin.collections.EmptyList
import kotlin.collections.EmptySet
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import modules.SharedModule
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import options.DecodeOptions
import org.json.JSONObject
import pool.BitmapStore
import inject.CachedProvider as CachingProvider
import providers.ProviderMap
import result.Resource
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.Serializer
import storage.CacheClient
import transcode.BitmapTranscoder
import transcode.Transcoder
import viewmodel.ResultViewModel
import wrappers.IndexedProvider

/**
 * One class serves several unrelated roles: request-body converter, lazy nav-args holder, task
 * listener, drawable transcoder, validator and component builder. Each constructor sets kind and
 * fills first, second and third with that role's objects. Each method casts those slots to the
 * types it expects, so calling it on an instance built for another role throws ClassCastException.
 */
open class TaggedHolder : Converter<Any?, Any?>, LazyValue<Any?>, OnCompleteListener<Any?>, Transcoder<Drawable, Any> {
    /**
     * This is the role code set by the constructors. Only toString (3) and onComplete (5) branch
     * on it, and the other methods trust the caller.
     */
    var kind:Int = 0;
    /**
     * These untyped slots change meaning with the constructor used. They stay null unless that
     * constructor or a later assignment sets them.
     */
    var third:Any? = null
    var first:Any? = null
    var second:Any? = null

    /**
     * Sets only kind, so callers must fill first and third before buildComponent, which requires
     * both.
     */
    constructor(kind:Int){
        this.kind = kind;
    }
    /**
     * third comes first in the parameter list. The Intent constructor relies on this order to put
     * the data Uri in third, the action in first and the MIME type in second.
     */
    constructor(third:Any?, kind:Int, first:Any?, second:Any?){
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }
    constructor(first:Any?, second:Any?, third:Any?, kind:Int, es:Boolean){
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * This is the converter role read by convert: the content type goes in first, the value
     * serializer in second and the format wrapper in third.
     */
    constructor(contentType: MediaType, saver: KSerializer<*>, serializer: Serializer.FromString) {
        this.kind = 1
        this.first = contentType
        this.second = saver
        this.third = serializer
    }

    /**
     * This is the validator role: third is the layout that shows errors, and first holds the
     * failed-check message. second stays null, so validate skips its empty-input branch unless
     * second is set later.
     */
    constructor(inputLayout: TextInputLayout?) {
        this.kind = 9;
        this.first = "";
        this.third = inputLayout
    }

    constructor(json:JSONObject?, pay:String?, key:String?){
        this.kind = 0
        this.first = pay
        this.third = json
        this.second = key
    }

    /**
     * This is the lazy nav-args role for getValue: first holds the args class and second the
     * Bundle producer. third stays null until getValue caches the parsed args there.
     */
    constructor(navArgsClass: KClass<out NavArgs>, argumentProducer: (() -> Bundle)?){
        this.kind = 2
        this.first = navArgsClass
        this.second = argumentProducer
    }

    /**
     * The same LinkedHashSet instance is stored in first and handed to the object built for
     * second, so both references see the same listeners.
     */
    constructor(app: AppInstance?, installations: InstallationClient?, handler: ConfigFetchHandler?,
            cacheClient: CacheClient?, context: Context?,
            metadataClient: com.google.firebase.remoteconfig.internal.c_2?, service: ScheduledExecutorService?) {
        this.kind = 13
        val listeners = LinkedHashSet<Any?>()
        this.first = listeners
        this.second = com.google.firebase.remoteconfig.internal.d_2(app, installations, handler, cacheClient,
                context, listeners, metadataClient, service)
        this.third = installations
    }

    /**
     * Routes through the four-argument constructor as kind 3, producing the slot layout that
     * toString reads.
     */
    constructor(i:Intent) : this(i.getData(), 3, i.getAction(), i.getType())

    /**
     * outerType is itself a TaggedHolder kept in third, so nested types form a chain through
     * third.
     */
    constructor(classifierDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.g_2, arguments: List<*>, outerType: TaggedHolder?) {
        this.kind = 6;
        this.first = classifierDescriptor
        this.second = arguments
        this.third = outerType
    }

    constructor(allDependencies: List<*>?, modulesWhoseInternalsAreVisible: EmptySet,
            directExpectedByDependencies: EmptyList, allExpectedByDependencies: EmptySet) {
        this.kind = 7;
        this.first = allDependencies
        this.second = modulesWhoseInternalsAreVisible
        this.third = directExpectedByDependencies
    }

    /**
     * Only kind 3 gets custom text, and each part is appended only when non-null. For example, an
     * Intent with action VIEW and no data or type gives NavDeepLinkRequest{ action=VIEW }.
     */
    override fun toString():String{
        if(this.kind != 3){
            return super.toString()
        }
        val sb = StringBuilder()
        sb.append("NavDeepLinkRequest")
        sb.append("{")
        val uri = this.third as Uri?
        if (uri != null) {
            sb.append(" uri=")
            sb.append(uri.toString())
        }
        val action = this.first as String?
        if (action != null) {
            sb.append(" action=")
            sb.append(action)
        }
        val mimeType = this.second as String?
        if (mimeType != null) {
            sb.append(" mimetype=")
            sb.append(mimeType)
        }
        sb.append(" }")
        return sb.toString()
    }

    /**
     * Builds the graph from first (ApplicationModule), second (KeyConfig) and third
     * (SharedModule). Each provider receives ones built above it, so moving a line above something
     * it uses passes null or an unset component field.
     */
    fun buildComponent():AppDependencies{
        // checkBuilderRequirement throws IllegalStateException for a null module. KeyConfig alone
        // gets a default instead.
        Preconditions.checkBuilderRequirement(this.first as ApplicationModule?, ApplicationModule::class.java)
        if((this.second as KeyConfig?) == null)  {
            // The default is written back into second, so later calls reuse this KeyConfig.
            this.second = KeyConfig()
        }

        Preconditions.checkBuilderRequirement(this.third as SharedModule?, SharedModule::class.java)
        val module = this.first as ApplicationModule
        val keyConfig = this.second as KeyConfig
        val sharedModule = this.third as SharedModule
        val component = AppDependencies()
        component.contextProvider = CachingProvider.of(ServiceProvider(module, 4 - 4))
        component.retrofitFactory = RetrofitFactory(keyConfig, 0)
        val serviceProvider4 = CachingProvider.of(ServiceProvider(module, 4))
        val sharedFactory = SwitchingFactory(sharedModule, 11)
        val sharedBinding = BindingFactory(sharedModule, sharedFactory, 3)
        val keyBinding = BindingFactory(keyConfig, component.contextProvider, 1)
        // switchingFactory must be assigned here, before the repository, data-source, composite
        // and trip-detail providers that receive it.
        component.switchingFactory = SwitchingFactory(keyBinding, 1)
        component.repositoryProvider = CachingProvider.of(
                CompositeFactory(module, serviceProvider4, sharedBinding, component.switchingFactory, 13))
        val serviceProvider3 = CachingProvider.of(ServiceProvider(module, 3))
        component.dataSourceProvider = CachingProvider.of(
                DependentServiceProvider(module, serviceProvider3, component.switchingFactory, 1))
        val serviceProvider2 = CachingProvider.of(ServiceProvider(module, 2))
        val chainedProvider0 = CachingProvider.of(ChainedProvider(module, serviceProvider2, 0))
        // compositeFactory needs repositoryProvider and dataSourceProvider already set. Unlike
        // most providers here, it is not wrapped in CachingProvider.of.
        component.compositeFactory = CompositeFactory(component.repositoryProvider, component.dataSourceProvider,
                chainedProvider0, component.switchingFactory, 3)
        val serviceProvider1 = CachingProvider.of(ServiceProvider(module, 1))
        val dependentProvider0 = CachingProvider.of(
                DependentServiceProvider(module, serviceProvider1, component.switchingFactory, 0))
        component.indexedProvider = IndexedProvider(dependentProvider0, 20)
        val serviceProvider5 = CachingProvider.of(ServiceProvider(module, 5))
        val chainedProvider1 = CachingProvider.of(ChainedProvider(module, serviceProvider5, 1))
        val chainedProvider2 = CachingProvider.of(ChainedProvider(module, chainedProvider1, 2))
        component.tripDetailViewModelProvider = CachingProvider.of(TripDetailViewModelFactory(
                component.contextProvider, component.retrofitFactory, component.compositeFactory,
                component.indexedProvider, chainedProvider2, component.switchingFactory, 0))
        component.reservationDataViewModelProvider = CachingProvider.of(ReservationDataViewModelFactory(
                component.contextProvider, component.retrofitFactory, component.compositeFactory, 0))
        // The builder is sized for the two entries put below and is keyed by view-model class.
        val mapBuilder = ProviderMap.Builder<Any, Any>(2)
        mapBuilder.put(TripDetailViewModel::class.java, component.tripDetailViewModelProvider)
        mapBuilder.put(ReservationDataViewModel::class.java, component.reservationDataViewModelProvider)
        val viewModelMap = mapBuilder.build()
        component.viewModelFactoryProvider = CachingProvider.of(SwitchingFactory(viewModelMap, 2))
        return component
    }

    /**
     * Encodes value to a string with third's format and second's serializer, then wraps the string
     * as a request body typed by first.
     */
    override fun convert(value: Any?): Any? {
        val serializer = this.third as Serializer.FromString
        val contentType = this.first as MediaType
        val saver = this.second as KSerializer<Any?>
        val content = serializer.format.encodeToString(saver, value)
        return content.toRequestBody(contentType)
    }

    /**
     * Subclasses supply the rule that validate uses. This base version throws
     * NullPointerException.
     */
    open fun checkValid(edt: CharSequence?):Boolean{
        throw NullPointerException()
    }

    /**
     * Checks empty input first, but only when second holds a message, then calls checkValid. For
     * example, with second "Required" and empty edt, the layout shows Required and false is
     * returned.
     */
    fun validate(edt: CharSequence?):Boolean{
        val empty:String? = this.second as String?
        val edt_email:TextInputLayout = this.third as TextInputLayout
        if (empty != null && (edt == null || edt.length == 0)) {
            edt_email.setError(empty)
            return false
        } else if (this.checkValid(edt)) {
            edt_email.setError("")
            return true
        }else{
            edt_email.setError(this.first as String?)
            return false
        }
    }

    /**
     * A BitmapDrawable is re-wrapped with the store in first and sent to the transcoder in second.
     * A GifDrawable goes to the object in third. Any other drawable yields null.
     */
    override fun transcode(resource: CachedResource<Drawable>, options: DecodeOptions): CachedResource<Any>? {
        val drawable: Drawable = resource.get()
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResourceHolder.obtain(drawable.getBitmap(), this.first as BitmapStore?)
            return (this.second as BitmapTranscoder).transcode(bitmapResource, options) as CachedResource<Any>?
        }
        if (drawable is GifDrawable) {
            return (this.third as kotlin.sequences.k_2).o(resource, options) as CachedResource<Any>?
        }
        return null
    }

    /**
     * Kind 5 handles a credential task. Every other kind treats third as a LinkingHandler.
     */
    override fun onComplete(task:Task<Any?>) {
        when(this.kind){
            5 ->{
                val successful = task.isSuccessful()
                val cls: ResultViewModel = this.third as CredentialViewModel
                if(successful){
                    // The task result becomes the User's first argument and the first slot its
                    // second, while the name and picture come from the Credential in second.
                    val s: String? = task.getResult() as String?
                    val cred: Credential = this.second as Credential
                    val u = User(s, this.first as String?, null, cred.getName(), cred.getProfilePictureUri())
                    val result = Resource.forSuccess(u)
                    cls.setResult(result)
                }else{
                    val result = Resource.forFailure(task.getException())
                    cls.setResult(result)
                }
            }
            else -> {
                val handler = this.third as LinkingHandler
                val application: Application = handler.application()
                (this.first as AuthManager).clear(application)
                if (task.isSuccessful()) {
                    handler.onCredential(this.second as AuthCredential?)
                } else {
                    handler.setResult(Resource.forFailure(task.getException()))
                }
            }
        }
    }

    /**
     * The parsed args are cached in third, so later calls skip the Bundle producer and the
     * reflection.
     */
    override fun getValue():Any?{
        var objectRef: NavArgs? = this.third as NavArgs?
        if (objectRef == null) {
            val bundle = (this.second as () -> Bundle).invoke()
            val m = methodMap
            val navArgsClass = this.first as KClass<out NavArgs>
            // Method objects are shared per args class in methodMap, so the lookup runs once per
            // class rather than once per holder.
            var method: Method? = m.get(navArgsClass)
            if (method == null) {
                // Finds the public fromBundle that takes the single parameter type in
                // methodSignature's first entry. The null receiver below requires it to be static.
                method = navArgsClass.java.getMethod("fromBundle", *Arrays.copyOf(methodSignature, 1))
                m.put(navArgsClass, method)
            }
            val o = method.invoke(null, bundle)
            objectRef = o as NavArgs
            this.third = objectRef
        }
        return objectRef
    }

    override fun isInitialized(): Boolean {
        throw NullPointerException()
    }
}
