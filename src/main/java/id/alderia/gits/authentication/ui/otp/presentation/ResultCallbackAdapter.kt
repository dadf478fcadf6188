package id.alderia.gits.authentication.ui.otp.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import id.alderia.gits.authentication.databinding.OtpFragmentBinding
import id.alderia.gits.extensions.isNumeric
import id.alderia.gits.profile.ui.edit.EditProfileFragment

// identifier selects which fragment's callback this instance serves
class ResultCallbackAdapter(
    val fragment: Fragment,
    val identifier: Int
): ActivityResultCallback<Any?>{

    override fun onActivityResult(result: Any?) {
        when(identifier){
            0->{
                // Identifier 0 assumes the fragment is an OtpFragment and the result an
                // ActivityResult, and any other pairing throws ClassCastException.
                val activity = fragment as OtpFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Only a successful result with an intent fills the field, and a cancelled one
                    // leaves it unchanged.
                    activityResult.data?.let { intent ->
                        val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                        // The last six-digit word of the SMS is taken as the code
                        var sms = ""
                        // Every six-digit numeric word overwrites the previous one, so the last
                        // match wins, and with none the field gets an empty string.
                        message?.split(" ")
                            ?.let {
                                for (s: String in it){
                                    if (s.length == 6 && s.isNumeric()){
                                        sms = s
                                    }
                                }
                            }
                        (activity.viewBinding as OtpFragmentBinding).txtOtp.setOTP(sms)
                    }
                }
            }
            // Every identifier other than 0 is the edit profile case with a nullable String result.
            else -> (fragment as EditProfileFragment).onEmailOtpResult(result as String?)
        }
    }
}
