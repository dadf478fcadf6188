/*
 * Fetches the insurance terms and conditions and publishes them as one-shot UI states that the tab
 * fragments observe. getTermAndCondition first marks the state loading. It then calls the service
 * with the stored bearer token on the main coroutine context and maps each NetworkResponse kind to
 * a success or error state. protectionCoverageState is filled by a separate closure class that
 * reads this view model's repository and token.
 */
package id.alderia.gits.checkout.presentation.pageinfoinsurance

import preferences.EncryptedPreferencesFactory
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import id.alderia.gits.checkout.data.service.InsuranceService
import id.alderia.gits.network.createService
import com.haroldadmin.cnradapter.NetworkResponse
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.checkout.data.response.ContentResponse
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import insurance.InsuranceRepository

class PageInfoInsuranceViewModel(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val insuranceRepository: InsuranceRepository,
    val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {
    /**
     * Read from preferences once, on first use, so a token stored later is not picked up by this
     * instance.
     */
    val bearerToken by lazy { "Bearer ${preference.sharedPreferences.getString("token", "")}" }

    val termAndConditionState = SingleLiveEvent<UIState<List<ContentResponse>>>()
    fun getTermAndCondition() {
        // Set before the launch so observers see loading even when the request fails straight
        // away.
        with(termAndConditionState) { value = UIState.loading() }
        viewModelScope.launch(coroutineContextProvider.mainContext) {
            when (val response = insuranceRepository.service.getTermAndCondition(
                bearerToken,
                "Basic YOUR_BASIC_AUTH_TOKEN"
            )) {
                is NetworkResponse.Success -> {
                    val res = response.body
                    val result = res.result
                    // If result or its data is null, nothing is posted and the state stays at
                    // loading.
                    result?.let { TcResponse ->
                        TcResponse.data?.let { dataTnC ->
                            termAndConditionState.value = UIState.success(dataTnC)
                        }
                    }
                }
                is NetworkResponse.NetworkError -> termAndConditionState.value =
                    UIState.error("Network Error")
                is NetworkResponse.ServerError -> {
                    // Uses the server's message only when the error body casts to ErrorResponse
                    // with a non-null message; otherwise it falls back to the fixed text.
                    val errMsg = ((response.body as? ErrorResponse)?.message
                        ?: "Server Error")
                    termAndConditionState.value = UIState.error(errMsg)
                }
                is NetworkResponse.UnknownError -> termAndConditionState.value =
                    UIState.error("Unknown Error")
            }
        }
    }

    /**
     * Only PageInfoInsuranceViewModelGetProtectionCoverageClosure writes this; no method of this
     * class fills it.
     */
    val protectionCoverageState = SingleLiveEvent<UIState<ContentResponse>>()
}

/** The insurance tabs' view-model factory, over the insurance service. */
internal fun pageInfoInsuranceViewModelFactory(application: Application) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each create call opens a new PreferenceStore over encrypted preferences, so each view
        // model gets its own store instance.
        val preference = PreferenceStore(EncryptedPreferencesFactory.create(null, application))
        return PageInfoInsuranceViewModel(
            application,
            CoroutineContextProvider(),
            InsuranceRepository(createService(application, InsuranceService::class.java)),
            preference
        ) as T
    }
}
