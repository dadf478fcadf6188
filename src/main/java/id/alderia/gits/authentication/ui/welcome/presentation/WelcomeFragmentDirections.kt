/*
 * Builds the navigation action from the welcome screen to the register screen. Its five arguments
 * go into a Bundle under keys that match the property names. The outer constructor is private, so
 * callers get the action through the companion factory.
 */
package id.alderia.gits.authentication.ui.welcome.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import id.alderia.gits.authentication.R
import id.alderia.gits.firebase.AuthData
import java.io.Serializable

class WelcomeFragmentDirections private constructor() {
  data class ActionWelcomeFragmentToRegisterFragment(
    public val flag: String,
    public val code: String,
    public val phoneNumber: String?,
    public val otp: String,
    public val authData: AuthData?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_WelcomeFragment_to_RegisterFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("flag", this.flag)
      result.putString("code", this.code)
      result.putString("phoneNumber", this.phoneNumber)
      result.putString("otp", this.otp)
      // authData goes in as a Parcelable if AuthData implements Parcelable, and otherwise as a
      // Serializable. If it is neither, no authData entry is written.
      if (Parcelable::class.java.isAssignableFrom(AuthData::class.java)) {
        result.putParcelable("authData", this.authData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AuthData::class.java)) {
        result.putSerializable("authData", this.authData as Serializable?)
      }
      return result
    }
  }

  public companion object {
    public fun actionWelcomeFragmentToRegisterFragment(
      flag: String,
      code: String,
      phoneNumber: String?,
      otp: String,
      authData: AuthData?
    ): NavDirections = ActionWelcomeFragmentToRegisterFragment(flag, code, phoneNumber, otp, authData)
  }
}
