/*
 * Holds the state for the phone-change screen. Its two operations each launch a coroutine on the
 * IO context and hand the work to a separate closure object, which writes its outcome back into
 * this view model's LiveData fields.
 */
package id.alderia.gits.authentication.ui.changephonenumber.presentation

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.CountryCodeResponse
import id.alderia.gits.authentication.ui.changeemailverification.domain.usecase.ProfileUseCaseImpl
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch

class ChangePhoneNumberVM(
    context: Context,
    val contextProvider: CoroutineContextProvider,
    val profileUseCase: ProfileUseCaseImpl
) : BaseVM(context as Application, contextProvider) {

    /**
     * Starts as false, so an observer of type 0 does nothing on the initial value, and only a
     * successful change sets it to true.
     */
    val phoneChanged = MutableLiveData<Boolean>(false)
    val errorMessage = MutableLiveData<String>("")

    /**
     * Each call launches a new coroutine, and nothing prevents two requests from running at the
     * same time.
     */
    fun changePhoneNumberV2(newPhoneNumber: String, otp: String) =
        viewModelScope.launch(contextProvider.io(), block = ChangePhoneNumberVMChangePhoneNumberV2Closure(this, newPhoneNumber, otp))

    val countryCodeState = SingleLiveEvent<UIState<CountryCodeResponse>>()

    fun getCountryCode() = viewModelScope.launch(contextProvider.io(), block = ChangePhoneNumberVMGetCountryCodeClosure(this))
}
