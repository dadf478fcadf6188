package app.contracts

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import id.alderia.gits.location.ui.LocationPickerActivity
import id.alderia.gits.location.utils.LocationPickerResult

/**
 * Each caller names the input and the result type that its [type] takes and gives (3: a HashMap
 * of picker options and a LocationPickerResult?).
 */
open class ActivityNavContract<I, O>(val type: Int) : ActivityResultContract<I, O>() {
    override fun createIntent(context: Context, input: I): Intent {
        return when(type) {
            0 -> {
                // A non-String input throws ClassCastException here; the same holds for types 1
                // and 2.
                val dualData = input as String
                val index: Int
                val phoneFrom: String
                Intent().apply {
                    // '$' separates the phone number from the OTP
                    if (dualData.isNotEmpty() && dualData.contains("$")) {
                        // Only the first '$' splits the input: "0812$1234" gives phoneNumber
                        // "0812" and otp "1234", and "0812$12$3" gives otp "12$3".
                        index = dualData.indexOf("$")
                        phoneFrom = dualData.substring(0, index)
                        setClassName(context, "id.alderia.gits.authentication.ui.main.ChangeEmailActivity")
                        putExtra("phoneNumber", phoneFrom)
                        // A trailing '$' gives an empty otp, and a leading '$' gives an empty
                        // phoneNumber.
                        val otp = dualData.substring(index + 1, dualData.length)
                        putExtra("otp", otp)
                    } else {
                        setClassName(context, "id.alderia.gits.authentication.ui.main.ChangeEmailActivity")
                        putExtra("phoneNumber", dualData)
                    }
                    // This flag is set on both branches of type 0, but type 1 never sets it.
                    putExtra("from_other_module", true)
                }
            }
            1 -> {
                val dualData = input as String
                val index: Int
                val phoneFrom: String
                Intent().apply {
                    // '%' separates the phone number from the feature name
                    if (dualData.isNotEmpty() && dualData.contains("%")) {
                        // "0812%login" gives phoneNumber "0812" and fitur "login"; input without
                        // '%' goes whole into phoneNumber and sets no fitur.
                        index = dualData.indexOf("%")
                        phoneFrom = dualData.substring(0, index)
                        setClassName(context, "id.alderia.gits.authentication.ui.main.OtpActivity")
                        putExtra("phoneNumber", phoneFrom)
                        val status = dualData.substring(index + 1, dualData.length)
                        putExtra("fitur", status)
                    } else {
                        setClassName(context, "id.alderia.gits.authentication.ui.main.OtpActivity")
                        putExtra("phoneNumber", dualData)
                    }
                }
            }
            2 -> {
                val dualData = input as String
                Intent().setClassName(context, "id.alderia.gits.pritadex.ui.tripdetail.ChooseTitleActivity").putExtra("title", dualData)
            }
            3 -> {
                val dualData = input as HashMap<*, *>
                Intent(context, LocationPickerActivity::class.java).apply {
                    // An absent or null key leaves its extra unset, so the picker gets only the
                    // options that were given.
                    val arg = dualData["recentType"]
                    if (arg != null) {
                        // Any recentType other than 0 or 1, including negatives, maps to
                        // "PRITADEX"; a non-Int value throws ClassCastException.
                        putExtra("recentType", when(arg as Int) {
                            0 -> "LOCATION"
                            1 -> "AIRPORT"
                            else -> "PRITADEX"
                        })
                    }
                    val map = dualData["direct_open_map"]
                    if (map != null) {
                        // Only the Int 1 gives true, and any other Int gives false; a non-Int
                        // value throws ClassCastException.
                        putExtra("direct_open_map", map as Int == 1)
                    }
                }
            }
            else -> {
                // Types above 3 launch the Google sign-in intent and ignore the input; the
                // context is the activity that registered the launcher.
                GoogleSignIn.getClient(context as Activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
            }
        }
    }

    /**
     * The cast to O is unchecked, so a mismatched O does not fail here; it fails later, where the
     * caller uses the value as its own type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O = when(type) {
        // Types 0 to 3 give null when the screen is cancelled or returns no intent.
        0 -> if (resultCode == RESULT_OK && intent != null) intent.getStringExtra("change_email") else null
        1 -> if (resultCode == RESULT_OK && intent != null) intent.getStringExtra("verifiedOtp") else null
        2 -> if (resultCode == RESULT_OK && intent != null) intent.getStringExtra("title") else null
        // The result is read under the key "result" as a LocationPickerResult.
        3 -> if (resultCode == RESULT_OK && intent != null) intent.getParcelableExtra<LocationPickerResult?>("result") else null
        else -> intent
    } as O
}
