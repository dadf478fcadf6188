/*
 * Collects the fields for the edit submission and passes them to EditBankVM.doEditBankAccountV2.
 * The account number and name come from the fragment's bank check, the branch from the form, the
 * bank id from the account data, the phone from preferences, and the record id from the navigation
 * arguments.
 */
package id.alderia.gits.bankaccount.editbank

import id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData
import id.alderia.gits.bankaccount.databinding.FragmentEditBankBinding
import androidx.activity.result.ActivityResultCallback
import utils.StringUtils

// Receives the OTP and, once the bank account has been checked, submits the edit.
public class EditBankConfirmListener(private val fragment: EditBankFragment) : ActivityResultCallback<String?> {
  public override fun onActivityResult(newValue: String?) {
    val otp: String? = newValue
    // A null, empty or whitespace-only OTP is ignored, as is a missing bank check or account
    // number. In each of these cases nothing is sent and nothing is shown.
    if (otp != null && !otp.isBlank()) {
      val bankCheck: BankCheckData? = fragment.bankCheck
      if (bankCheck != null) {
        val binding: FragmentEditBankBinding = fragment.viewBinding as FragmentEditBankBinding
        val accountNumber: String? = bankCheck.accountNumber
        if (accountNumber != null) {
          val viewModel: EditBankVM = fragment.viewModel
          // A missing account name is sent as an empty string.
          val accountName: String = bankCheck.accountName.orEmpty()
          val branch: String = binding.eTBranchName.text.toString()
          // Throws if the fragment has no account data or no bank id.
          val bankId: String = fragment.accountData?.bankId!!
          val phone: String = StringUtils.defaultString(fragment.viewModel.getPhoneNumber(), "")
          val otpValue: String = StringUtils.defaultString(otp, "")
          // Throws if the bank account passed to this screen has no id.
          val id: String = fragment.navArgs.bankAccount.id!!
          viewModel.doEditBankAccountV2(accountName, accountNumber, bankId, branch, phone, otpValue, id)
        }
      }
    }
  }
}
