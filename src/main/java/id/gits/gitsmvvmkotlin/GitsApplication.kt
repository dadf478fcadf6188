/*
 * Initialises the app's process-wide libraries once at startup, before any activity runs: the
 * ThreeTen date-time backport, the MoEngage SDK, AppsFlyer and Firebase Remote Config. Each step
 * runs in turn inside onCreate, and the class keeps no state of its own.
 */
package id.gits.gitsmvvmkotlin

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jakewharton.threetenabp.AndroidThreeTen
import com.moengage.core.MoEngage
import id.gits.core.helper.kadou.KadouShuttleRemoteConfig
import id.gits.gitsmvvmkotlin.ui.splash.SplashActivity
import java.util.LinkedHashSet
import com.moengage.core.config.ActivityFilter
import com.moengage.core.config.DataCenter
import com.moengage.core.config.MoEngageConfig
import com.moengage.core.config.NotificationIconConfig
import com.moengage.core.config.PushListener

open class GitsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must run before any ThreeTen date-time type is used, so it comes first.
        AndroidThreeTen.init(this)

        // MoEngage SDK integration setup code start
        val filter = LinkedHashSet<Class<*>>().apply { add(SplashActivity::class.java) }
        val pushConfig = MoEngageConfig(true, DataCenter.DEFAULT)

        // Inside run, this is the builder, so its settings create the default instance;
        // SplashActivity is the only class in the activity filter.
        MoEngage
            .Builder(this)
            .setActivityFilter(ActivityFilter(filter))
            .setPushListener(PushListener())
            .setMoEngageConfig(pushConfig)
            .setNotificationConfig(NotificationIconConfig(R.drawable.notification_icon, R.drawable.notification_icon))
            .run { MoEngage.initialiseDefaultInstance(MoEngage(this)) }

        // MoEngage SDK integration setup code end

        // AppsFlyer start
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            null,
            this
        )
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().setAppId("YOUR_APP_ID")
        // AppsFlyer End

        // get RemoteConfig Data Input
        val remoteConfig = KadouShuttleRemoteConfig.remoteConfig()
        // Fetched values are reused for 3600 seconds, one hour, before another fetch goes to the
        // network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The defaults supply values until a fetch has been activated.
        remoteConfig.setDefaultsAsync(KadouShuttleRemoteConfig.defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener { }
    }
}
