/*
 * Tests the profile screens against the shared backend. Some go through view models from
 * profileViewModelFactory or built by hand, others through real activities and fragments. setUp
 * signs in the default user before each test. A test that renames that user or signs in as someone
 * else restores the name or signs back in at the end, because backend data outlives a single test.
 * save runs the edit-profile save closure and returns the first new saveState, so repeated saves
 * on one view model can be told apart.
 */
package id.alderia.gits.profile

import android.app.Application
import android.app.Activity
import android.content.ClipboardManager
import id.alderia.gits.dashboard.databinding.ActivityReferralBinding
import id.alderia.gits.dashboard.ui.profile.ui.referral.presentation.ReferralActivity
import id.alderia.gits.profile.databinding.FragmentDeleteAccountReasonBinding
import id.alderia.gits.profile.databinding.FragmentDeleteAccountTermConditionsBinding
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountFragment
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountReasonFragment
import id.alderia.gits.profile.ui.deleteaccount.DeleteAccountTermConditionsFragment
import id.alderia.gits.ui.view.informationdialog.InformationDialogFragment
import preferences.EncryptedPreferencesFactory
import androidx.lifecycle.viewModelScope
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import id.alderia.gits.dashboard.R as DashboardR
import id.alderia.gits.dashboard.databinding.ProfileFragmentBinding
import id.alderia.gits.dashboard.ui.main.DashboardActivity
import id.alderia.gits.dashboard.ui.profile.ui.ProfileFragment
import id.alderia.gits.dashboard.ui.profile.ui.faq.FAQActivity
import id.alderia.gits.dashboard.ui.profile.ui.settings.SettingsActivity
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import id.alderia.gits.profile.ui.ProfileActivity
import id.alderia.gits.profile.ui.detail.DetailProfileFragment
import id.alderia.gits.profile.ui.edit.EditProfileFragment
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
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.HostKeyStore
import start.signIn
import start.waitFor
import java.net.HttpURLConnection
import java.net.URL

