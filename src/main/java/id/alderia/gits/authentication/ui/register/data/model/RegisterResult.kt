package id.alderia.gits.authentication.ui.register.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the register screen hands back to the sign-in screen: the phone number and its OTP. */
@Parcelize
data class RegisterResult(val phoneNumber: String?, val otp: String?) : Parcelable
