/*
 * Holds the delete-account flow's state as single-shot observable events and starts its coroutine
 * work on viewModelScope. Each of the three fetch or post calls first marks its own event as
 * loading. It then hands the view model itself to a separate closure object that runs the work,
 * and clearLocalData passes the caller's callback along too. The closures get the whole instance,
 * so they share its events, deleteAccountPost and userId.
 */
package id.alderia.gits.profile.ui.deleteaccount

import android.app.Application
import android.content.Context

import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.profile.data.model.DeleteAccountPost
import id.alderia.gits.profile.data.model.TermsAndConditionsDeleteAccount
import id.alderia.gits.profile.domain.UserProfileUseCase
import id.alderia.gits.profile.domain.model.AccountType
import id.alderia.gits.ui.util.UIState
import prefs.PreferenceStore
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The name the delete-account screens, closures and handlers use for it. */
typealias DeleteAccountVM = DeleteAccountViewModel

/**
 * The context must be an Application, because the constructor casts it; any other Context throws
 * ClassCastException.
 */
class DeleteAccountViewModel(
    val preference: PreferenceStore,
    context: Context,
    val contextProvider: CoroutineContextProvider,
    val useCase: UserProfileUseCase
) : BaseVM(context as Application, contextProvider) {

    val selectedIndex = SingleLiveEvent<Int>()
    val reasons = SingleLiveEvent<UIState<List<String>>>()
    val terms = SingleLiveEvent<UIState<TermsAndConditionsDeleteAccount>>()
    val deleteState = SingleLiveEvent<UIState<Boolean>>()
    val termsChecked = SingleLiveEvent<Boolean>()
    var accountType: AccountType = AccountType.USER
    val deleteAccountPost = DeleteAccountPost()
    /**
     * Read once, when the view model is built, and not refreshed afterwards.
     */
    val userId = useCase.repository.getUserId()

    /**
     * Starts with the first reason selected and the terms unchecked.
     */
    init {
        selectedIndex.value = 0
        termsChecked.value = false
    }

    fun getReasonList() {
        reasons.value = UIState.loading()
        // Loading is set before launching, so observers see it ahead of any result the closure
        // posts.
        viewModelScope.launch(block = DeleteAccountVMGetReasonListClosure(this))
    }

    fun getTermsAndConditions() {
        terms.value = UIState.loading()
        viewModelScope.launch(block = DeleteAccountVMGetTermsAndConditionsClosure(this))
    }

    /** Sends deleteAccountPost (the OTP and the chosen reason). */
    fun postDeleteAccount() {
        deleteState.value = UIState.loading()
        viewModelScope.launch(block = DeleteAccountVMPostDeleteAccountClosure(this))
    }

    fun clearLocalData(callback: () -> Unit) {
        viewModelScope.launch(block = DeleteAccountVMClearLocalDataClosure(this, callback))
    }
}
