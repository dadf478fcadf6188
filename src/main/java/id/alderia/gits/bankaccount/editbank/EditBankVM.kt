/*
 * Runs the edit-bank screen's network calls and publishes each outcome as a UIState on its own
 * live data: the bank list, the account check and the edit result. Each call first posts loading,
 * then launches in viewModelScope and maps the NetworkResponse. A network error becomes "Network
 * Error", a server error becomes the body's message or else "Server Error", and an unknown error
 * becomes "Unknown Error". The phone number sent with an edit is read from shared preferences.
 */
package id.alderia.gits.bankaccount.editbank

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.bankaccount.addbank.data.datasource.AddBankDataSource
import id.alderia.gits.bankaccount.addbank.data.model.param.BankCheckParam
import id.alderia.gits.bankaccount.addbank.data.model.response.MBankData
import id.alderia.gits.bankaccount.addbank.domain.model.BankCheckData
import id.alderia.gits.bankaccount.editbank.data.model.request.EditBankRequest
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import bankaccount.addbank.wiring.AddBankDependencies
import livedata.StateLiveData

public class EditBankVM(context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    public val editBankUseCase: AddBankDependencies,
    public val preference: PreferenceStore) : BaseVM(context as Application, coroutineContextProvider) {
  /**
   * Only getBankCount writes this, and it always posts success with 0.
   */
  public val bankCountState: StateLiveData<UIState<Int>> = StateLiveData()

  public val masterBankList: SingleLiveEvent<UIState<List<MBankData>>> = SingleLiveEvent()

  public val editBankResult: SingleLiveEvent<UIState<String>> = SingleLiveEvent()

  public val bankCheckResult: SingleLiveEvent<UIState<BankCheckData>> = SingleLiveEvent()

  /**
   * The step before the account check, as AddBankVM.requestOTP is for a new account: it sends no
   * request of its own, and its success starts the check.
   */
  public fun getBankCount(profileName: String) {
    // No network call and no loading state; the profile name is not used.
    bankCountState.setValue(UIState.success(0))
  }
  public fun getMasterBankV2() {
    masterBankList.setValue(UIState.loading())
    viewModelScope.launch {
      // The data source is taken from editBankUseCase on every call.
      val response = editBankUseCase.dataSource.getMasterBank()
      if (response is NetworkResponse.Success) {
        // A missing result and missing data inside it both end up as null here.
        val data: List<MBankData>? = response.body.result?.data
        // A successful response with no result data posts an error.
        masterBankList.setValue(if (data != null) UIState.success(data) else UIState.error("Unknown Error"))
      } else if (response is NetworkResponse.NetworkError) {
        masterBankList.setValue(UIState.error("Network Error"))
      } else if (response is NetworkResponse.ServerError) {
        masterBankList.setValue(UIState.error(response.body?.message ?: "Server Error"))
      } else if (response is NetworkResponse.UnknownError) {
        masterBankList.setValue(UIState.error("Unknown Error"))
      }
    }
  }

  public fun doCheckBankAccountV2(bankId: String?, accountNumber: String) {
    bankCheckResult.setValue(UIState.loading())
    viewModelScope.launch {
      // A null bank id is sent as an empty string instead of being rejected.
      val response = editBankUseCase.dataSource.checkBankAccount(BankCheckParam(accountNumber, bankId.orEmpty()))
      if (response is NetworkResponse.Success) {
        val result: BankCheckData? = response.body.result
        // As with the bank list, a success without a result posts an error.
        bankCheckResult.setValue(if (result != null) UIState.success(result) else UIState.error("Unknown Error"))
      } else if (response is NetworkResponse.NetworkError) {
        bankCheckResult.setValue(UIState.error("Network Error"))
      } else if (response is NetworkResponse.ServerError) {
        bankCheckResult.setValue(UIState.error(response.body?.message ?: "Server Error"))
      } else if (response is NetworkResponse.UnknownError) {
        bankCheckResult.setValue(UIState.error("Unknown Error"))
      }
    }
  }

  public fun doEditBankAccountV2(name: String, number: String, bankId: String, branch: String, phone: String,
      otp: String, id: String) {
    editBankResult.setValue(UIState.loading())
    viewModelScope.launch {
      // The account type is always sent as "Debit". The record id is passed to the service
      // separately, not as part of the request body.
      val request: EditBankRequest = EditBankRequest(name, number, bankId, branch, "Debit", phone, otp)
      val dataSource: AddBankDataSource = editBankUseCase.dataSource
      // Sends the data source's current token value along with the request, and the id selects
      // which account is edited.
      val response = dataSource.bankService.editBankAccountV2(dataSource.token.value, "Basic YOUR_API_KEY", request, id)
      if (response is NetworkResponse.Success) {
        val result: String? = response.body.result
        editBankResult.setValue(if (result != null) UIState.success(result) else null)
      } else if (response is NetworkResponse.NetworkError) {
        editBankResult.setValue(UIState.error("Network Error"))
      } else if (response is NetworkResponse.ServerError) {
        editBankResult.setValue(UIState.error(response.body?.message ?: "Server Error"))
      } else if (response is NetworkResponse.UnknownError) {
        editBankResult.setValue(UIState.error("Unknown Error"))
      }
    }
  }

  /**
   * Returns null when no "phone_number" entry is stored. EditBankConfirmListener turns that null
   * into an empty string.
   */
  public fun getPhoneNumber(): String? {
    return preference.sharedPreferences.getString("phone_number", null)
  }
}
