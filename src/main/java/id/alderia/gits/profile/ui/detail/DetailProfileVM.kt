/*
 * Holds the state of the profile detail screen: one MutableLiveData for each section id, created
 * up front, plus LiveData for profile loading, uploads, refreshing and delete-account checks.
 * Sections are read and replaced through getItem and postItem, and updateVerificationItem rewrites
 * a section from a verification result. Network work runs in viewModelScope, and each
 * NetworkResponse is mapped into a UIState.
 */
package id.alderia.gits.profile.ui.detail

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.gits.core.base.BaseVM
import id.gits.core.helper.coroutine.CoroutineContextProvider
import id.gits.core.helper.other.SingleLiveEvent
import id.alderia.gits.api.model.UserProfileResponseV2
import id.alderia.gits.profile.data.model.ValidateDeleteAccount
import id.alderia.gits.profile.domain.UserProfileUseCase
import id.alderia.gits.ui.util.UIState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.haroldadmin.cnradapter.NetworkResponse
import java.io.File
import prefs.PreferenceStore

class DetailProfileVM(
    preference: PreferenceStore,
    context: Context,
    coroutineContextProvider: CoroutineContextProvider,
    val useCase: UserProfileUseCase
) : BaseVM(context as Application, coroutineContextProvider) {

    val contextProvider: CoroutineContextProvider = coroutineContextProvider

    /**
     * Keys are section ids. Only the ids created in init have entries, so a post to any other id
     * is dropped.
     */
    val itemLiveDataMap = hashMapOf<Int, MutableLiveData<DetailProfileItemEntity>>()
    val profileEvent = SingleLiveEvent<UIState<UserProfileResponseV2.UserProfile>>()
    val loadingState = MutableLiveData<UIState<Boolean>>()
    val deleteAccountState = MutableLiveData<UIState<Boolean>>()
    val validationState = MutableLiveData<UIState<Boolean>>()
    val refreshing = MutableLiveData<Boolean>()
    /**
     * Holds the five main sections in this order. Together with extraSectionIds, it makes up the
     * full key set of itemLiveDataMap.
     */
    val sectionOrder = arrayOf(1, 2, 0, 3, 4)

    val extraSectionIds = arrayOf(104, 105)

    val validateDeleteAccountEvent = SingleLiveEvent<UIState<ValidateDeleteAccount>>()

    init {
        // Every section id gets its own live item.
        (sectionOrder + extraSectionIds).forEach {
            itemLiveDataMap[it] = MutableLiveData()
        }
    }

    fun getItem(id: Int): DetailProfileItemEntity? {
        // Returns null for an unknown id and also for a section that has not yet received an item.
        return (itemLiveDataMap as HashMap<Int, LiveData<DetailProfileItemEntity>>)[id]?.value
    }

    fun postItem(id: Int, item: DetailProfileItemEntity) {
        // Sets value directly, so LiveData requires this to run on the main thread. An id with no
        // entry is ignored.
        itemLiveDataMap[id]?.value = item
    }

    fun updateVerificationItem(
        sectionId: Int,
        processUrl: String?,
        verification: UserProfileResponseV2.UserProfile.DocumentVerification?
    ) {
        // Only a section that already holds an item is updated. Otherwise the result is dropped.
        getItem(sectionId)?.let { item ->
            postItem(
                sectionId,
                item.copy(
                    subTitle = verification?.let {
                        // The status is matched exactly, so "APPROVE" and "REJECT" each get their
                        // own value and any other status, null included, gets the third. With no
                        // verification the subtitle is null, and the section then hides it.
                        when (it.status) {
                            "APPROVE" -> 2132017317
                            "REJECT" -> 2132018532
                            else -> 2132019438
                        }
                    },
                    statusColor = verification?.let {
                        when (it.status) {
                            "APPROVE" -> 2131100916
                            "REJECT" -> 2131100918
                            else -> 2131100919
                        }
                    },
                    icon = processUrl?.let { 2131231422 },
                    actionText = when {
                        !processUrl.isNullOrEmpty() -> 2132018757
                        else -> 2132019096
                    },
                    actionSecondaryText = when {
                        !processUrl.isNullOrEmpty() -> 2132019108
                        else -> null
                    },
                    data = processUrl,
                    isLoading = false
                )
            )
        }
    }

    fun fetchProfileData() {
        // The loading state is set before the launch, so observers see it before any result
        // arrives.
        profileEvent.value = UIState.loading()
        viewModelScope.launch(block = DetailProfileVMFetchProfileDataClosure2(this))
    }

    fun refresh() {
        viewModelScope.launch(block = DetailProfileVMRefreshClosure(this))
    }

    fun loadProfile() = fetchProfileData()

    fun onCreate() {
        viewModelScope.launch(block = DetailProfileVMOnCreateClosure(this))
    }

    fun connectSosmed(socmedId: String, socmedToken: String, type: String) {
        // Set before the launch so the refresh indicator shows at once.
        refreshing.value = true
        viewModelScope.launch(block = DetailProfileVMConnectSosmedClosure(this, socmedId, socmedToken, type))
    }

    /** Uploads a profile photo or document of [type]; once stored, the profile is loaded again. */
    fun uploadFileV2(file: File, type: String) {
        viewModelScope.launch {
            // postValue works from any thread. fetchProfileData sets values directly, so it is run
            // through contextProvider.main().
            refreshing.postValue(true)
            val response = useCase.repository.uploadFile(file, type)
            refreshing.postValue(false)
            // Every failure posts an error to loadingState, not profileEvent. A server error whose
            // body has no message falls back to "Server Error".
            when (response) {
                is NetworkResponse.Success -> withContext(contextProvider.main()) { fetchProfileData() }
                is NetworkResponse.ServerError -> loadingState.postValue(UIState.error(response.body?.message ?: "Server Error"))
                is NetworkResponse.NetworkError -> loadingState.postValue(UIState.error("Network Error"))
                is NetworkResponse.UnknownError -> loadingState.postValue(UIState.error("Unknown Error"))
            }
        }
    }

    /** Asks the server whether the account may be deleted now, and why not. */
    fun validateDeleteAccount() {
        validateDeleteAccountEvent.value = UIState.loading()
        viewModelScope.launch {
            // A success with a null result becomes a default ValidateDeleteAccount rather than an
            // error. The value is set directly, relying on viewModelScope resuming on the main
            // thread.
            validateDeleteAccountEvent.value = when (val response = useCase.repository.validateDeleteAccount()) {
                is NetworkResponse.Success -> UIState.success(response.body.result ?: ValidateDeleteAccount())
                is NetworkResponse.ServerError -> UIState.error(response.body?.message ?: "Server Error")
                is NetworkResponse.NetworkError -> UIState.error("Network Error")
                is NetworkResponse.UnknownError -> UIState.error("Unknown Error")
            }
        }
    }

    companion object
}
