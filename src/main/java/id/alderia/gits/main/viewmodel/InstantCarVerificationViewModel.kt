/*
 * Holds the LiveData states that a car verification screen observes, and drives each verification
 * request through the profile use case and the verification repository. Each public action posts
 * LOADING, awaits a repository call in viewModelScope, and maps the ApiResult (Success,
 * NetworkError, ApiError, UnknownError) onto a SUCCESS or ERROR state with a message and error
 * type. Identity registration differs: refusals go to failedDialog instead of an ERROR state, and
 * the server's next step becomes a status for the sheet's opener. Several actions hand their
 * request work to separate closure classes that receive this view model, and verificationUseCase
 * is internal so those closures can call it.
 */
package id.alderia.gits.main.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import fw.FileModel
import fw.VerificationResult
import gw.VerificationRepository
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.api.model.document.BaseResponse
import id.alderia.gits.main.data.verification.response.UploadSupportingDataDocumentItem
import id.alderia.gits.utils.VerificationIdentityStatusType
import id.alderia.gits.network.ErrorResponse
import id.alderia.gits.ui.util.UIState
import java.io.File
import kc.ApiResult
import kotlinx.coroutines.launch
import lv.ProfileUseCase
import id.gits.core.base.BaseVM as BaseViewModel
import vu.VerificationJobInformationRequest
import yj.SingleLiveEvent

/**
 * The context is cast to Application for the base class, so it must be one; any other Context
 * throws ClassCastException at construction.
 */
