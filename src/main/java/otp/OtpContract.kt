package otp

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the OTP screen for a phone number ("phone" or "phone%feature") and hands back the verified
 * OTP, or null when the screen is left without one.
 */
class OtpContract(val type: Int) : ActivityResultContract<String, String?>() {
    override fun createIntent(context: Context, input: String): Intent = Intent().apply {
        setClassName(context, "id.alderia.gits.authentication.ui.main.OtpActivity")
        putExtra("phoneNumber", input.substringBefore("%"))
        if (input.contains("%")) putExtra("fitur", input.substringAfter("%"))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == RESULT_OK && intent != null) intent.getStringExtra("verifiedOtp") else null
}
