package usecase

import id.alderia.gits.bankaccount.accountlist.data.service.BankAccountService
import prefs.PreferenceStore

/**
 * The bank account list's calls, with the stored token and the api key that each request sends.
 */
class BankAccountUseCase(val repository: Repository) {

    class Repository(private val service: BankAccountService, private val preference: PreferenceStore) {
        private val token get() = "Bearer ${preference.sharedPreferences.getString("token", "")}"

        suspend fun getAccountList() = service.getMyBankAccountV2(token, API_KEY)

        suspend fun makePrimaryAccount(id: String) = service.makePrimaryAccountV2(token, API_KEY, id)

        suspend fun deleteAccount(id: String, phone: String, otp: String) =
            service.requestDeleteAccountV2(token, API_KEY, id, phone, otp)
    }

    companion object {
        const val API_KEY = "Basic YOUR_API_KEY"
    }
}
