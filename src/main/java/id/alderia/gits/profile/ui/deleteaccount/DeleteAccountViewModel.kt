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

/**
 * The context must be an Application instance, or the cast to Application throws a
 * ClassCastException when the view model is built.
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
     * Read once at construction, so a later change to the stored user id is not seen here.
     */
    val userId = useCase.repository.getUserId()

    /**
     * Seeds the first reason as selected and the terms as unchecked before any observer attaches.
     */
    init {
        selectedIndex.value = 0
        termsChecked.value = false
    }
}
