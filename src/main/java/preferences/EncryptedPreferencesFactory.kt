package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import javax.inject.Provider

/**
 * The app's one preferences file, encrypted (AndroidX Security): every hand-built graph gets its
 * SharedPreferences here, so all screens read and write the same store. As a provider it takes
 * the Context from contextProvider; the module argument only names the graph that asks.
 */
class EncryptedPreferencesFactory(
    val module: Any?,
    private val contextProvider: Provider<*>,
    val index: Int
) : Provider<SharedPreferences> {

    override fun get(): SharedPreferences = create(module, contextProvider.get() as Context)

    companion object {
        const val FILE_NAME = "alderia_secure_preferences"

        @JvmStatic
        fun create(module: Any?, context: Context): EncryptedSharedPreferences {
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            return EncryptedSharedPreferences.create(
                context,
                FILE_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
        }

        @JvmStatic
        fun provide(module: Any?, context: Any?): EncryptedSharedPreferences = create(module, context as Context)

        @JvmStatic
        fun provideSharedPreferences(module: Any?, context: Context): EncryptedSharedPreferences = create(module, context)

        @JvmStatic
        fun provideEncryptedPreferences(module: Any?, context: Context): EncryptedSharedPreferences = create(module, context)
    }
}
