package start

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Creates the content providers that the manifest declares, as Android does when the app's process
 * starts (Robolectric leaves them uncreated; the Facebook SDK initializes itself in its provider).
 * Host part only, like AppRunner.
 */
object HostProviders {
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(info.name) as Class<ContentProvider>, info.authority)
        }
    }
}
