/*
 * Drives BankAccountActivity under Robolectric against the backend prepared by signIn, covering
 * adding, deleting, editing and marking an account as primary. Tests that need an existing account
 * seed it by POSTing to the backend's add endpoint with a number made unique from System.nanoTime.
 * They then open the activity and poll its RecyclerView through settle and numbers until that
 * number appears. Every change is gated by an OtpActivity started for result, which the tests
 * answer with a verified code through Robolectric's shadow. Accounts persist on the backend
 * between runs, so assertions check only for the test's own number, never list sizes.
 */
package id.alderia.gits.bankaccount

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import androidx.recyclerview.widget.RecyclerView
import id.gits.gitsmvvmkotlin.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.signIn

@RunWith(RobolectricTestRunner::class)
class BankAccountActivityTest {

    /** Budi's accounts: the stand-in keeps each user's own. */
    @Before
    fun signedIn() = signIn()

    /**
     * Idles the main looper every 50 ms until the predicate holds or 10 seconds pass, then idles
     * once more. It does not fail on timeout; the caller's next assertion reports the failure.
     */
    private fun settle(activity: Activity, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * RecyclerView creates child views only during layout, so without measure and layout
     * childCount stays 0 under Robolectric. Only laid-out rows are read, which is why the height
     * is so large.
     */
    private fun numbers(list: RecyclerView): List<String> {
        list.measure(0, 0)
        // Tall enough for every account that earlier runs left on the backend.
        list.layout(0, 0, 1080, 100_000)
        // Returns the account-number text of each laid-out row, in display order.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.txtAccountNumber)!!.text.toString() }
    }

    /**
     * setup() takes the activity through create, start and resume, so the list request has already
     * been sent when it returns.
     */
    private fun open(): BankAccountActivity {
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", BankAccountActivity::class.java.name)
            .putExtra("phone", "81234567890").putExtra("profile_name", "Budi Santoso")
        return Robolectric.buildActivity(BankAccountActivity::class.java, intent).setup().get()
    }

    /** Opens the bank sheet from the add form and picks its second bank. */
    private fun pickSecondBank(activity: BankAccountActivity) {
        // Tapping the bank field opens the sheet; settle waits until the fragment with that tag
        // has a view before the list is read.
        activity.findViewById<TextView>(R.id.txt_bank_name)!!.performClick()
        settle(activity) { activity.supportFragmentManager.findFragmentByTag("ListBankBottomDialog")?.view != null }
        val banks = activity.supportFragmentManager.findFragmentByTag("ListBankBottomDialog")!!.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)!!
        // The sheet's list must be laid out to create its rows; getChildAt(1) needs at least two
        // banks.
        banks.measure(0, 0)
        banks.layout(0, 0, 1080, 1920)
        banks.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun passOtp(activity: Activity) {
        // Takes the pending activity-for-result intent and checks that it targets the OTP screen
        // before answering it.
        val otpScreen = shadowOf(activity).nextStartedActivityForResult
        assertEquals("id.alderia.gits.authentication.ui.main.OtpActivity", otpScreen.intent.component?.className)
        // Hands back RESULT_OK with a verifiedOtp extra, as the OTP screen would, then idles so
        // the activity's result handler runs.
        shadowOf(activity).receiveResult(otpScreen.intent, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "1234"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks one level into child fragment managers, which is enough to reach dialog fragments
     * shown by an attached fragment.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    @Test
    fun accountAddedWithBankFromListShowsInList() {
        // The nanoTime remainder gives up to eight digits after the prefix, so repeated runs add
        // distinct accounts; for example, 123456789012 % 100_000_000 is 56789012, giving
        // "8856789012".
        val number = "88" + (System.nanoTime() % 100_000_000)
        val activity = open()
        // On the list screen this button first starts the OTP check; the add form only opens once
        // passOtp answers it.
        activity.findViewById<View>(R.id.btn_add_bank)!!.performClick()
        passOtp(activity)
        pickSecondBank(activity)
        // The second bank in the sheet must be the one written into the bank field.
        assertEquals("Bank Mandiri", activity.findViewById<TextView>(R.id.txt_bank_name)!!.text.toString())

        // All three fields are needed: with no account number the button stays off.
        val add = activity.findViewById<View>(R.id.btn_add_bank)!!
        activity.findViewById<EditText>(R.id.txt_branch_name)!!.setText("KCP Dago Bandung")
        assertFalse(add.isEnabled)
        activity.findViewById<EditText>(R.id.txt_account_number)!!.setText(number)
        assertTrue(add.isEnabled)

        add.performClick()
        // Waits for the confirmation AlertDialog, which echoes the entered account number.
        settle(activity) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val detail = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(number, detail.findViewById<TextView>(R.id.txt_account_number)!!.text.toString())
        // Saving from the confirmation starts a second OTP check before the account is sent.
        detail.findViewById<View>(R.id.btn_save)!!.performClick()
        passOtp(activity)
        // Matches the success dialog fragment by its btn_oke view, since it has no known tag.
        val done = { fragments(activity).filterIsInstance<DialogFragment>().firstOrNull { it.view?.findViewById<View>(R.id.btn_oke) != null } }
        settle(activity) { done() != null }
        done()!!.requireView().findViewById<View>(R.id.btn_oke)!!.performClick()
        // Dismissing the success dialog finishes the activity with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // A fresh activity reloads the list from the backend, showing that the new account was
        // stored there.
        val list = open().findViewById<RecyclerView>(R.id.recyclerView_bank)!!
        settle(activity) { number in numbers(list) }
        // The message lists the numbers shown, to help when the assertion fails.
        assertTrue(numbers(list).toString(), number in numbers(list))
    }

    @Test
    fun bankPickedAfterTheOtherFieldsEnablesAdd() {
        val activity = open()
        activity.findViewById<View>(R.id.btn_add_bank)!!.performClick()
        passOtp(activity)
        val add = activity.findViewById<View>(R.id.btn_add_bank)!!
        activity.findViewById<EditText>(R.id.txt_account_number)!!.setText("8812345678")
        activity.findViewById<EditText>(R.id.txt_branch_name)!!.setText("KCP Dago Bandung")
        assertFalse(add.isEnabled)
        pickSecondBank(activity)
        assertTrue(add.isEnabled)
    }

    @Test
    fun listedAccountIsDeletedAfterOtp() {
        // Prefixes 77, 66 and 44 keep the accounts seeded by different tests apart from each other
        // and from the 88 accounts added through the form.
        val number = "77" + (System.nanoTime() % 100_000_000)
        // An account the user holds on the backend.
        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/banks/account/add").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            // Writes a JSON body for this account, already carrying an OTP, so no OTP screen is
            // involved in seeding.
            outputStream.write("""{"account_name":"Budi Santoso","account_number":"$number","bank_id":"2","branch":"Bandung","phone_number":"81234567890","otp":"1234"}""".toByteArray())
            // Reading responseCode sends the request and waits for the reply; any status other
            // than 200 stops the test before the activity opens.
            assertEquals(200, responseCode)
        }
        val intent = Intent().setClassName("id.gits.gitsmvvmkotlin", BankAccountActivity::class.java.name)
            .putExtra("phone", "81234567890").putExtra("profile_name", "Budi Santoso")
        val activity = Robolectric.buildActivity(BankAccountActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_bank)!!
        settle(activity) { number in numbers(list) }
        assertTrue(numbers(list).toString(), number in numbers(list))

        // Picks the row showing this test's number, since other accounts from earlier runs share
        // the list.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtAccountNumber)!!.text == number }
        // The row menu opens a confirmation dialog; its yes button leads to the OTP screen before
        // the delete is sent.
        row.findViewById<View>(R.id.imgMenu)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.btn_yes)!!.performClick()
        val otpScreen = shadowOf(activity).nextStartedActivityForResult
        assertEquals("id.alderia.gits.authentication.ui.main.OtpActivity", otpScreen.intent.component?.className)
        shadowOf(activity).receiveResult(otpScreen.intent, Activity.RESULT_OK, Intent().putExtra("verifiedOtp", "1234"))

        // Waits until the deleted number is gone from the reloaded list.
        settle(activity) { number !in numbers(list) }
        assertTrue(numbers(list).toString(), number !in numbers(list))
    }

    @Test
    fun tappedAccountIsEditedAfterCheckAndOtp() {
        val number = "66" + (System.nanoTime() % 100_000_000)
        // The differing prefixes make the edited number always different from the original, even
        // if both nanoTime reads give the same remainder.
        val newNumber = "55" + (System.nanoTime() % 100_000_000)
        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/banks/account/add").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("""{"account_name":"Budi Santoso","account_number":"$number","bank_id":"1","branch":"Bandung","phone_number":"81234567890","otp":"1234"}""".toByteArray())
            assertEquals(200, responseCode)
        }
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_bank)!!
        settle(activity) { number in numbers(list) }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtAccountNumber)!!.text == number }.performClick()
        // Idling lets the tap open the edit form in the same activity.
        shadowOf(Looper.getMainLooper()).idle()

        // The form opens with the tapped account; Save stays off while the branch is empty.
        val field = activity.findViewById<EditText>(R.id.txtAccountNumber)!!
        assertEquals(number, field.text.toString())
        val save = activity.findViewById<View>(R.id.btn_save)!!
        activity.findViewById<EditText>(R.id.eTBranchName)!!.setText("")
        // Clearing the branch must disable Save even though the number is filled.
        assertFalse(save.isEnabled)
        activity.findViewById<EditText>(R.id.eTBranchName)!!.setText("KCP Dago Bandung")
        // A number the bank check refuses shows the backend's message and no confirmation.
        field.setText("12")
        // "12" gets past the form but fails the bank check on the backend.
        save.performClick()
        settle(activity) { ShadowToast.getTextOfLatestToast() == "Invalid account number" }
        assertEquals("Invalid account number", ShadowToast.getTextOfLatestToast())
        // A refused number must not bring up the confirmation dialog.
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog)
        field.setText(newNumber)
        // A valid new number passes the check and brings up the confirmation dialog showing that
        // number.
        save.performClick()
        settle(activity) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val detail = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(newNumber, detail.findViewById<TextView>(R.id.txt_account_number)!!.text.toString())
        detail.findViewById<View>(R.id.btn_save)!!.performClick()
        passOtp(activity)

        // The list shows again once the edit screen has gone back to it.
        val shown = { activity.findViewById<RecyclerView>(R.id.recyclerView_bank)?.let { numbers(it) }.orEmpty() }
        // shown() gives an empty list while the list view is absent from the hierarchy, so settle
        // keeps waiting until the edit screen has returned to the list.
        settle(activity) { newNumber in shown() }
        // Edit replaces the old number rather than adding a second account.
        assertTrue(shown().toString(), newNumber in shown() && number !in shown())
    }

    @Test
    fun accountSetAsPrimaryFromList() {
        val number = "44" + (System.nanoTime() % 100_000_000)
        (URL(BuildConfig.BACKEND_URL.trimEnd('/') + "/v2/banks/account/add").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("""{"account_name":"Budi Santoso","account_number":"$number","bank_id":"3","branch":"Bandung","phone_number":"81234567890","otp":"1234"}""".toByteArray())
            assertEquals(200, responseCode)
        }
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_bank)!!
        // Looks the row up again on each call, because the list reloads after the change and the
        // earlier view may no longer show this account; first() throws if the number is missing.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.txtAccountNumber)!!.text == number } }
        settle(activity) { number in numbers(list) }
        val setPrimary = row().findViewById<TextView>(R.id.txtPrimary)!!
        // A non-primary account offers the set-primary action.
        assertEquals(View.VISIBLE, setPrimary.visibility)
        setPrimary.performClick()
        // The isNotEmpty check skips row() while the list is empty during reload, where first()
        // would throw.
        settle(activity) { numbers(list).isNotEmpty() && row().findViewById<View>(R.id.txtPrimary)!!.visibility == View.GONE }
        assertEquals(View.GONE, row().findViewById<View>(R.id.txtPrimary)!!.visibility)
        // Only one account is primary: every other row offers the action again.
        val others = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.txtAccountNumber)!!.text != number }
        assertTrue(others.all { it.findViewById<View>(R.id.txtPrimary)!!.visibility == View.VISIBLE })
    }
}
