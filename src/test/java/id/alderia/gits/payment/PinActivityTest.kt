/*
 * Tests the two-step PIN setup in PinActivity. Six digits typed on the keypad start a second
 * PinActivity that carries them as "pin". That confirmation screen compares whatever is typed
 * next. A mismatch shows the error message and clears the entry. Matching digits set the PIN on
 * the backend, and the screen then finishes with RESULT_OK and is_pin_check_success true.
 */
package id.alderia.gits.payment

import android.app.Activity
import android.os.Looper
import id.alderia.gits.payment.databinding.ActivityPinBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.HostKeyStore
import id.astra.adp.alderia.R as AppR

/** Setting the payment PIN: typed, then confirmed, against the backend stand-in on 8089. */
@RunWith(RobolectricTestRunner::class)
class PinActivityTest {
    init {
        HostKeyStore.install()
    }

    /**
     * Each character picks its keypad button by index, so '0' selects btnNumberZero. A non-digit
     * character would index outside the list and throw.
     */
    private fun type(binding: ActivityPinBinding, pin: String) = pin.forEach { digit ->
        val button = listOf(
            binding.btnNumberZero, binding.btnNumberOne, binding.btnNumberTwo, binding.btnNumberThree,
            binding.btnNumberFour, binding.btnNumberFive, binding.btnNumberSix, binding.btnNumberSeven,
            binding.btnNumberEight, binding.btnNumberNine
        )[digit - '0']
        button.performClick()
    }

    @Test
    fun pinIsTypedThenConfirmedAndAMismatchIsShown() {
        val first = Robolectric.buildActivity(PinActivity::class.java).setup().get()
        type(first.viewBinding, "135790")
        // Six digits go on to the confirmation screen, which carries them.
        val confirmIntent = shadowOf(first).nextStartedActivity
        assertEquals("135790", confirmIntent.getStringExtra("pin"))

        val confirm = Robolectric.buildActivity(PinActivity::class.java, confirmIntent).setup().get()
        val binding = confirm.viewBinding
        assertEquals(confirm.getString(AppR.string.message_confirmation_pin), binding.tvMessage.text.toString())
        type(binding, "135791")
        assertEquals(confirm.getString(AppR.string.error_message_pin_not_match), binding.tvMessage.text.toString())
        // The entry is emptied after a mismatch, so the next six taps start a fresh attempt.
        assertEquals("", binding.otpView.text.toString())

        // The same digits set the PIN in the stand-in; the screen then ends with success.
        type(binding, "135790")
        // Polls for up to ten seconds, idling the main looper each round so results posted by the
        // backend call get to run. If the screen never finishes, the assertion after the loop
        // fails.
        val end = System.currentTimeMillis() + 10000
        while (!confirm.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(confirm.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertTrue(shadowOf(confirm).resultIntent.getBooleanExtra("is_pin_check_success", false))
    }
}
