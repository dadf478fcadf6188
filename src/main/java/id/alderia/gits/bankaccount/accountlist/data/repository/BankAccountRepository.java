/*
 * Declares suspend-style bank account operations. Each takes a Kotlin Continuation and returns
 * Object, resolving to a NetworkResponse that holds either a success body or an ErrorResponse.
 */
package id.alderia.gits.bankaccount.accountlist.data.repository;

import com.haroldadmin.cnradapter.NetworkResponse;

import id.alderia.gits.api.model.BaseResponseV2;
import id.alderia.gits.bankaccount.accountlist.data.response.BankAccountResponseV2;
import id.alderia.gits.network.ErrorResponse;

import kotlin.coroutines.Continuation;

public interface BankAccountRepository {
    Object deleteBankAccount(String accountId, Continuation<? super NetworkResponse<BaseResponseV2, ErrorResponse>> continuation);

    Object fetchBankAccounts(Continuation<? super NetworkResponse<BankAccountResponseV2, ErrorResponse>> continuation);

    /**
     * Arguments are bank name, account number and branch name, in that order.
     */
    Object addBankAccount(String bankName, String accountNumber, String branchName, Continuation<? super NetworkResponse<BaseResponseV2, ErrorResponse>> continuation);
}