/** The profile screens' view models over ProfileRepositoryImpl, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileUseCaseTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = signIn()

    /**
     * Each call builds a fresh EditProfileVM and runs setupFields, so the fields load from the
     * backend again; this is how a saved name is read back.
     */
    private fun editProfile(): EditProfileVM =
        profileViewModelFactory(app).create(EditProfileVM::class.java).also { it.setupFields(app) }

    private fun save(vm: EditProfileVM, name: String): UIState<Boolean> {
        // The state from before the save is kept so that a result left by an earlier save is not
        // taken for this one.
        val before = vm.saveState.value
        // The closure gets the new name and a fixed address and runs as a coroutine on
        // viewModelScope; its outcome lands in saveState.
        vm.viewModelScope.launch { EditProfileVMSaveAnyChangesV2Closure(vm, name, "Jl. Merdeka No. 1, Bandung").invoke(this) }
        // Identity is compared, not equality, so a later save that ends in an equal state is still
        // seen as new.
        return waitFor { vm.saveState.value?.takeIf { it !== before } }
    }

    @Test
    fun editProfileLoadsTheProfileSavesANewNameAndRejectsAnEmptyOne() {
        val vm = editProfile()
        // The full-name field fills only after the profile request returns, so the test waits for
        // it before reading the other fields.
        waitFor { vm.getFieldItem(EditProfileVM.FN_FULL_NAME)?.data?.takeIf { it.isNotEmpty() } }
        assertEquals("budi@mail.example", vm.getFieldItem(EditProfileVM.FN_EMAIL)?.data)
        assertEquals("+6281234567890", vm.getFieldItem(EditProfileVM.FN_PHONE)?.data)
        // The bank field names the profile's primary bank account.
        assertNotNull(vm.getFieldItem(EditProfileVM.FN_BANK)?.data)

        assertEquals(UIState.Status.SUCCESS, save(vm, "Budi Hartono").status)
        // A new view model reloads from the backend, which shows the name was stored and not only
        // held in the old form.
        val reloaded = editProfile()
        assertEquals("Budi Hartono", waitFor { reloaded.getFieldItem(EditProfileVM.FN_FULL_NAME)?.data?.takeIf { it == "Budi Hartono" } })

        // A name made of one space comes back as ERROR with the required-name message instead of
        // succeeding.
        val refused = save(vm, " ")
        assertEquals(UIState.Status.ERROR, refused.status)
        assertEquals("Nama wajib diisi", refused.message)
        // The stand-in is shared by the whole run: the sign-in tests read Budi's own name.
        assertEquals(UIState.Status.SUCCESS, save(editProfile(), "Budi Santoso").status)
    }

    @Test
    fun deleteAccountIsRefusedWhileAnOrderIsRunning() {
        // The default user has a running order, so validation reports status false with
        // ORDER_CUSTOMER as the only reason.
        val vm = profileViewModelFactory(app).create(DetailProfileVM::class.java)
        vm.validateDeleteAccount()
        val result = waitFor { vm.validateDeleteAccountEvent.value?.data }
        assertFalse(result.status)
        assertEquals(listOf(FailedDeleteAccountReason.ORDER_CUSTOMER.value), result.reason)

        val delete = profileViewModelFactory(app).create(DeleteAccountViewModel::class.java)
        delete.getReasonList()
        assertEquals("Lainnya", waitFor { delete.reasons.value?.data }.last())
        // An OTP the backend does not accept makes postDeleteAccount end in ERROR with the
        // backend's invalid-OTP message.
        delete.deleteAccountPost.otp = "123"
        delete.postDeleteAccount()
        assertEquals("Kode OTP tidak valid", waitFor { delete.deleteState.value?.takeIf { it.status == UIState.Status.ERROR } }.message)
    }

    @Test
    fun profileTabLoadsTheSignedInUser() {
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, app))
        // Wired by hand: the use case gets a ProfileService from createService and a
        // PreferenceStore over the encrypted preferences.
        val vm = ProfileVM(app, CoroutineContextProvider(), ProfileUseCase(createService(app, ProfileService::class.java), preference))
        // No load call is made here; the test relies on profileStateV2 filling on its own after
        // construction.
        val profile = waitFor { vm.profileStateV2.value?.data }
        // The phone number has no leading plus here, unlike the edit form's phone field above.
        assertEquals("6281234567890", profile.phoneNumber)
        assertEquals("budi@mail.example", profile.email)
    }

    @Test
    fun profileTabShowsTheSignedInNameAndItsRowsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().visible().get()
        // Clicking the profileFragment view switches the dashboard to the profile tab inside
        // nav_host.
        activity.findViewById<View>(DashboardR.id.profileFragment)!!.performClick()
        val tab = waitFor {
            activity.supportFragmentManager.findFragmentById(DashboardR.id.nav_host)!!.childFragmentManager.fragments
                .filterIsInstance<ProfileFragment>().first()
        }
        val screen = tab.viewBinding as ProfileFragmentBinding
        waitFor { screen.name.text.toString().takeIf { it == "Budi Santoso" } }
        // Waits for the menu row's view holder to be bound, clicks it, and returns the activity
        // the click started, or null if it started none.
        fun tap(row: Int): Intent? {
            waitFor { screen.recyclerProfileMenu.findViewHolderForAdapterPosition(row) }.itemView.performClick()
            return shadowOf(activity).nextStartedActivity
        }
        // Rows are addressed by adapter position, so adding or reordering menu rows shifts every
        // index used below.
        assertEquals(SettingsActivity::class.java.name, tap(6)?.component?.className)
        assertEquals(FAQActivity::class.java.name, tap(9)?.component?.className)
        // Voucher, payment (the saved cards) and address (the saved places).
        assertEquals("id.alderia.gits.voucher.presentation.VoucherActivity", tap(2)?.component?.className)
        assertEquals("id.alderia.gits.payment.PaymentMethodInstantCarActivity", tap(3)?.component?.className)
        // Row 5 is recognised only by the LOCATION recentType extra on the intent it starts.
        assertEquals("LOCATION", tap(5)?.getStringExtra("recentType"))

        // Apply as car owner: the owner app's link from the stand-in; the owner app isn't installed here.
        tap(1)
        // The owner dialog shows only after the app link arrives from the backend, so the test
        // waits until it is showing.
        val owner = waitFor { tab.ownerDialog?.takeIf { it.isShowing } }
        assertEquals(app.getString(DashboardR.string.txt_download_now), tab.ownerDialogBinding!!.ownerdialogBtnAction.text.toString())
        tab.ownerDialogBinding!!.ownerdialogBtnAction.performClick()
        // With the owner app absent, the action button offers the download and starts an intent
        // whose data is the store link from the backend.
        assertEquals("https://play.google.example/store/apps/details?id=id.alderia.owner", shadowOf(activity).nextStartedActivity.dataString)
        owner.dismiss()

        // Row 0 starts no activity; it switches the bottom navigation to the bookings tab.
        tap(0)
        assertEquals(DashboardR.id.myBookingFragment, activity.viewBinding.btmNavigation.selectedItemId)
    }

    @Test
    fun profileScreenShowsTheUserExplainsARefusedDeletionAndOpensTheEditForm() {
        // openProfile returns only once the header shows this name.
        val (_, detail) = openProfile("Budi Santoso")
        assertEquals("budi@mail.example", detail.binding.labelEmail.text.toString())

        // The stand-in refuses while the user's order runs: the dialog says why.
        detail.binding.tvDeleteAccount.performClick()
        // A progress dialog may show first: the refusal is the one with a subtitle.
        val refused = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<TextView>(R.id.tvSubtitle) != null } }
        assertEquals(app.getString(R.string.text_delete_failed_order_customer), refused.findViewById<TextView>(R.id.tvSubtitle)!!.text.toString())
        refused.dismiss()

        detail.binding.labelEditProfile.performClick()
        // The edit form is added beside the detail fragment, in the detail fragment's parent
        // manager.
        val edit = waitFor { detail.parentFragmentManager.fragments.filterIsInstance<EditProfileFragment>().first() }
        assertEquals("Budi Santoso", waitFor { edit.viewModel.getFieldItem(EditProfileVM.FN_FULL_NAME)?.data?.takeIf { it.isNotEmpty() } })
        // A saved form closes, and the profile loads the saved name again.
        assertEquals(UIState.Status.SUCCESS, save(edit.viewModel, "Budi Hartono").status)
        // The header's new name shows that the detail screen reloaded after the form closed.
        waitFor { detail.binding.labelName.text.toString().takeIf { it == "Budi Hartono" } }
        // Restores the original name through a fresh view model, because other tests read it.
        assertEquals(UIState.Status.SUCCESS, save(editProfile(), "Budi Santoso").status)
    }

    @Test
    fun aReferralLinkOpensTheReferralScreenWithTheUsersCode() {
        // What the splash keeps for a ".../referral" link.
        PreferenceStore(EncryptedPreferencesFactory.create(null, app)).put("referral", "deep_link_type")
        // With that preference set, setting up DashboardActivity starts ReferralActivity. Its
        // captured intent is then used to build the referral screen.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(ReferralActivity::class.java.name, intent.component?.className)

        val referral = Robolectric.buildActivity(ReferralActivity::class.java, intent).setup().get()
        val screen = referral.viewBinding as ActivityReferralBinding
        // The code shown is the signed-in user's, and copying it must put exactly that text on the
        // clipboard.
        waitFor { screen.textReferral.text.toString().takeIf { it == "BUDI7K2Q" } }
        screen.llCopy.performClick()
        assertEquals("BUDI7K2Q", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun anAccountWithNoOrdersIsDeletedAfterAReasonTheTermsAndAnOtp() {
        // This user has no running order, so the delete check lets the flow go on to the reasons.
        signIn("81355550123")
        val (activity, detail) = openProfile("Rina Wulandari")

        // No order runs for Rina: the check lets her on to the reasons, then the terms.
        detail.binding.tvDeleteAccount.performClick()
        val delete = waitFor { detail.parentFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().firstOrNull() }
        val reason = waitFor { delete.childFragmentManager.fragments.filterIsInstance<DeleteAccountReasonFragment>().firstOrNull() }
        val reasons = reason.viewBinding as FragmentDeleteAccountReasonBinding
        // The row at position 1 is selected before Next is pressed.
        waitFor { reasons.rvReason.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        reasons.btnNext.performClick()
        val terms = waitFor { delete.childFragmentManager.fragments.filterIsInstance<DeleteAccountTermConditionsFragment>().firstOrNull() }
        (terms.viewBinding as FragmentDeleteAccountTermConditionsBinding).cbAgreeTermConditions.isChecked = true

        // The OTP for the deletion, then the stand-in deletes the account and the screen says so.
        val otp = waitFor { shadowOf(activity).nextStartedActivity }
        // Answers the OTP screen with a verifiedOtp extra, after which the backend deletes the
        // account.
        shadowOf(activity).receiveResult(otp, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "123456"))
        // Success shows as an InformationDialogFragment tagged "information".
        waitFor { activity.supportFragmentManager.findFragmentByTag("information") as? InformationDialogFragment }
        // Signs the default user back in for the tests that follow.
        signIn() // the stand-in is shared by the whole run: Budi again
    }
}
