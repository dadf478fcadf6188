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

/** An instant car order placed with the stand-in (the Xenia, IC-CAR-2, from and back to ST-01 for three hours), as the confirmation places it: its id. */
fun placedInstantCarOrder(): String = Regex("\"id\":\"([^\"]+)\"").find(standIn("POST", "orders", """{"car_id":"IC-CAR-2",
    "pickup_station_id":"ST-01","return_station_id":"ST-01","pickup_date":"2026-12-20","pickup_time":"09:00","estimation_duration":"03:00"}"""))!!.groupValues[1]
