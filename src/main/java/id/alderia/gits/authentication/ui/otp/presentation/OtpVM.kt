/*
 * Drives the OTP screen. Each post call launches a closure in viewModelScope, and that closure
 * calls the use case's repository and publishes a UIState to one of two single-fire LiveData
 * fields.
 */
package id.alderia.gits.authentication.ui.otp.presentation

import android.app.Application
import android.content.Context
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.authentication.OtpVerifyResponse
import id.alderia.gits.ui.util.UIState
import app.mapper.OtpMapper
import androidx.lifecycle.viewModelScope
import id.alderia.gits.authentication.ui.otp.data.model.OtpRequest
import kotlinx.coroutines.launch
import otp.OtpUseCase

class OtpVM(
    context: Context,
    val coroutineContextProvider: CoroutineContextProvider,
    val otpUseCaseImpl: OtpUseCase
) : BaseVM(context as Application, coroutineContextProvider) {

    val requestOtpResult = SingleLiveEvent<UIState<OtpMapper>>()
    val verifyOtpResult = SingleLiveEvent<UIState<OtpVerifyResponse>>()

    fun postRequestOtp(param: OtpRequest) {
        // Loading is set before the launch, so observers see it ahead of any result. Verify sets
        // no loading state.
        requestOtpResult.value = UIState.loading()
        viewModelScope.launch(block = OtpVMPostRequestOtpClosure(this, param))
    }

    fun postVerifyOtp(param: OtpRequest) {
        viewModelScope.launch(block = OtpVMPostVerifyOtpClosure(this, param))
    }
}
