package id.alderia.gits.authentication.ui.otp.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import id.alderia.gits.extensions.isNumeric
import id.alderia.gits.profile.ui.edit.EditProfileFragment

// identifier selects which fragment's callback this instance serves
class ResultCallbackAdapter(
    val fragment: Fragment,
    val identifier: Int
): ActivityResultCallback<Any?>{

    override fun onActivityResult(result: Any?) {
        when(identifier){
            0 -> (fragment as OtpFragment).onSmsConsentResult(result as ActivityResult)
            // Every identifier other than 0 is the edit profile case with a nullable String result.
            else -> (fragment as EditProfileFragment).onEmailOtpResult(result as String?)
        }
    }
}
