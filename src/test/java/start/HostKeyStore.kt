/*
 * Registers a JCA provider under the name "AndroidKeyStore" that serves a KeyStore and an AES
 * KeyGenerator, and both work on one in-memory map from alias to key. When a key is generated with
 * a KeyGenParameterSpec, the JDK's SunJCE generator makes it, and it is filed under the spec's
 * alias, where Store's lookups then find it. Nothing is written anywhere, so keys last only as
 * long as the JVM. install must run before the app first asks for the provider.
 */
package start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" on the host, which Robolectric lacks: AES keys that the app asks
 * it to make (AndroidX Security's master key) are made by the JDK and kept in memory by alias.
 * Host part only, like AppRunner.
 */
object HostKeyStore {
    /**
     * The generator and the store share this map, and every access locks on it.
     */
    private val keys = HashMap<String, Key>()

    fun install() {
        // Each test instance calls install, and this check keeps a second provider from being
        // added.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(HostProvider())
    }

    class HostProvider : Provider("AndroidKeyStore", "1.0", "host stand-in for the Android keystore") {
        init {
            // The JCA builds these classes by reflection from their names, so they are public
            // nested classes with no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        /**
         * The key is 256 bits unless init passes a size or the spec gives a positive keySize.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter type throws ClassCastException here.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // If the spec leaves the size unset (not positive), the earlier size is kept.
            if (spec.keySize > 0) size = spec.keySize
        }

        override fun engineGenerateKey(): SecretKey {
            // The generator is requested from SunJCE by name, so the lookup does not come back to
            // this provider's own KeyGenerator.AES.
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey()
            // After a size-only init there is no alias: the key is returned but not stored, so
            // Store cannot find it later.
            alias?.let { synchronized(keys) { keys[it] = key } }
            return key
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = synchronized(keys) { keys[alias] }
        override fun engineContainsAlias(alias: String) = synchronized(keys) { keys.containsKey(alias) }
        override fun engineAliases(): Enumeration<String> = synchronized(keys) { Collections.enumeration(keys.keys.toList()) }
        override fun engineSize() = synchronized(keys) { keys.size }
        /**
         * Only keys are ever stored, so every alias present is a key entry and none is a
         * certificate entry.
         */
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineDeleteEntry(alias: String) { synchronized(keys) { keys.remove(alias) } }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            synchronized(keys) { keys[alias] = key }
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * No creation time is kept, so an alias that is present reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (engineContainsAlias(alias)) Date() else null
        /**
         * Store and load do nothing: keys never leave memory.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit
    }
}
