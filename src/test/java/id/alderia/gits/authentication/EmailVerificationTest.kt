package id.alderia.gits.authentication

import android.os.Looper
import androidx.lifecycle.LiveData
import id.alderia.gits.authentication.ui.emailverification.data.service.EmailVerificationService
import id.alderia.gits.authentication.ui.emailverification.presentation.EmailVerificationVM
import id.alderia.gits.network.createService
import id.alderia.gits.ui.util.UIState
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.gitsmvvmkotlin.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import usecase.EmailDataSource

/** Email verification's calls as its view model makes them, against the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {
    init {
        HostKeyStore.install()
    }

    private fun <T> settled(data: LiveData<UIState<T>>): UIState<T> {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.takeIf { it.status != UIState.Status.LOADING }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun sentVerificationEmailMakesTheProfileVerified() {
        // A user who has just registered (and so is signed in) with an email not verified yet.
        val phone = "814" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val email = "dewi$phone@mail.example"
        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/users/register").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"email":"$email","phone_number":"62$phone","fullname":"Dewi","gender":"female"}""".toByteArray())
            assertEquals(200, responseCode)
        }
        val app = RuntimeEnvironment.getApplication()
        val vm = EmailVerificationVM(app, CoroutineContextProvider(), EmailDataSource(createService(app, EmailVerificationService::class.java)))

        vm.bearerToken = email
        vm.postResendEmail("Bearer token")
        assertEquals("Email verifikasi telah dikirim", settled(vm.resendState).data?.resendEmail?.message)

        vm.getProfile("Bearer token")
        assertEquals(true, settled(vm.loginState).data?.profileVerified?.isEmailVerified)
    }
}
