/*
 * Holds the rental-policy screen's request state. getPolicyV2 launches a coroutine in
 * viewModelScope that runs PolicyAndRulesVMGetPolicyV2Closure. That closure reads authToken and
 * useCase, then writes the outcome to uiState. Observers of uiState receive the success or error
 * result.
 */
package id.alderia.gits.carrental.ui.policyandrules.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import app.repository.holder.RepositoryHolder
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.RentalPolicyResponse
import id.alderia.gits.ui.util.UIState

/**
 * The context is cast to Application, so passing any other Context throws ClassCastException at
 * construction.
 */
class PolicyAndRulesVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val useCase: RepositoryHolder,
    private val preference: PreferenceStore
) : BaseVM(context as Application, coroutineContextProvider) {

    // Authorization header value built from the stored token on first use
    val authToken = lazy {
        "Bearer ${preference.sharedPreferences.getString("token", "")}"
    }
    /**
     * Holds the result of the latest finished request, success or error; it is written only on the
     * main context.
     */
    val uiState = SingleLiveEvent<UIState<RentalPolicyResponse>>()

    /**
     * Each call starts an independent coroutine with no deduplication. Overlapping calls each
     * write uiState in the order they finish.
     */
    fun getPolicyV2(rentalId: String) {
        viewModelScope.launch(block = PolicyAndRulesVMGetPolicyV2Closure(this, rentalId))
    }

}