class InstantCarVerificationViewModel(
    private val context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    private val profileUseCase: ProfileUseCase,
    internal val verificationUseCase: VerificationRepository
) : BaseViewModel(context as Application, coroutineContextProvider) {

    /**
     * Written by the upload closure started in uploadFileV2.
     */
    val fileUploadState = MutableLiveData<UIState<FileModel>>()
    /**
     * On success this carries the uploaded file's id, or an empty string when the server sent
     * none.
     */
    val supportingDataState = MutableLiveData<UIState<String>>()
    /**
     * Posted only by the complete-document closure, which reaches this field through the view
     * model.
     */
    val completeDocumentState = MutableLiveData<UIState<Boolean>>()

    val verifyIdentityState = MutableLiveData<UIState<Int>>()
    val resultState = MutableLiveData<UIState<VerificationResult>>()
    val jobInformationState = MutableLiveData<UIState<String>>()
    /**
     * A SingleLiveEvent rather than MutableLiveData, so the profile result is delivered as a
     * one-off event.
     */
    val profileState = SingleLiveEvent<UIState<UserProfileResponseV2.UserProfile>>()

    /** The identity sheet's send: LOADING while its documents go up, then the status its opener gets. */
    val uploadResult = MutableLiveData<UIState<String>>()
    /** A refused document or identity: the server's error type, which the sheet's failure dialog words. */
    val failedDialog = SingleLiveEvent<Int>()

    /** The identity sheet's prefill: the user's profile. */
    fun prefilDataVerification() = getProfileData()

    /**
     * Registers the identity step with the address and the picked documents ([extras]: "ktp", "sim", "selfie-ktp" →
     * the [FileModel] the camera uploaded, sent by id). The step the server names next tells the sheet's opener what
     * follows (payment 6, job information 7).
     */
    fun postVerification(extras: Map<String, Any?>, address: String) = viewModelScope.launch {
        uploadResult.postValue(UIState(status = UIState.Status.LOADING))
        // Only values that are FileModel instances survive, keyed by their document type. For
        // example, {"ktp" → FileModel with id a1, "sim" → null} becomes {"ktp" → a1}.
        val documents = extras.mapNotNull { (type, file) -> (file as? FileModel)?.let { type to it.id } }.toMap()
        // The step is fixed at 5 here, unlike verifyIdentity, which takes its step from the
        // caller.
        when (val result = verificationUseCase.verifyIdentity(IDENTITY_STEP, address, documents)) {
            is ApiResult.Success -> uploadResult.postValue(UIState(UIState.Status.SUCCESS, when (result.data.result?.nextStep) {
                // A null result or nextStep, or any step other than 6 or 7, falls through to
                // FINISH. For example, nextStep 8 gives FINISH.
                6 -> VerificationIdentityStatusType.FINISH_WITH_PAYMENT_VERIFICATION.type
                7 -> VerificationIdentityStatusType.FINISH_WITH_JOB_INFO_VERIFICATION.type
                else -> VerificationIdentityStatusType.FINISH.type
            }))
            else -> failedDialog.postValue(errorType(result))
        }
    }

    /**
     * Only an ApiError whose body is an ErrorResponse gives a real type, read from its nested
     * error. Network and unknown errors, or a missing type, give 0.
     */
    private fun errorType(result: ApiResult<*, *>) = ((result as? ApiResult.ApiError<*>)?.error as? ErrorResponse)?.error?.type ?: 0

    fun getProfileData() {
        // LOADING is posted before the coroutine starts, so observers see it before the request is
        // made.
        profileState.postValue(UIState(status = UIState.Status.LOADING))

        viewModelScope.launch {
            when (val it = profileUseCase.getProfile()) {
                is ApiResult.Success -> {
                    val result = (it.data as UserProfileResponseV2).result


                    // A Success with a null result posts nothing, so profileState stays at
                    // LOADING.
                    if (result != null) {
                        profileState.postValue(UIState(status = UIState.Status.SUCCESS, result))
                    }

                }

                is ApiResult.NetworkError -> {
                    profileState.postValue(UIState(status = UIState.Status.ERROR, message = "Network error"))
                }

                is ApiResult.ApiError -> {
                    // Message and type come from the nested error object. If either is missing,
                    // the defaults are "Server Error" and 0.
                    val errorResponse = it.error as ErrorResponse?
                    val message = errorResponse?.error?.message ?: "Server Error"
                    val type = errorResponse?.error?.type ?: 0
                    profileState.postValue(
                        UIState(
                            status = UIState.Status.ERROR,
                            message = message,
                            errorType = type
                        )
                    )
                }

                is ApiResult.UnknownError -> {
                    profileState.postValue(UIState(status = UIState.Status.ERROR, message = "Unknown error"))
                }
            }
        }
    }

    fun uploadSupportingDataDocument(file: File, type: String) {

        supportingDataState.postValue(UIState(status = UIState.Status.LOADING))

        viewModelScope.launch {

            when (val result = verificationUseCase.uploadSupportingDataDocument(file, type)) {
                is ApiResult.Success -> {
                    val data = (result.data as BaseResponse<UploadSupportingDataDocumentItem>)

                    // As with the profile, a Success with a null result posts nothing, and the
                    // state remains LOADING.
                    if (data.result != null) {
                        supportingDataState.postValue(
                            UIState(
                                status = UIState.Status.SUCCESS,
                                data = data.result!!.fileId ?: ""
                            )
                        )
                    }
                }

                is ApiResult.ApiError -> {
                    val errorResponse = result.error as ErrorResponse?
                    val message = errorResponse?.message ?: "Server Error"
                    // Here the message and type are read from ErrorResponse's top level, and type
                    // is parsed from text. For example, "12" gives 12, while "abc" or null gives
                    // 0.
                    val errorType = errorResponse?.type?.toIntOrNull() ?: 0

                    supportingDataState.postValue(
                        UIState(
                            status = UIState.Status.ERROR,
                            message = message,
                            errorType = errorType
                        )
                    )
                }

                is ApiResult.NetworkError -> {
                    supportingDataState.postValue(
                        UIState(
                            status = UIState.Status.ERROR,
                            message = "Network error",
                            errorType = 0
                        )
                    )
                }

                is ApiResult.UnknownError -> {
                    supportingDataState.postValue(
                        UIState(
                            status = UIState.Status.ERROR,
                            message = "Unknown error",
                            errorType = 0
                        )
                    )
                }
            }
        }
    }

    /**
     * The returned Job only covers posting LOADING. The upload runs as a separate viewModelScope
     * coroutine, so joining or cancelling this Job does not wait for or stop it.
     */
    fun uploadFileV2(file: File, type: String) = viewModelScope.launch {
        fileUploadState.postValue(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch(
            block = InstantCarVerificationViewModelUploadFileV2Closure1x1(this@InstantCarVerificationViewModel, file, type)
        )
    }

    /**
     * Same shape as uploadFileV2: LOADING goes to verifyIdentityState, and the request runs in its
     * own coroutine, separate from the returned Job.
     */
    fun verifyIdentity(step: Int) = viewModelScope.launch {
        verifyIdentityState.postValue(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch(
            block = InstantCarVerificationViewModelVerifyIdentityClosure1x1(this@InstantCarVerificationViewModel, step)
        )
    }

    /**
     * The request object is handed to the closure unchanged, and jobInformationState is set to
     * LOADING first.
     */
    fun verifyJobInformation(verificationJobInformationRequest: VerificationJobInformationRequest) = viewModelScope.launch {
        jobInformationState.postValue(UIState(status = UIState.Status.LOADING))
        viewModelScope.launch(
            block = InstantCarVerificationViewModelVerifyJobInformationClosure1x1(
                this@InstantCarVerificationViewModel,
                verificationJobInformationRequest
            )
        )
    }

    /**
     * Unlike the other actions, no LOADING state is posted here before the closure runs.
     */
    fun verifyPayment() = viewModelScope.launch(block = InstantCarVerificationViewModelVerifyPaymentClosure(this, ""))

    private companion object {
        /** The identity documents' registration step, ahead of payment (6) and job information (7). */
        const val IDENTITY_STEP = 5
    }
}
