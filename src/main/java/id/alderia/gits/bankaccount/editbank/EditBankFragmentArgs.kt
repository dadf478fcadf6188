/*
 * Rebuilds the edit screen's navigation arguments from a Bundle. A bank account must be stored
 * under "bankAccount" and a string under "profile_name". A missing key or a null value for either
 * one throws IllegalArgumentException, and the bank account is checked first.
 */
package id.alderia.gits.bankaccount.editbank

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import id.alderia.gits.bankaccount.accountlist.domain.model.BankAccountDataUI
import java.io.Serializable

public data class EditBankFragmentArgs(public val bankAccount: BankAccountDataUI, public val profileName: String) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditBankFragmentArgs {
      // Set before reading so the stored bank account object can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(EditBankFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("bankAccount")) {
        throw IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue")
      }

      // Throws UnsupportedOperationException when the model type implements neither Parcelable nor
      // Serializable. This happens before the value is read.
      if (!Parcelable::class.java.isAssignableFrom(BankAccountDataUI::class.java)
          && !Serializable::class.java.isAssignableFrom(BankAccountDataUI::class.java)) {
        throw UnsupportedOperationException(BankAccountDataUI::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }

      val bankAccount: BankAccountDataUI? = bundle.get("bankAccount") as BankAccountDataUI?
      if (bankAccount == null) {
        throw IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.")
      }

      if (!bundle.containsKey("profile_name")) {
        throw IllegalArgumentException("Required argument \"profile_name\" is missing and does not have an android:defaultValue")
      }

      // The bundle key is "profile_name", while the property is named profileName.
      val profileName: String? = bundle.getString("profile_name")
      if (profileName == null) {
        throw IllegalArgumentException("Argument \"profile_name\" is marked as non-null but was passed a null value.")
      }

      return EditBankFragmentArgs(bankAccount, profileName)
    }
  }
}
