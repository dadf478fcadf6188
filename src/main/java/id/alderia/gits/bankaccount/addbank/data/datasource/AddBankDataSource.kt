/*
 * Implements AddBankRemoteSource by passing each of its three calls (master bank list, account
 * creation, account check) straight to AddBankService, adding a Bearer header from the stored
 * token and a fixed Basic header.
 */
package id.alderia.gits.bankaccount.addbank.data.datasource

import app.locale.BankRemoteSource
import prefs.PreferenceStore
import remote.AddBankRemoteSource
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.bankaccount.addbank.data.model.param.BankCheckParam
import id.alderia.gits.bankaccount.addbank.data.model.param.CreateBankParamV2
import id.alderia.gits.bankaccount.addbank.data.service.AddBankService
import id.alderia.gits.network.ErrorResponse

class AddBankDataSource(
    coroutineContextProvider: CoroutineContextProvider,
    val bankService: AddBankService,
    networkHelper: BankRemoteSource,
    private val preference: PreferenceStore,
) : AddBankRemoteSource {
    // Bearer header built from the stored token on first use
    val token = lazy {
        // Because this is lazy, the preference is read once, on the first service call, so a token
        // saved after that is not seen by this instance.
        val token = preference.sharedPreferences.getString("token", "")
        "Bearer $token"
    }

    override suspend fun getMasterBank() = bankService.getMasterBankV2(
        token.value,
        "Basic YOUR_API_KEY",
    )

    /**
     * The service's NetworkResponse is returned unchanged, with BaseResponseV2 on success or
     * ErrorResponse on error, and no mapping is done here.
     */
    override suspend fun makeBankAccount(
        param: CreateBankParamV2,
    ): NetworkResponse<BaseResponseV2, ErrorResponse> = bankService.makeBankAccountV2(
        token.value,
        "Basic YOUR_API_KEY",
        param,
    )

    override suspend fun checkBankAccount(param: BankCheckParam) = bankService.checkBankAccountV2(
        token.value,
        "Basic YOUR_API_KEY",
        param,
    )
}
