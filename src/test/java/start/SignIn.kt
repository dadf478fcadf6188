package start

import id.gits.gitsmvvmkotlin.BuildConfig
import org.robolectric.RuntimeEnvironment
import preferences.EncryptedPreferencesFactory
import java.net.HttpURLConnection
import java.net.URL

/** Signs the stand-in's user [phone] (Budi, 81234567890, unless told) in with its OTP and keeps the token where the app reads it. */
@JvmOverloads
fun signIn(phone: String = "81234567890") {
    HostKeyStore.install()
    val reply = (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/auth/login-otp").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write("""{"contact":"$phone","otp":"123456"}""".toByteArray()) }
        inputStream.bufferedReader().readText()
    }
    val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
    val app = RuntimeEnvironment.getApplication()
    EncryptedPreferencesFactory.create(null, app).edit().putString("token", token).commit()
}
