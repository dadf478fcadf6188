/*
 * Reads a shuttle-app readiness flag from Firebase Remote Config and maps it to a
 * KadouShuttleStatus. fetchStatus answers from the last fetch if it is recent enough. Otherwise it
 * fetches and activates fresh values, then reports through the optional callback and statusFlow. A
 * 3 s main-thread fallback means a slow or failed fetch still reports a status from whatever
 * values are active.
 */
package id.gits.core.helper.kadou

import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object KadouShuttleRemoteConfig {
  private val defaultValues = mapOf(
    "newKadouShuttleApp" to "NOT_READY",
    "kadouShuttlePlayStoreUrl" to ""
  )

  private val mainHandler = Handler(Looper.getMainLooper())

  private val _statusFlow = MutableSharedFlow<KadouShuttleStatus>(extraBufferCapacity = 1)
  val statusFlow: SharedFlow<KadouShuttleStatus> = _statusFlow

  private fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

  fun remoteConfig(): FirebaseRemoteConfig = getRemoteConfig()

  val defaults: Map<String, Any> get() = defaultValues

  fun getStatus(): KadouShuttleStatus {
    // Case and surrounding spaces are ignored; both spellings map to MAINTENANCE, and anything
    // else, empty included, falls back to NOT_READY.
    return when (getRemoteConfig().getString("newKadouShuttleApp").trim().uppercase()) {
      "READY" -> KadouShuttleStatus.READY
      "MAINTENANCE", "MAINTAINANCE" -> KadouShuttleStatus.MAINTENANCE
      else -> KadouShuttleStatus.NOT_READY
    }
  }

  fun fetchStatus(cacheExpiration: Long = 0, onStatusReady: ((KadouShuttleStatus) -> Unit)? = null) {
    val config = getRemoteConfig()

    val lastFetchTime = config.info.fetchTimeMillis
    // cacheExpiration is in seconds, so 60 accepts a fetch 30000 ms old; 0 always forces a fetch.
    val isCacheValid = cacheExpiration > 0L && lastFetchTime > 0L && System.currentTimeMillis() - lastFetchTime < (cacheExpiration * 1000L)

    if (isCacheValid) {
      onStatusReady?.invoke(getStatus())
    } else {
      var isTaskExecuted = false

      // Reports only once: when fetching completes or after the 3 s timeout, whichever comes first
      val runnable = Runnable {
        if (!isTaskExecuted) {
          isTaskExecuted = true
          val status = getStatus()
          // Collectors of statusFlow (the home badge) hear each fetched status too.
          _statusFlow.tryEmit(status)
          onStatusReady?.invoke(status)
        }
      }

      mainHandler.postDelayed(runnable, 3000L)

      config.fetch(0)
        .continueWithTask { config.activate() }
        .addOnCompleteListener { runnable.run() }
    }
  }
}
