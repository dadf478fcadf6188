package id.alderia.gits.profile

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import org.robolectric.RuntimeEnvironment
import id.alderia.gits.api.service.ProfileService
import id.alderia.gits.dashboard.ui.profile.domain.ProfileUseCase
import id.alderia.gits.dashboard.ui.profile.ui.ProfileVM
import id.alderia.gits.network.createService
import id.alderia.gits.profile.di.profileViewModelFactory
import id.gits.core.helper.coroutine.CoroutineContextProvider
import prefs.PreferenceStore
import id.alderia.gits.profile.domain.FailedDeleteAccountReason
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountViewModel
import id.alderia.gits.profile.ui.detail.DetailProfileVM
import id.alderia.gits.profile.ui.edit.EditProfileVM
import id.alderia.gits.profile.ui.edit.EditProfileVMSaveAnyChangesV2Closure
import id.alderia.gits.ui.util.UIState
import id.gits.gitsmvvmkotlin.BuildConfig
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.waitFor
import java.net.HttpURLConnection
import java.net.URL

/** The profile screens' view models over ProfileRepositoryImpl, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileUseCaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        HostKeyStore.install()
        val reply = (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/auth/login-otp").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("""{"contact":"81234567890","otp":"123456"}""".toByteArray()) }
            inputStream.bufferedReader().readText()
        }
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putString("token", token).commit()
    }

    private fun editProfile(): EditProfileVM =
        profileViewModelFactory(app).create(EditProfileVM::class.java).also { it.setupFields(app) }

    private fun save(vm: EditProfileVM, name: String): UIState<Boolean> {
        vm.saveState.value = null
        vm.viewModelScope.launch { EditProfileVMSaveAnyChangesV2Closure(vm, name, "Jl. Merdeka No. 1, Bandung").invoke(this) }
        return waitFor { vm.saveState.value }
    }

    @Test
    fun editProfileLoadsTheProfileSavesANewNameAndRejectsAnEmptyOne() {
        val vm = editProfile()
        waitFor { vm.getFieldItem(EditProfileVM.FN_FULL_NAME)?.data?.takeIf { it.isNotEmpty() } }
        assertEquals("budi@mail.example", vm.getFieldItem(EditProfileVM.FN_EMAIL)?.data)
        assertEquals("+81234567890", vm.getFieldItem(EditProfileVM.FN_PHONE)?.data)

        assertEquals(UIState.Status.SUCCESS, save(vm, "Budi Hartono").status)
        val reloaded = editProfile()
        assertEquals("Budi Hartono", waitFor { reloaded.getFieldItem(EditProfileVM.FN_FULL_NAME)?.data?.takeIf { it == "Budi Hartono" } })

        val refused = save(vm, " ")
        assertEquals(UIState.Status.ERROR, refused.status)
        assertEquals("Nama wajib diisi", refused.message)
    }

    @Test
    fun deleteAccountIsRefusedWhileAnOrderIsRunning() {
        val vm = profileViewModelFactory(app).create(DetailProfileVM::class.java)
        vm.validateDeleteAccount()
        val result = waitFor { vm.validateDeleteAccountEvent.value?.data }
        assertFalse(result.status)
        assertEquals(listOf(FailedDeleteAccountReason.ORDER_CUSTOMER.value), result.reason)

        val delete = profileViewModelFactory(app).create(DeleteAccountViewModel::class.java)
        delete.getReasonList()
        assertEquals("Lainnya", waitFor { delete.reasons.value?.data }.last())
        delete.deleteAccountPost.otp = "123"
        delete.postDeleteAccount()
        assertEquals("Kode OTP tidak valid", waitFor { delete.deleteState.value?.takeIf { it.status == UIState.Status.ERROR } }.message)
    }

    @Test
    fun profileTabLoadsTheSignedInUser() {
        val preference = PreferenceStore(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE))
        val vm = ProfileVM(app, CoroutineContextProvider(), ProfileUseCase(createService(app, ProfileService::class.java), preference))
        val profile = waitFor { vm.profileStateV2.value?.data }
        assertEquals("81234567890", profile.phoneNumber)
        assertEquals("budi@mail.example", profile.email)
    }
}
