package start

import id.gits.gitsmvvmkotlin.BuildConfig
import java.net.HttpURLConnection
import java.net.URL

/** Calls the backend stand-in's [path] (under /v2/) as a test's own call, such as the owner's answer, and gives the reply. */
fun standIn(method: String, path: String, body: String = "{}"): String =
    (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/" + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        if (method != "GET") {
            doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
        }
        inputStream.bufferedReader().readText()
    }
