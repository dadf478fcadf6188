/*
 * Runs the app's HTTP client setup against a throwaway JDK HttpServer on the loopback address. A
 * 401 answer must start the authentication activity with an unauthorized-session flag, and a
 * Retrofit service made by createService must deliver a plain text body as a String.
 */
package id.alderia.gits.network

import com.haroldadmin.cnradapter.NetworkResponse
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import retrofit2.http.Url

@RunWith(RobolectricTestRunner::class)
class ServiceGeneratorTest {

    @Test
    fun unauthorizedAnswerSendsTheUserBackToSignIn() {
        // Port 0 lets the system pick a free port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A length of -1 sends the 401 with no body.
            createContext("/") { it.sendResponseHeaders(401, -1); it.close() }
            start()
        }
        try {
            val app = RuntimeEnvironment.getApplication()
            val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/v2/profiles").build()
            val response = getOkHttpClient(app).build().newCall(request).execute()

            assertEquals(401, response.code)
            // The client itself, not the test, starts this activity while handling the 401.
            val started = shadowOf(app).nextStartedActivity
            assertEquals("id.alderia.gits.authentication.ui.main.AuthenticationActivity", started.component?.className)
            assertTrue(started.getBooleanExtra("isFromUnauthorizedSession", false))
        } finally {
            // In finally so the server stops even when an assertion fails.
            server.stop(0)
        }
    }

    interface TextService {
        @GET
        suspend fun text(@Url url: String): NetworkResponse<String, ErrorResponse>
    }

    @Test
    fun aStringResultGetsThePlainTextBody() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = "Booking saved".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val service = createService(RuntimeEnvironment.getApplication(), TextService::class.java)
            val response = runBlocking { service.text("http://127.0.0.1:${server.address.port}/v2/note") }

            assertEquals("Booking saved", (response as NetworkResponse.Success).body)
        } finally {
            server.stop(0)
        }
    }
}
