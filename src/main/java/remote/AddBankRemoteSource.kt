/*
 * Declares the add-bank flow's server calls as suspend functions. Each returns a NetworkResponse
 * holding either its typed body or an ErrorResponse, and none of them takes a token argument.
 */
package remote

import com.haroldadmin.cnradapter.NetworkResponse
import id.alderia.gits.api.model.BaseResponseV2
import id.alderia.gits.bankaccount.addbank.data.model.param.BankCheckParam
import id.alderia.gits.bankaccount.addbank.data.model.param.CreateBankParamV2
import id.alderia.gits.bankaccount.addbank.data.model.response.BankCheckResponseV2
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankResponseV2
import id.alderia.gits.network.ErrorResponse

/**
 * The add-bank calls: bank list, account check, account creation.
 */
interface AddBankRemoteSource {
    suspend fun getMasterBank(): NetworkResponse<MBankResponseV2, ErrorResponse>

    suspend fun makeBankAccount(param: CreateBankParamV2): NetworkResponse<BaseResponseV2, ErrorResponse>

    /**
     * Sends the entered account details as a BankCheckParam and answers with a
     * BankCheckResponseV2, apart from the creation call makeBankAccount.
     */
    suspend fun checkBankAccount(param: BankCheckParam): NetworkResponse<BankCheckResponseV2, ErrorResponse>
}
