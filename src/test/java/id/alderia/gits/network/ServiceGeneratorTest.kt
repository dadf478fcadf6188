package id.alderia.gits.network

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceGeneratorTest {

    @Test
    fun unauthorizedAnswerSendsTheUserBackToSignIn() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(401, -1); it.close() }
            start()
        }
        try {
            val app = RuntimeEnvironment.getApplication()
            val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/v2/profiles").build()
            val response = getOkHttpClient(app).build().newCall(request).execute()

            assertEquals(401, response.code)
            val started = shadowOf(app).nextStartedActivity
            assertEquals("id.alderia.gits.authentication.ui.main.AuthenticationActivity", started.component?.className)
            assertTrue(started.getBooleanExtra("isFromUnauthorizedSession", false))
        } finally {
            server.stop(0)
        }
    }
}
