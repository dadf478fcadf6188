/*
 * Writes a push token into the SDK's local store by reaching its core repository with the context
 * and SDK instance held in sdkHolder.
 */
package app.push

import android.content.Context
import app.sdk.model.MoEngageInstance
import app.util.TypeDispatcher
import com.moengage.core.internal.c_2
import com.moengage.core.internal.repository.CoreRepository
import com.moengage.core.internal.repository.local.LocalRepositoryImpl

/**
 * Stores the push token in the SDK preferences under "registration_id".
 */
class PushTokenRegistrar(val sdkHolder: TypeDispatcher) {

    fun registerToken(token: String) {
        // value and extra are cast without a check, and a wrong type throws ClassCastException
        // before anything is written.
        val context = sdkHolder.value as Context
        val instance = sdkHolder.extra as MoEngageInstance
        val repository: CoreRepository = c_2.f(context, instance)
        val localRepository: LocalRepositoryImpl = repository.b
        // The write runs while holding the monitor on localRepository.d, so it does not interleave
        // with other code that synchronizes on the same object.
        synchronized(localRepository.d) {
            localRepository.b.a.f("registration_id", token)
        }
    }
}
